/*
 * Lists expenses on five pages of one Fragment_ZCManage type, told apart by page number, with a
 * RadioGroup of tabs kept in step with the pager. The last page takes its query from a full-screen
 * filter dialog that is built on first use. A search stores a PayFilterBean in the shared
 * parameterBean and hands it to that page. Results of the three started screens come back through
 * onActivityResult, told apart by request code: an added expense reloads the visible page, and a
 * chosen item or pay mode fills the filter.
 */
package yst.apk.activity.dianpu.zhichu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityPayOutFilterBinding;
import yst.apk.fragment.dianpu.Fragment_ZCManage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.PayFilterBean;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.dianpu.ZCProjectBean;
import yst.apk.javabean.dianpu.ZcCount;
import yst.apk.utils.CallBackValue;
import yst.apk.utils.DateUtil;
import yst.apk.utils.Utils;

/**
 * 支出管理: the expenses of today, yesterday, the last 7 days, the last month, and of the filter (the last
 * tab, which opens the filter: dates, expense item, pay mode). The visible page sends its totals here
 * (CallBackValue). The toolbar's add item records an expense; the visible page reloads after it.
 */
public class New_ZCManagement extends BaseActivity implements CallBackValue<ZcCount> {

    /**
     * Request codes for the add screen and the two pickers; onActivityResult acts only on these
     * three.
     */
    private static final int ADDZC = 7301;
    private static final int CHOOSEPROJECT = 7302;
    private static final int CHOOSEPAYMODE = 7303;

    private ViewPager vp;
    private RadioGroup group;
    private TextView tvNum, tvPrice;
    private final List<Fragment> fragments = new ArrayList<>();
    private final ParameterBean parameterBean = new ParameterBean();
    private Dialog filterDialog;
    private ActivityPayOutFilterBinding filter;
    /**
     * The item and pay mode picked for the filter; null means no restriction, which is what
     * clearFilter sets.
     */
    private ZCProjectBean project;
    private ChoosePayModeBean payMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_zc_manage);
        setTitle("支出管理");
        inflateToolbar(R.menu.menu_add);
        tvNum = findViewById(R.id.tv_num);
        tvPrice = findViewById(R.id.tv_price);
        vp = findViewById(R.id.vp);
        group = findViewById(R.id.group);
        // Page numbers run 1 to 5 while pager positions run 0 to 4, so page 5 is the filter page
        // at the last index.
        for (int page = 1; page <= 5; page++) {
            // After recreation the fragment manager already holds the pages under the pager's
            // switcher tag for position page-1. Reusing them keeps this list pointing at the
            // instances the pager shows, so later calls into it reach the visible pages.
            Fragment restored = savedInstanceState == null ? null
                    : getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + (page - 1));
            fragments.add(restored instanceof Fragment_ZCManage ? restored : new Fragment_ZCManage(page));
        }
        // All five pages stay alive, so the filter page exists when the filter is applied to it.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) group.getChildAt(position)).setChecked(true);
                // The filter opens every time the last page is selected, whether by a swipe or by
                // a tab.
                if (position == fragments.size() - 1) {
                    showFilter();
                }
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int checkedId) {
                // The tabs must sit in page order, because a tab's index in the group is taken as
                // the page position. Checking a tab from onPageSelected sets the pager to the page
                // it is already on.
                vp.setCurrentItem(g.indexOfChild(g.findViewById(checkedId)));
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        startActivityForResult(new Intent(this, New_AddZCActivity.class), ADDZC);
        return true;
    }

    @Override
    public void SendMessageValue(ZcCount count) {
        // A null count shows as 0, giving "共0笔".
        tvNum.setText("共" + (count.getSumCount() == null ? 0 : count.getSumCount()) + "笔");
        tvPrice.setText("合计: " + Utils.getRMBUinit() + Utils.getContentZ(count.getSumMoney()));
    }

    private void showFilter() {
        // The dialog and its binding are built once and kept, so later openings show the choices
        // from the last time.
        if (filterDialog == null) {
            filter = ActivityPayOutFilterBinding.inflate(getLayoutInflater());
            filter.setListener(this);
            filter.executePendingBindings();
            Toolbar bar = filter.getRoot().findViewById(R.id.toolbar);
            bar.setTitle("筛选");
            bar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            filterDialog = new Dialog(this, R.style.AppTheme);
            filterDialog.setContentView(filter.getRoot());
            // The dialog uses the app theme and fills the screen, so it reads as a page; its back
            // arrow only dismisses it.
            filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bar.setNavigationOnClickListener(v -> filterDialog.dismiss());
            clearFilter();
        }
        filterDialog.show();
    }

    /** The filter as the last page starts: the last year, any item, any pay mode. */
    private void clearFilter() {
        try {
            // The start date defaults to one year back; if that value cannot be parsed, the start
            // is left empty.
            filter.tvFrom.setText(DateUtil.getLongFromString(Utils.getOneYearTimeLong()));
        } catch (ParseException e) {
            filter.tvFrom.setText("");
        }
        filter.tvTo.setText(DateUtil.getLongFromString(new Date().getTime()));
        project = null;
        payMode = null;
        filter.tvPayProject.setText("");
        filter.tvPaytype.setText("");
    }

    @Override
    public void onClick(View v) {
        // Only the filter's views are handled here; before the dialog is built there is nothing to
        // match.
        if (filter == null) {
            return;
        }
        if (v == filter.tvFrom || v == filter.tvTo) {
            Utils.showDateDialog(this, (TextView) v);
        } else if (v == filter.layoutPayProject) {
            startActivityForResult(new Intent(this, New_ChooseZCProjectsActivity.class), CHOOSEPROJECT);
        } else if (v == filter.layoutPayWay) {
            startActivityForResult(new Intent(this, New_ChoosePayModeActivity.class), CHOOSEPAYMODE);
        } else if (v == filter.tvClear) {
            clearFilter();
        } else if (v == filter.tvSearch) {
            String from = Utils.getContent(filter.tvFrom), to = Utils.getContent(filter.tvTo);
            // Dates are compared as text, which follows date order only when both share one
            // fixed-width, year-first form. If either side is empty, the check is skipped.
            if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to) && from.compareTo(to) > 0) {
                Utils.toast("开始日期不能晚于结束日期");
                return;
            }
            PayFilterBean bean = new PayFilterBean();
            bean.setFromTime(from);
            bean.setToTime(to);
            bean.setZcProjectBean(project);
            bean.setChoosePayModeBean(payMode);
            parameterBean.setPayFilterBean(bean);
            filterDialog.dismiss();
            // The dialog opens only on the last page, so this normally changes no page and fires
            // no onPageSelected. The page then reloads with the new filter.
            vp.setCurrentItem(fragments.size() - 1);
            ((Fragment_ZCManage) fragments.get(fragments.size() - 1)).notifyDataChanged(parameterBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a cancelled add leaves everything as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the visible page reloads after an expense is added; the other pages keep what they
        // last loaded.
        if (requestCode == ADDZC) {
            ((Fragment_ZCManage) fragments.get(vp.getCurrentItem())).onRefresh();
        } else if (requestCode == CHOOSEPROJECT) {
            // The picker returns its choice in the "project" extra; its name is shown in the
            // filter and the bean is kept for the next search.
            project = (ZCProjectBean) data.getSerializableExtra("project");
            filter.tvPayProject.setText(project.getNAME());
        } else if (requestCode == CHOOSEPAYMODE) {
            payMode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            filter.tvPaytype.setText(payMode.getNAME());
        }
    }
}
