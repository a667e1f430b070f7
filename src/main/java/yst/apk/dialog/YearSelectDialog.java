/*
 * Shows a wheel of year labels and hands the picked label to a listener. onCreate inflates the
 * bound layout, stretches the window to full width and centres it, and fills arry_years through
 * initYears. It then builds the wheel adapter over that same list, with a start index computed by
 * setYear. The list runs from the current year plus two down to 1951, newest first, so index 2 is
 * the current year. Sure sends the selected label, suffix included, to the listener and closes;
 * Cancel only closes.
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

import java.util.ArrayList;
import java.util.Calendar;

import yst.apk.R;
import yst.apk.databinding.DialogYearBinding;
import yst.apk.wight.view.wheelview.adapter.AbstractWheelTextAdapter1;

/**
 * 年份的选择
 */
public class YearSelectDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Year labels, newest first; filled by initYears and read by the adapter through this same
     * list reference.
     */
    private ArrayList<String> arry_years = new ArrayList<>();
    private CalendarTextAdapter mYearAdapter;

    private OnDateDialogSelectListener onDateDialogSelectListener;

    private DialogYearBinding dataBinding;
    /**
     * The current year as a decimal string, assigned in initYears; it is null until then.
     */
    private String currentYear;


    public YearSelectDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        mContext = context;
    }

    public interface OnDateDialogSelectListener {
        public void onDateDialogSelelcted(String selectDate);
    }

    public void setOnDateDialogSelectListener(OnDateDialogSelectListener onDateDialogSelectListener) {
        this.onDateDialogSelectListener = onDateDialogSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_year, null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);
        setCanceledOnTouchOutside(false);
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(layoutParams);
        // Must come before the adapter line: it sets currentYear, which setYear parses, and fills
        // the list the adapter shows; otherwise Integer.parseInt(null) throws
        // NumberFormatException.
        initYears();
        mYearAdapter = new CalendarTextAdapter(mContext, arry_years, setYear(currentYear), 24, 14);
        dataBinding.beginWvBirthYear.setVisibleItems(5);
        dataBinding.beginWvBirthYear.setViewAdapter(mYearAdapter);
        // Posted so the scroll runs after onCreate returns; index 2 is the current year (current
        // year plus two sits at 0, plus one at 1), and it is animated into place.
        dataBinding.beginWvBirthYear.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.beginWvBirthYear.setCurrentItem(2, true);
            }
        });
    }

    // 当前年份加两年，作为列表的最大年份
    public String getYear() {
        // The result is a decimal string; setYear and initYears parse it back to an int.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        return mYear + 2 + "";
    }

    /**
     * Counts down from the top year until it meets fweb, giving that year's list index. With
     * current year Y the top is Y+2, so fweb = Y returns 2. A year above Y+2, or at or below 1950,
     * is never met; the loop then ends returning Y+2-1950, the item count, one past the last
     * index. fweb is parsed on every step, so a non-numeric value throws NumberFormatException.
     */
    public int setYear(String fweb) {
        int year = Integer.parseInt(getYear());
        int indext = 0;
        while (year > 1950) {
            if (year == Integer.parseInt(fweb)) {
                return indext;
            }
            year--;
            indext++;
        }
        return indext;
    }

    /**
     * Appends Y+2, Y+1 and so on down to 1951, each with the 年 suffix, where Y is the current
     * year. That gives Y+2-1950 entries, the same walk setYear does, so their indexes match.
     */
    private void initYears() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR) + "";
        int year = Integer.parseInt(getYear());
        while (year > 1950) {
            arry_years.add(year + "年");
            year--;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_myinfo_cancel:
                dismiss();
                break;
            case R.id.btn_myinfo_sure:
                // The text comes from the adapter, so the listener gets the label with its suffix,
                // not a bare number.
                String date = mYearAdapter.getItemText(dataBinding.beginWvBirthYear.getCurrentItem()).toString();
                // A missing listener only skips the callback; the dialog still closes.
                if (onDateDialogSelectListener != null)
                    onDateDialogSelectListener.onDateDialogSelelcted(date);
                dismiss();
                break;

        }
    }


    /**
     * 滚轮文本适配器
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        /**
         * This is the dialog's arry_years list itself, so getItemsCount and getItemText follow its
         * contents.
         */
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem,
                                      int maxsize, int minsize) {
            // Each row inflates item_birth_year, and setItemTextResource below names the view
            // inside it that receives the text.
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index) + "";
        }
    }
}
