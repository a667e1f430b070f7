/*
 * Shows a titled dialog with two text fields whose contents the caller reads through getResult and
 * getDhrxResult after its own confirm listener fires. The cancel view dismisses, and measureWindow
 * sets the window to seven eighths of the screen width with content height.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * 过期弹框
 */

public class InvaliDateDialog extends Dialog implements View.OnClickListener {
    private TextView tv_rx,tv_dhrx;
    private View.OnClickListener onClickListener;
    private TextView tvTitle;

    public InvaliDateDialog(Context context) {
        this(context, 0, null);
    }

    public InvaliDateDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invalidate_dialog);
        measureWindow();
        tv_rx = (TextView) findViewById(R.id.tv_rx);
        tv_dhrx=findViewById(R.id.tv_dhrx);
        tvTitle=findViewById(R.id.tvTitle);
        findViewById(R.id.tv_sure_bh).setOnClickListener(onClickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void measureWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Dividing before multiplying truncates first: a 1080-pixel display gives 1080 / 8 = 135,
        // times 7 = 945 pixels.
        lp.width = (window.getWindowManager().getDefaultDisplay().getWidth()) / 8 * 7;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Reads tv_rx through the TextView form of Utils.getContent; like getDhrxResult, it needs
     * onCreate to have bound the views.
     */
    public String getResult() {
        return Utils.getContent(tv_rx);
    }

    public String getDhrxResult(){
        return Utils.getContent(tv_dhrx.getText().toString());
    }

    /**
     * tvTitle is bound in onCreate, so call this only once the dialog has been created.
     */
    public void setTopTitle(String title){
        tvTitle.setText(title);
    }

}
