/*
 * Shows an edit dialog prefilled with shopSign, with its title hidden, sized to 85 percent of the
 * screen width. Cancel dismisses and confirm runs the caller's listener, which reads the text
 * through getResult. showWithBoard shows the dialog, makes the field focusable and opens the soft
 * keyboard after a 300 ms delay. type is only stored from the constructor and returned by getType,
 * -1 when not given.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * @desc:   // 短信签名，店铺名称
 */

public class PwdInputDialog extends Dialog implements View.OnClickListener {
    private EditText ed_sms;
    private View.OnClickListener onClickListener;
    private TextView title;
    private String shopSign;

    public int getType() {
        return type;
    }

    private int type = -1;

    public PwdInputDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;

    }

    public PwdInputDialog(Context context, int themeResId, View.OnClickListener onClickListener, String shopSign) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.shopSign = shopSign;
    }

    public PwdInputDialog(Context context, int themeResId, View.OnClickListener onClickListener, String shopSign, int type) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.shopSign = shopSign;
        this.type = type;
    }

    public PwdInputDialog(Context context) {
        this(context, 0, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_sign_diaog1);
        Window window = this.getWindow();
        WindowManager m = window.getWindowManager();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        // Multiplying before dividing keeps precision: 1080 * 85 / 100 = 918 pixels.
        lp.width = d.getWidth() * 85 / 100;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.GONE);
        ed_sms = (EditText) findViewById(R.id.ed_sms);
        // A null shopSign leaves the field empty, as setText treats null as empty text.
        ed_sms.setText(shopSign);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public String getResult() {
        return Utils.getContent(ed_sms);
    }

    /**
     * ed_sms is bound in onCreate, so this overload works only after the dialog has been created
     * once; the text is set before showing.
     */
    public void show(String shopName) {
        ed_sms.setText(shopName);
        show();
    }

    public void showWithBoard(){
        show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window interact with the input method so the
        // keyboard can appear over the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//开启dialog  的输入法显示
        ed_sms.setFocusableInTouchMode(true);
        ed_sms.setFocusable(true);

        // The 300 ms delay gives the window time to appear before the keyboard is requested; the
        // task runs on the Timer's own thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                openKeyBoard();
            }
        }, 300);
    }

    private void openKeyBoard() {
        if (ed_sms != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//弹出输入法
            imm.showSoftInput(ed_sms, InputMethodManager.SHOW_FORCED);
        }
    }
}
