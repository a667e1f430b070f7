package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * 费用输入框: asks for one amount (the favour amount or the other fees of a bill). The sure button goes to the
 * caller's listener, which reads the amount through getResult and dismisses; cancel only dismisses. Its views
 * exist once it is shown, so setTitle and setTvContext come after show().
 */
public class FyDialog extends Dialog implements View.OnClickListener {
    private final View.OnClickListener onClickListener;
    private TextView tvTitle;
    private EditText edMoney;

    public FyDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the same 85% width rule as the other dialogs: a 720 px wide display gives 720 * 85
        // / 100 = 612.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth() * 85 / 100;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tvTitle = findViewById(R.id.tvTitle);
        edMoney = findViewById(R.id.ed_money);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
        // Only cancel is wired to this listener, so any click that arrives here closes the dialog.
        dismiss();
    }

    public void setTitle(String title) {
        // tvTitle is null until onCreate has run.
        tvTitle.setText(title);
    }

    /** The amount to start from. */
    public void setTvContext(String text) {
        edMoney.setText(text);
        // Puts the caret after the prefilled amount, so typing adds to it rather than writing in
        // front of it.
        edMoney.setSelection(edMoney.getText().length());
    }

    /** The amount entered, as a plain number: "0" when the field is empty or holds no number. */
    public String getResult() {
        try {
            // toPlainString keeps exponents out of the result: "1E+3" comes back as "1000". The
            // scale is kept, so "12.50" stays "12.50".
            return new BigDecimal(Utils.getContentZ(edMoney)).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
