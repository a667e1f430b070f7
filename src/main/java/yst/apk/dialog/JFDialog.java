/*
 * Presents four fixed checkable rows, ll_1 to ll_4, each tagged with a ConsumTypeBean whose name
 * comes from the row's label and whose num is the row's index, 0 to 3. Tapping a row toggles both
 * its CheckBox and its bean's checked flag. getResult builds the selection from the CheckBox
 * states in row order, and setResult restores a selection by bean num. The confirm view runs the
 * caller's listener, which can then call getResult.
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

public class JFDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener onClickListener;
    /**
     * Rows in index order, so lls.get(n) is the row whose bean has num n.
     */
    private List<LinearLayout> lls=new ArrayList<>();
    private List<ConsumTypeBean> cBeans = new ArrayList<>();



    public JFDialog(Context context) {
        this(context, 0, null);
    }

    public JFDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jf_diaog);
        // The four beans must exist before the rows below read cBeans.get(0) through get(3).
        initCbeans();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);

        LinearLayout ll_1 = (LinearLayout) findViewById(R.id.ll_1);
        ll_1.setOnClickListener(this);
        TextView textView = getTtext(ll_1);
        // The bean takes the label text from the layout, so the displayed name and the reported
        // name match.
        cBeans.get(0).setName(textView.getText().toString());
        cBeans.get(0).setNum(0);
        ll_1.setTag(cBeans.get(0));
        lls.add(ll_1);
        LinearLayout ll_2 = (LinearLayout) findViewById(R.id.ll_2);
        ll_2.setOnClickListener(this);
        TextView textView1= getTtext(ll_2);
        cBeans.get(1).setName(textView1.getText().toString());
        cBeans.get(1).setNum(1);
        ll_2.setTag(cBeans.get(1));
        lls.add(ll_2);
        LinearLayout ll_3 = (LinearLayout) findViewById(R.id.ll_3);
        ll_3.setOnClickListener(this);
        TextView textView2= getTtext(ll_3);
        cBeans.get(2).setName(textView2.getText().toString());
        cBeans.get(2).setNum(2);
        ll_3.setTag(cBeans.get(2));
        lls.add(ll_3);
        LinearLayout ll_4 = (LinearLayout) findViewById(R.id.ll_4);
        ll_4.setOnClickListener(this);
        TextView textView3= getTtext(ll_4);
        cBeans.get(3).setName(textView3.getText().toString());
        cBeans.get(3).setNum(3);
        ll_4.setTag(cBeans.get(3));
        lls.add(ll_4);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_1:
            case R.id.ll_2:
            case R.id.ll_3:
            case R.id.ll_4:
                CheckBox checkBox=getCBox(view);
                ConsumTypeBean consumTypeBean= (ConsumTypeBean) view.getTag();
                // Toggles from the CheckBox's current state and mirrors it into the bean, e.g. an
                // unchecked row becomes checked and its bean reports checked true.
                if(checkBox.isChecked()){
                    checkBox.setChecked(false);
                    consumTypeBean.setChecked(false);
                }else{
                    checkBox.setChecked(true);
                    consumTypeBean.setChecked(true);
                }
                break;
        }
    }

    public List<ConsumTypeBean> getResult(){
        List<ConsumTypeBean> consumTypeBeans=new ArrayList<>();
        for(int i = 0; i<lls.size(); i++){
            ConsumTypeBean consumTypeBean= (ConsumTypeBean) lls.get(i).getTag();
           CheckBox checkBox= getCBox(lls.get(i));
           if(checkBox.isChecked()){
               consumTypeBeans.add(consumTypeBean);
           }
        }
        return consumTypeBeans;
    }

    public void setResult(List<ConsumTypeBean> consumTypeBeans){
        // A null or empty list leaves the current checks untouched rather than clearing them.
        if(consumTypeBeans==null||consumTypeBeans.size()==0){
            return;
        }
        for(int i = 0; i<lls.size(); i++){
          getCBox(lls.get(i)).setChecked(false);
        }
        for(int i=0;i<consumTypeBeans.size();i++){
            ConsumTypeBean consumTypeBean=consumTypeBeans.get(i);
            Integer num=consumTypeBean.getNum();
            // num picks the row directly, so it must be 0 to 3; only the CheckBox is set here, not
            // the tagged bean's checked flag.
            getCBox(lls.get(num)).setChecked(true);
        }
    }


    private void initCbeans(){
        for(int i=0;i<4;i++){
            cBeans.add(new ConsumTypeBean());
        }
    }

    /**
     * Relies on the row layout: the row's first child is a ViewGroup holding the label at index 0
     * and the CheckBox at index 1.
     */
    private CheckBox getCBox(View view){
        ViewGroup itemGroup=(ViewGroup)view;
        ViewGroup childGroup=(ViewGroup)itemGroup.getChildAt(0);
        CheckBox checkBox=(CheckBox)childGroup.getChildAt(1);
        return checkBox;
    }

    private TextView getTtext(View view){
        ViewGroup itemGroup=(ViewGroup)view;
        ViewGroup childGroup=(ViewGroup)itemGroup.getChildAt(0);
        TextView textView=(TextView)childGroup.getChildAt(0);
        return textView;
    }

}
