/*
 * Confirmation dialog with a message, a cancel button that only dismisses, and a sure button wired
 * straight to the caller's listener. Because of that wiring, the dialog does not close itself on
 * sure. An arbitrary tag object can be stored here for the listener to read back.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import yst.apk.R;

public class TipDialog extends Dialog implements View.OnClickListener {

    private TextView tvMsg;
    private View.OnClickListener onClickListener;
    private Object o;
    private String titleMsg;

    public TipDialog(Context context) {
        this(context, 0, null);
    }

    public TipDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        tvMsg = (TextView) findViewById(R.id.tvMsg);
        // The text is applied only here, so setTextMsg must be called before the first show. A
        // null or empty message falls back to the default delete-confirmation prompt.
        tvMsg.setText(TextUtils.isEmpty(titleMsg) ? "确定要删除么?" : titleMsg);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // A null listener leaves the sure button with no action at all.
        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setTag(Object o) {
        this.o = o;
    }

    public Object getTag() {
        return o;
    }

    public void setTextMsg(String msg) {
        this.titleMsg = msg;
    }
}
