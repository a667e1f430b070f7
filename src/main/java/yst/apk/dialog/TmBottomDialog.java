/*
 * Bottom-sheet picker that lets the user choose one SignBean, or a trailing custom entry, on a
 * wheel and saves the choice to the database. The list comes from the SingletonPattern printer
 * config in the constructor, and selectSign starts as the first bean marked selected. Scrolling
 * updates selectSign, which becomes null for the custom entry. Confirm then rewrites every bean's
 * select flag to match, saves the whole list with xUtils and passes selectSign, possibly null, to
 * onSelectListener.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.databinding.BottmSelectDialogBinding;
import yst.apk.javabean.wode.SignBean;
import yst.apk.manager.DBManager;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.SingletonPattern;
import yst.apk.wight.view.wheelview.OnWheelScrollListener;
import yst.apk.wight.view.wheelview.WheelView;
import yst.apk.wight.view.wheelview.adapter.AbstractWheelTextAdapter1;

public class TmBottomDialog extends Dialog {

    private List<SignBean> signBeans;
    private BottmSelectDialogBinding inflate;
    private SignBean selectSign;
    private OnItemClickListener<SignBean> onSelectListener;

    public void setOnSelectListener(OnItemClickListener<SignBean> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public TmBottomDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        // The binding is inflated in the constructor so its views already exist when onCreate sets
        // the root as content.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottm_select_dialog, null, false);
        signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
        // If no bean is marked selected, or the list is null or empty, selectSign stays null,
        // which stands for the custom entry.
        if (signBeans != null && signBeans.size() > 0){
            for (int i = 0 ; i < signBeans.size(); i ++){
                SignBean sign = signBeans.get(i);
                if (sign.isSelect()){
                    selectSign = sign;
                    break;
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate.getRoot());
        initView();
    }
    private void initView() {

        inflate.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()){

                    case R.id.tv_cancel:
                        dismiss();
                        break;

                    case R.id.tv_ensure:

                        // Beans are matched to selectSign by id: the matching bean gets the flag
                        // and all others are cleared, so at most one stays selected when ids are
                        // unique.
                        if (selectSign != null){
                            for (int i = 0 ; i < signBeans.size(); i ++){
                                if (signBeans.get(i).getId() == selectSign.getId()){
                                    signBeans.get(i).setSelect(true);
                                }else{
                                    signBeans.get(i).setSelect(false);
                                }
                            }
                        }else {
                            // Choosing the custom entry clears the flag on every bean.
                            for (int i = 0 ; i < signBeans.size(); i ++){
                                signBeans.get(i).setSelect(false);
                            }
                        }
                        // A failed save is swallowed. The listener is still called and the dialog
                        // still closes.
                        try {
                            x.getDb(DBManager.daoConfig).saveOrUpdate(signBeans);
                        } catch (DbException e) {

                        }

                        if (onSelectListener != null){
                            onSelectListener.onItemClick(selectSign);
                        }
                        dismiss();

                        break;

                }

            }

        });

        // The adapter receives the stored selection index plus the 24 and 14 text sizes, the same
        // values changeWheelViewTextSize applies after scrolling.
        final CalendarTextAdapter calendarTextAdapter = new CalendarTextAdapter(getContext(), getSelectIndex(), 24, 14);
        // This early position is replaced by the posted animated move to getSelectIndex further
        // down.
        inflate.wheelView.setCurrentItem(3);
        inflate.wheelView.setViewAdapter(calendarTextAdapter);
        inflate.wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                changeWheelViewTextSize(wheel,calendarTextAdapter);
                if (signBeans == null || signBeans.size() == 0){
                    selectSign = null;
                }else {
                    // Index signBeans.size() is the custom row. For example, with 3 beans, item 3
                    // sets selectSign to null, while items 0 to 2 pick that bean.
                    if (wheel.getCurrentItem() == signBeans.size()){
                        selectSign = null;
                    }else{
                        selectSign = signBeans.get(wheel.getCurrentItem());
                    }
                }

            }
        });

        // Posted so the animated scroll to the stored selection runs on a later UI pass, after the
        // adapter has been set.
        inflate.wheelView.post(new Runnable() {
            @Override
            public void run() {
                inflate.wheelView.setCurrentItem(getSelectIndex(),true);
            }
        });
        
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The sheet takes one third of the display height at full width, docked to the bottom; a
        // 1920-pixel-tall display gives 640.
        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 3;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    
    }
    
    /**
     * Treats list position i as wheel item i, enlarging only the current item's text and shrinking
     * the rest.
     */
    private void changeWheelViewTextSize(WheelView wheel, CalendarTextAdapter calendarTextAdapter) {
        int currentItem = wheel.getCurrentItem();
        ArrayList<View> testViews = calendarTextAdapter.getTestViews();
        for (int i = 0; i < testViews.size(); i++) {
            TextView tempValue = (TextView) testViews.get(i);
            if (i == currentItem) {
                tempValue.setTextSize(24);
            } else {
                tempValue.setTextSize(14);
            }
        }
    }
    
    /**
     * Returns the index of the first bean marked selected, or 0 when none is marked or the list is
     * empty, so the wheel then starts on the first row.
     */
    private int getSelectIndex(){
        if (signBeans == null || signBeans.size() == 0){
            return 0;
        }
        for (int i = 0 ; i < signBeans.size(); i ++){
            SignBean signBean = signBeans.get(i);
            if (signBean.isSelect()){
               return i;
            }
        }
        return 0;
    }
    
    
    /**
     * A null result means the custom entry was chosen or no bean was selected.
     */
    public SignBean getSelectSign(){
        return selectSign;
    }

    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            View item = super.getItem(index, convertView, parent);
            return item;
        }

        @Override
        public int getItemsCount() {

            // Adds one row for the custom entry after the beans. This requires signBeans to be
            // non-null.
            return signBeans.size() + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            if (signBeans == null || signBeans.size() == 0){
                return "自定义";
            }
            // The last index, one past the final bean, is always the custom label.
            if (index == signBeans.size()){
                return "自定义";
            }

            return signBeans.get(index).getValue();
        }
    }
}
