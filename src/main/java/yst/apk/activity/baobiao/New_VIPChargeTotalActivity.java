/*
 * Hosts five date-range pages in a ViewPager, kept in step with a RadioGroup in both directions.
 * Subclasses change the screen through the constructor values and the page and filter hooks. The
 * toolbar filter opens New_FilterActivity with the last filter and this screen's position. Its
 * result is applied to the fifth page, which is then brought into view. Pages call setBottom to
 * fill the count and money bar.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.baobiao.Fragment_today_total;
import yst.apk.fragment.baobiao.MyFragment;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.utils.Utils;

/**
 * 会员充值统计: five date pages (today, yesterday, 7 days, month, year) of Fragment_today_total, the last one also
 * taking the filter screen's choice (position 1); the bottom bar shows the shown page's count and total.
 * New_VIPConsumptionTotalActivity is the same screen over other pages.
 */
public class New_VIPChargeTotalActivity extends BaseActivity {
    /**
     * back is both the request code for the filter screen and the code checked in
     * onActivityResult. position is sent to the filter screen as "position".
     */
    private final int back, position;
    private final String title;
    private MyFragmentAdapter adapter;
    private final List<Fragment> list = new ArrayList<>();
    private ViewPager vp;
    private RadioGroup radioGroup;
    /**
     * The last filter result, sent back to the filter screen so it opens with that result.
     */
    private FilterBean fBean;
    private TextView tv_num;
    private TextView tv_price;

    public New_VIPChargeTotalActivity() {
        this(330, 1, "会员充值统计");
    }

    protected New_VIPChargeTotalActivity(int back, int position, String title) {
        this.back = back;
        this.position = position;
        this.title = title;
    }

    /**
     * Hook that returns the page for pageNo 1 to 5. A subclass returns its own fragment type.
     */
    protected Fragment page(int pageNo) {
        return new Fragment_today_total(pageNo);
    }

    /**
     * Hook that applies a filter to an added page. The cast must match the type that page returns.
     */
    protected void filter(Fragment page, FilterBean fBean) {
        ((Fragment_today_total) page).initFilter(fBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        setTitle(title);
        vp = findViewById(R.id.vp);
        radioGroup = findViewById(R.id.group);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        // A checked button moves the pager to that button's child index, and a swipe checks the
        // button at the page's index. The children of the radio group must therefore be in page
        // order.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> vp.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));
        tv_num = findViewById(R.id.tv_num);
        tv_price = findViewById(R.id.tv_price);
        inflateToolbar(R.menu.menu_fiter);
        // pageNo 1 to 5 produces the pages at pager indexes 0 to 4.
        for (int pageNo = 1; pageNo <= 5; pageNo++) {
            list.add(page(pageNo));
        }
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("position", position);
        startActivityForResult(intent, back);
        return super.onMenuItemClick(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == back && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // startUpdate, instantiateItem and finishUpdate follow the pager adapter's own
            // protocol. instantiateItem returns the existing fragment for the index or creates it.
            adapter.startUpdate(vp);
            // Index 4 is the fifth page (pageNo 5), the one the filter applies to.
            MyFragment page = (MyFragment) adapter.instantiateItem(vp, 4);
            if (page.isAdded()) {
                filter(page, fBean);
            } else {
                // a page not made yet loads as finishUpdate makes it: with the filter, that is its one load
                page.fBean = fBean;
            }
            adapter.finishUpdate(vp);
            // Moves to the filtered page so its result is in view.
            vp.setCurrentItem(4);
        }
    }

    /** The bottom bar: the page's bill count and money (the pages report only while shown). */
    public void setBottom(CountInfoBean bean, int pageNo) {
        // A null bean leaves the bar unchanged, and pageNo is not used.
        if (bean != null) {
            tv_num.setText(Utils.getContent(bean.getBillcount()) + "单");
            tv_price.setText(Utils.getContent(bean.getTotalmoney()));
        }
    }
}
