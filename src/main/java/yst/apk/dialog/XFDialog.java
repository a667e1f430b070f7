/*
 * Multi-select dialog over four consumption types, where each row is a LinearLayout holding a
 * label and a CheckBox. onCreate builds one ConsumTypeBean per row, names it after the row's
 * label, numbers it 0 to 3 and stores it as the row's tag. Tapping a row toggles both the box and
 * the bean's checked flag. getResult and setResult read and write the boxes through the same rows,
 * and the sure button goes straight to the caller's listener.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.ConsumTypeBean;

public class XFDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener onClickListener;
    private List<ConsumTypeBean> cBeans = new ArrayList<ConsumTypeBean>();
    /**
     * Holds the rows in order ll_1 to ll_4, so a row's list index equals its bean's num.
     */
    private List<LinearLayout> lls = new ArrayList<>();

    public XFDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    public XFDialog(Context context) {
        this(context, 0, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xf_diaog);
        // The four beans must exist before the rows below index cBeans 0 to 3.
        initCbeans();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);

        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_1);
        ll.setOnClickListener(this);
        TextView typeText = getTtext(ll);
        // Each bean takes its name from the label text already in the layout. For example, ll_3's
        // label names the bean with num 2.
        cBeans.get(0).setName(typeText.getText().toString());
        cBeans.get(0).setNum(0);
        ll.setTag(cBeans.get(0));
        lls.add(ll);

        ll = (LinearLayout) findViewById(R.id.ll_2);
        ll.setOnClickListener(this);
        typeText = getTtext(ll);
        cBeans.get(1).setName(typeText.getText().toString());
        cBeans.get(1).setNum(1);
        ll.setTag(cBeans.get(1));
        lls.add(ll);

        ll = (LinearLayout) findViewById(R.id.ll_3);
        ll.setOnClickListener(this);
        typeText = getTtext(ll);
        cBeans.get(2).setName(typeText.getText().toString());
        cBeans.get(2).setNum(2);
        ll.setTag(cBeans.get(2));
        lls.add(ll);

        ll = (LinearLayout) findViewById(R.id.ll_4);
        ll.setOnClickListener(this);
        typeText = getTtext(ll);
        cBeans.get(3).setName(typeText.getText().toString());
        cBeans.get(3).setNum(3);
        ll.setTag(cBeans.get(3));
        lls.add(ll);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel :
                this.dismiss();
                break;
            case R.id.ll_1:
            case R.id.ll_2:
            case R.id.ll_3:
            case R.id.ll_4:
                // The box and the bean are flipped together, so the tagged bean's checked flag
                // mirrors the CheckBox.
                CheckBox cBox = getCBox(v);
                ConsumTypeBean ct = (ConsumTypeBean) v.getTag();
               if (cBox.isChecked()){
                   cBox.setChecked(false);
                   ct.setChecked(false);
               }else{
                   cBox.setChecked(true);
                   ct.setChecked(true);
               }
               break;
        }
    }

    /**
     * Builds the result from each row's CheckBox state, not from the bean flag, and returns the
     * tagged beans in row order. The list is empty when nothing is ticked or before onCreate has
     * filled lls.
     */
    public List<ConsumTypeBean> getResult(){
        List<ConsumTypeBean> re = new ArrayList<>();
        for (int i = 0 ; i < lls.size(); i ++){
            ConsumTypeBean cBean = (ConsumTypeBean) lls.get(i).getTag();
            if (getCBox(lls.get(i)).isChecked()){
                re.add(cBean);
            }
        }
        return re;
    }

    public void setResult(List<ConsumTypeBean> result){
        // A null or empty list leaves the current boxes unchanged instead of clearing them.
        if (result == null || result.size() == 0){
            return;
        }
        for (int i = 0 ; i < lls.size(); i ++){
            getCBox(lls.get(i)).setChecked(false);
        }
        for (int i = 0 ; i < result.size();i ++){
            // Each bean's num picks its row; for example, num 2 ticks ll_3. Only the boxes change
            // here, not the tagged beans' checked flags, and a num outside 0 to 3 throws.
            int x = result.get(i).getNum();
            getCBox(lls.get(x)).setChecked(true);
        }
    }

    private void initCbeans(){
        for (int i = 0; i < 4; i ++){
            cBeans.add(new ConsumTypeBean());
        }
    }

    /**
     * Expects each row's first child to be a ViewGroup whose second child is the CheckBox.
     * getTtext reads the first child of that group as the label.
     */
    private CheckBox getCBox(View vg){
        ViewGroup v = (ViewGroup) vg;
        ViewGroup v2 = (ViewGroup) v.getChildAt(0);
        return (CheckBox) v2.getChildAt(1);
    }

    private TextView getTtext(View vg){
        ViewGroup v = (ViewGroup) vg;
        ViewGroup v2 = (ViewGroup) v.getChildAt(0);
        return (TextView) v2.getChildAt(0);
    }
}
