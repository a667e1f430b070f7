package yst.apk.activity.dianpu.huiyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.HyActivityBinding;
import yst.apk.databinding.SearchTitleBinding;
import yst.apk.fragment.dianpu.HyFilterFragment;
import yst.apk.fragment.dianpu.HyFragment;

/**
 * 会员: the member list (HyFragment) under a search title in the toolbar, with the quick filters (ll_fiter) and
 * the filter panel (HyFilterFragment, opened by 筛选). Started with "New_JZActivity" = 5 it picks one member for
 * checkout and hands it back as the Parcelable extra "HYListbean"; with "which" = 1 and "value" (the members
 * already chosen) it picks several for a coupon or an SMS, posted as EventBus message 65536.
 */
public class HyActivity extends BaseActivity {

    public HyActivityBinding mBinding;
    public SearchTitleBinding titleBinding;
    public HyFragment hyFragment;
    private HyFilterFragment filterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.hy_activity);
        setTitle("会员");
        titleBinding = SearchTitleBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.frame_title_container), true);
        // There is no add button while picking members, whether for checkout (5) or for a coupon
        // or SMS (which 1).
        if (getIntent().getIntExtra("New_JZActivity", 0) != 5 && getIntent().getIntExtra("which", 0) != 1) {
            inflateToolbar(R.menu.menu_add);
        }
        mBinding.layoutSx.setOnClickListener(this);
        hyFragment = new HyFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, hyFragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_sx) {
            // The filter panel is made on the first tap and then only shown or hidden, so its
            // choices are kept between openings.
            if (filterFragment == null) {
                filterFragment = new HyFilterFragment();
                // It is added to the same container as the list, on top of it.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, filterFragment).commit();
            } else if (filterFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(filterFragment).commit();
            } else {
                hidenFilterFragment();
            }
        }
    }

    /** Closes the filter panel (its 确定 does so after handing the filter to hyFragment). */
    public void hidenFilterFragment() {
        if (filterFragment != null && !filterFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(filterFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel before it leaves the screen.
        if (filterFragment != null && !filterFragment.isHidden()) {
            hidenFilterFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // isFromMain false tells the form that it was opened from the member list.
        startActivity(new Intent(this, New_AddVipHYActivity.class).putExtra("isFromMain", false));
        return true;
    }
}
