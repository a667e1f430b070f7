/*
 * Shows a bottom-anchored dialog with two choices and a cancel row, and reports a chosen row to a
 * registered listener as a number. onCreate inflates the layout and calls initView, which makes
 * this dialog the click handler of all three rows. onClick then maps the tapped row to 1 or 2, or
 * dismisses. The listener is read afresh on each click, so it can be set or replaced at any time.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import yst.apk.R;

public class BottomSelectDialog extends Dialog implements View.OnClickListener {
    private TextView take_photo;
    private TextView select_from;
    private TextView cancel_tv;
    /**
     * Null until setOnDialogItemSelectedListener is called; a tap on a choice with no listener
     * does nothing.
     */
    private OnDialogItemSelectedListener onDialogItemSelectedListener;
    private Context mContext;

    public void setOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    /**
     * Uses the dialog_custom style and leaves mContext null, unlike the two-argument constructor.
     */
    public BottomSelectDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
    }

    public BottomSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select);

        initView();
    }

    private void initView() {

        take_photo = findViewById(R.id.take_photo);
        select_from = findViewById(R.id.select_from);
        cancel_tv = findViewById(R.id.cancel_tv);

        take_photo.setOnClickListener(this);
        select_from.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);

        // Runs after setContentView, once the window holds its content, and pins the dialog to the
        // bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Codes are 1 for take_photo and 2 for select_from. Neither choice dismisses the
            // dialog; only cancel_tv does.
            case R.id.take_photo:
                if (onDialogItemSelectedListener != null) {
                    onDialogItemSelectedListener.dialogItemSelected(1);
                }
                break;
            case R.id.select_from:
                if (onDialogItemSelectedListener != null) {
                    onDialogItemSelectedListener.dialogItemSelected(2);
                }
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }


    public interface OnDialogItemSelectedListener {
        public void dialogItemSelected(int itemPosition);
    }
}
