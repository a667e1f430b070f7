/*
 * Base class for the report fragments. It holds pageNo, which picks a preset date range, an
 * optional FilterBean fBean, and the request state in cCount. initData writes the preset range
 * into cCount and then always calls the subclass's initDataPost. The two changeAdapter overloads
 * clear either kind of adapter, store the filter, reset the page to 1 and reload. showDateDialog
 * puts a custom range into fBean, which subclasses that check fBean send instead of cCount's
 * range.
 */
package yst.apk.fragment.baobiao;

import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.util.Date;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.dialog.DateSelectDialog;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.utils.DataChangedListener;
import yst.apk.utils.Utils;

public abstract class MyFragment extends BaseFragment implements DataChangedListener<ParameterBean> {

    public int pageNo;
    public FilterBean fBean;
    public CzCount cCount = new CzCount();
    private DateSelectDialog dateSelectDialog;

    public MyFragment() {
    }

    @Override
    public void notifyDataChanged(ParameterBean data) {

    }

    public void initData() {
        // pageNo values 1 to 5 map to today, yesterday, seven days, one month and one year; any
        // other value, such as the 0 from the no-argument constructor, leaves cCount's dates
        // unchanged.
        if (pageNo == 1) {
            try {
                cCount.setBeginDate(Utils.getTodayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 2) {
            try {
                cCount.setBeginDate(Utils.getYestodayTimeLong());
                // Yesterday's range ends 1 ms before today's start, so the two ranges do not
                // overlap.
                cCount.setEndDate(Utils.getTodayTimeLong() - 1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 3) {
            try {
                cCount.setBeginDate(Utils.getSevenDayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 4) {
            try {
                cCount.setBeginDate(Utils.getOneMonthTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 5) {
            try {
                cCount.setBeginDate(Utils.getOneYearTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The request is sent even if a date helper threw ParseException, and in that case cCount
        // keeps its earlier range.
        initDataPost();
    }

    public abstract void initDataPost();

    public void changeAdapter(MyBaseAdapter adapter, FilterBean fBean) {
        adapter.clean();
        adapter.notifyDataSetInvalidated();
        this.fBean = fBean;
        // The page is reset to 1 so that the new filter is loaded from the first page.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void setXUX(ListView lv) {

        lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        lv.setDivider(getResources().getDrawable(R.drawable.listview_point_line));
        // ListView takes the divider height in pixels, not dp.
        lv.setDividerHeight(4);
    }


    public void changeAdapter(BaseQuickAdapter adapter, FilterBean fBean) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }

    public void showDateDialog() {
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateSelectDialog(getContext());
            dateSelectDialog.setOnDateDialogSelectListener(new DateSelectDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long start, long end) {

                    // The dialog's range is kept in fBean as strings of milliseconds, and fBean is
                    // created if needed; subclasses that send fBean's dates when it is non-null
                    // then use this range.
                    if (fBean == null) {
                        fBean = new FilterBean();
                    }
                    fBean.setBeginDate("" + start);
                    fBean.setEndDate("" + end);

                    initData();
                }
            });
        }

        dateSelectDialog.show();
    }

    @Override
    public void initView() {

    }
}
