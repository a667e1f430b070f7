/*
 * Coupon-entry dialog with a text field, whose three buttons all go to one caller listener. That
 * listener must also implement YHQInfo: getYHQInfo fills the field on create, and every dismiss
 * writes the field's text back through setYHQInfo.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import yst.apk.R;
import yst.apk.utils.Utils;

public class YHQDialog extends Dialog  {

    private View.OnClickListener onClickListener;
    private EditText ed;
    public interface YHQInfo{
        void setYHQInfo(String info);
        String getYHQInfo();
    }



    public YHQDialog(Context context) {
        this(context, 0, null);
    }

    public YHQDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yhq);
        ed = (EditText) findViewById(R.id.et_yhq);
        // A non-null listener that does not implement YHQInfo fails here with a
        // ClassCastException.
        if (onClickListener != null) {
            ed.setText(Utils.getContent(((YHQInfo)onClickListener).getYHQInfo()));
        }
        findViewById(R.id.btn_useyhq).setOnClickListener(onClickListener);
        findViewById(R.id.btn_back).setOnClickListener(onClickListener);
        findViewById(R.id.ivSaoMa2).setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The field is read after super.dismiss, so onCreate must have run first; otherwise ed is
        // still null.
        String s = Utils.getContent(ed.getText().toString());
        if (onClickListener != null) {
            ((YHQInfo)onClickListener).setYHQInfo(s);
        }
    }

    /**
     * Like setEdText, this needs ed, which is only assigned in onCreate.
     */
    public String getEdText(){
        return Utils.getContent(ed.getText().toString());
    }
    public void setEdText(String s){
       ed.setText(Utils.getContent(s));
    }
}
