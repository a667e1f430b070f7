/*
 * Shows a text field with confirm and cancel; cancel dismisses, while confirm runs the caller's
 * listener, which reads the entered text through getResult.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * @desc:   // 密码修改
 */

public class PWDResetDialog extends Dialog implements View.OnClickListener {
    private TextView ed_sms;
    private View.OnClickListener onClickListener;


    public PWDResetDialog(Context context) {
        this(context, 0, null);
    }

    public PWDResetDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pwd_change_diaog);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The one-argument constructor passes a null listener, so confirm then has no handler.
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        ed_sms = (TextView) findViewById(R.id.ed_sms);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public String getResult() {
        // ed_sms is bound in onCreate, so this needs the dialog to have been created.
        return Utils.getContent(ed_sms);
    }
}
