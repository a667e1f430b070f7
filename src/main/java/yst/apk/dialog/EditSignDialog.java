/*
 * Builds a one-field edit dialog, prefilled with the given text and titled by its type. Only the
 * cancel button is handled here. Clicks on the confirm view go straight to the caller's listener
 * with that view as the argument.
 */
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

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * Edits one line of text for the printer settings: the receipt title (type -1), its footnote (type 1) or a
 * custom label size (type 2). The confirm button (tv_sure_jf) goes to the caller's listener, which reads
 * getResult and getType and dismisses the dialog.
 */
public class EditSignDialog extends Dialog implements View.OnClickListener {
    private final View.OnClickListener onClickListener;
    private final String text;
    private final int type;
    private EditText edText;

    public EditSignDialog(Context context, int themeResId, View.OnClickListener onClickListener, String text) {
        // Type -1 picks the receipt-title prompt, the same one any value other than 1 or 2 gets.
        this(context, themeResId, onClickListener, text, -1);
    }

    public EditSignDialog(Context context, int themeResId, View.OnClickListener onClickListener, String text, int type) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.text = text;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_sign_diaog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 85% of the display width in pixels; for example, 1080 px gives 1080 * 85 /
        // 100 = 918.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 85 / 100;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ((TextView) findViewById(R.id.title)).setText(type == 1 ? "请输入注脚" : type == 2 ? "请输入标签尺寸（宽*高，毫米）" : "请输入标题");
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The listener receives the clicked view, not this dialog, so it needs its own reference
        // to call getResult and dismiss.
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        edText = findViewById(R.id.ed_sms);
        // edText is set only here, so getResult works only after the dialog has been shown.
        edText.setText(text);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public String getResult() {
        return Utils.getContent(edText);
    }

    public int getType() {
        return type;
    }
}
