/*
 * Shows the shop's orders in four status pages, keeping the tab strip and the pager in step both
 * ways. Each page is a DingDanFragment built with its index, which selects the status. While the
 * activity lives, it is registered on EventBus and passes event types 1 and 2 to every page
 * through dataChanged.
 */
package yst.apk.activity.dianpu.dingdan;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityNewDdBinding;
import yst.apk.fragment.dingdan.DingDanFragment;
import yst.apk.javabean.EventBusMessage;

/**
 * 订单: the shop's orders in four DingDanFragment pages (page n asks for its status: 待确认, 待结账, 已结账,
 * 已撤单), switched by the segment tabs. New_JZActivity posts EventBusMessage 1 when it confirms an order and 2
 * when it has taken payment for one: the pages then load again.
 */
public class New_DingdanActivity extends BaseActivity implements OnTabSelectListener {
    private static final String[] TITLES = {"待确认", "待结账", "已结账", "已撤单"};
    private ActivityNewDdBinding mBinding;
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_dd);
        setTitle("订单");
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(new DingDanFragment(i));
        }
        mBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        // Keeps all four pages retained when off screen, so none is rebuilt on switching and each
        // keeps its state.
        mBinding.pager.setOffscreenPageLimit(TITLES.length - 1);
        mBinding.tablayout.setTabData(TITLES);
        mBinding.tablayout.setOnTabSelectListener(this);
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tablayout.setCurrentTab(position);
            }
        });
        // Paired with unregister in onDestroy. Without that, the subscriber would stay registered
        // after the screen closes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelect(int position) {
        mBinding.pager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Other event types are ignored. The type is passed on unchanged to every page.
        if (message.getType() == 1 || message.getType() == 2) {
            for (Fragment f : fragments) {
                ((DingDanFragment) f).dataChanged(message.getType());
            }
        }
    }
}
