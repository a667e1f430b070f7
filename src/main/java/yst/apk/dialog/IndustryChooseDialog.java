/*
 * Offers two industry choices and reports the picked one as an int to an optional
 * OnIndustrySelectedListener: tapping tv_yz reports 0 and tapping tv_wz reports 1. Either choice
 * dismisses the dialog before notifying, and the cancel icon dismisses without notifying, leaving
 * type at -1. initView also sizes the window to the screen width minus 80 pixels, centered, with
 * content height.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import yst.apk.R;

/**
 * @desc:   // 行业选择弹框
 */

public class IndustryChooseDialog extends Dialog implements View.OnClickListener {
    private TextView service_iv;
    private TextView retail_iv;

    /**
     * Holds the last choice: -1 until a choice view is tapped, then 0 or 1.
     */
    private int type = -1;//默认无选中

    public void setOnIndustrySelectedListener(OnIndustrySelectedListener onIndustrySelectedListener) {
        this.onIndustrySelectedListener = onIndustrySelectedListener;
    }

    private OnIndustrySelectedListener onIndustrySelectedListener;
    private ImageView cancel_iv;

    public IndustryChooseDialog(Context context) {
        this(context, 0);
    }

    public IndustryChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.industry_choose_dialog);
        initView();
    }

    private void initView() {
        service_iv = (TextView) findViewById(R.id.tv_yz);
        retail_iv = (TextView) findViewById(R.id.tv_wz);
        service_iv.setOnClickListener(this);
        retail_iv.setOnClickListener(this);
        cancel_iv = (ImageView) findViewById(R.id.cancel_iv);
        cancel_iv.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        // Example: on a 1080-pixel-wide display the dialog is 1000 pixels wide, leaving 40 on each
        // side when centered.
        lp.width = display.getWidth() - 80;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yz:
                type = 0;
                dismiss();
                // The listener is optional; without one the choice is only stored in type and the
                // dialog still closes.
                if (onIndustrySelectedListener != null) {
                    onIndustrySelectedListener.industrySelected(type);
                }
                break;
            case R.id.tv_wz:
                type = 1;
                dismiss();
                if (onIndustrySelectedListener != null) {
                    onIndustrySelectedListener.industrySelected(type);
                }
                break;
            case R.id.cancel_iv:
                dismiss();
                break;
        }
    }

    public interface OnIndustrySelectedListener {
        /**
         * Receives 0 for the tv_yz option or 1 for the tv_wz option.
         */
        void industrySelected(int i);
    }
}
