/*
 * Shows two FragmentGoods pages in a ViewPager, active discounted goods ("0") and expired ones
 * ("1"), chosen by a two-button radio group. The radio group moves the pager and the pager checks
 * the matching button, so both stay in step whichever one the user uses. The submit button opens
 * New_YhspEditActivity to add discounted goods.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityYhspBinding;
import yst.apk.fragment.dianpu.FragmentGoods;

/**
 * 优惠商品: the discounted-goods lists, as New_YhhdActivity does the promotions: page 0 (活动中) and page 1
 * (已过期) are FragmentGoods with value "0" and "1", kept in step with the radio group; the submit button
 * issues new discounted goods.
 */
public class New_YhspActivity extends BaseActivity {

    private NewActivityYhspBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_yhsp);
        dataBinding.setListener(this);
        setTitle("优惠商品");
        // Both fragments are built once, up front; FragmentPagerAdapter asks getItem only for
        // positions that the fragment manager does not already hold.
        final Fragment[] fragments = {goods("0"), goods("1")};
        dataBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // Any button but rb_ygq selects page 0, with a smooth scroll.
        dataBinding.rg.setOnCheckedChangeListener((group, checkedId) ->
                dataBinding.pager.setCurrentItem(checkedId == R.id.rb_ygq ? 1 : 0, true));
        // A swipe checks the matching button; that fires the group listener, which asks for the
        // page already shown, so the two listeners do not keep triggering each other.
        dataBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? dataBinding.rbHdz : dataBinding.rbYgq).setChecked(true);
            }
        });
    }

    /**
     * The status travels in the arguments Bundle under "value", which the fragment can read after
     * it is recreated.
     */
    private static Fragment goods(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        FragmentGoods fragment = new FragmentGoods();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only btnSubmit is handled; other clicks bound to this listener do nothing.
        if (v.getId() == R.id.btnSubmit) {
            startActivity(new Intent(this, New_YhspEditActivity.class));
        }
    }
}
