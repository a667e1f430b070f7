/*
 * Shows a four-option share menu from the fx_diaog layout and dismisses itself after any option is
 * tapped. The first option sends an SMS through whichever owner was supplied. The fragment from
 * the second constructor takes priority; otherwise the activity from the first constructor is used
 * if it is a New_MainActivity. The other three options each call ShareUtils.WX_Share with a
 * different code: 1, 2 or 3.
 */
package yst.apk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.New_MainActivity;
import yst.apk.fragment.headpage.Fragment_Personal_Enter;
import yst.apk.javabean.baobiao.ConsumTypeBean;
import yst.apk.utils.ShareUtils;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Fragment_Personal_Enter onClickListener;
    private List<ConsumTypeBean> cBeans = new ArrayList<ConsumTypeBean>();
    private List<LinearLayout> lls = new ArrayList<>();
    private android.app.Activity activity;

       public ShareDialog(android.app.Activity context, int themeResId ) {
        super(context, themeResId);
        // Only this constructor records the activity. With the other constructors activity stays
        // null, so the SMS option then depends entirely on the fragment.
        activity = context;
    }

    public ShareDialog(Context context, int themeResId , Fragment_Personal_Enter onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    public ShareDialog(Context context) {
        this(context, 0, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fx_diaog);

        findViewById(R.id.ll_1).setOnClickListener(this);
        findViewById(R.id.ll_2).setOnClickListener(this);
        findViewById(R.id.ll_3).setOnClickListener(this);
        findViewById(R.id.ll_4).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.ll_1:
                // With neither a fragment nor a New_MainActivity available, tapping this option
                // sends nothing but still dismisses the dialog.
                if (onClickListener == null){
                    if (activity != null && activity instanceof New_MainActivity){
                        New_MainActivity activity2 = (New_MainActivity) activity;
                        activity2.sendSMS();
                    }
                }else {
                    onClickListener.sendSMS();
                }
                dismiss();
                break;
            case R.id.ll_2:
                // The codes 1, 2 and 3 are passed as they are, one per option, and the dialog
                // closes right after the call returns.
                ShareUtils.WX_Share(1);
                dismiss();
                break;
            case R.id.ll_3:
                ShareUtils.WX_Share(2);
                dismiss();
                break;
            case R.id.ll_4:
                ShareUtils.WX_Share(3);
                dismiss();
                break;
        }
    }
}
