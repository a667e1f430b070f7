/*
 * Shows a text field with confirm and cancel, optionally prefilled with the title string from the
 * four-argument constructor. Cancel dismisses; confirm runs the caller's listener, which reads the
 * text through getResult.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * @desc:   // 短信签名，店铺名称
 */

public class SMSSinJFDialog extends Dialog implements View.OnClickListener {
    private TextView ed_sms;
    private View.OnClickListener onClickListener;
    private String title;

    public SMSSinJFDialog(Context context) {
        this(context, 0, null);
    }

    public SMSSinJFDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    public SMSSinJFDialog(Context context, int themeResId, View.OnClickListener onClickListener, String title) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_diaog);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        ed_sms = (TextView) findViewById(R.id.ed_sms);
        // Only a non-empty title replaces the layout's own text, so a null or empty one keeps
        // whatever the layout defines.
        if (!TextUtils.isEmpty(title)) {
            ed_sms.setText(title);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * ed_sms exists only after onCreate, so read it once the dialog has been shown.
     */
    public String getResult() {
        return Utils.getContent(ed_sms);
    }
}
