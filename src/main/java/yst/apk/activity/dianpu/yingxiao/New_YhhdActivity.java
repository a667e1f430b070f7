/*
 * Shows promotions on two pages, each a FragmentPromotion whose "value" argument is "0" or "1",
 * inside a ViewPager paired with a RadioGroup. A radio change moves the pager, and a page change
 * checks the matching radio button, so the two stay in step in both directions. The submit button
 * opens New_YhhdIssueActivity to create a promotion.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityYhhdBinding;
import yst.apk.fragment.dianpu.FragmentPromotion;

public class New_YhhdActivity extends BaseActivity {

    private NewActivityYhhdBinding dataBinding;
    private List<Fragment> fragments;
    /**
     * Kept in a field so onPageSelected can detach and reattach this same listener instance.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_yhhd);
        // Binds this activity as the layout's listener; onClick below handles btnSubmit.
        dataBinding.setListener(this);

        setTitle("优惠活动");
        initView();
    }

    private void initView() {
        // The order of the list fixes the page index: position 0 holds the "0" fragment and
        // position 1 the "1" fragment, matching rb_hdz and rb_ygq.
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        FragmentPromotion fhdz = new FragmentPromotion();
        bundle.putString("value", "0");
        fhdz.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        FragmentPromotion fygq = new FragmentPromotion();
        bundle2.putString("value", "1");
        fygq.setArguments(bundle2);

        fragments.add(fhdz);
        fragments.add(fygq);

        onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    case R.id.rb_hdz:
                        // Smooth-scrolls the pager. That fires onPageSelected, which re-checks the
                        // same button with the radio listener detached.
                        dataBinding.pager.setCurrentItem(0, true);
                        break;
                    case R.id.rb_ygq:
                        dataBinding.pager.setCurrentItem(1, true);
                        break;

                    default:
                        break;
                }

            }
        };
        dataBinding.rg.setOnCheckedChangeListener(onCheckedChangeListener);


        // getItem returns the prebuilt instances by index, so there are exactly two pages and the
        // positions line up with the radio switch.
        dataBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        dataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // detach the listener so checking the radio button does not move the pager again
                dataBinding.rg.setOnCheckedChangeListener(null);
                switch (position) {

                    case 0:
                        dataBinding.rbHdz.setChecked(true);
                        break;

                    case 1:
                        dataBinding.rbYgq.setChecked(true);
                        break;

                    default:
                        break;
                }
                // Reattached after the check so later taps on the radio buttons move the pager
                // again.
                dataBinding.rg.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Opens the issue form with no extra, so it starts in new-promotion mode.
            case R.id.btnSubmit:
                startActivity(new Intent(this, New_YhhdIssueActivity.class));
                break;
            default:
                break;
        }
    }
}
