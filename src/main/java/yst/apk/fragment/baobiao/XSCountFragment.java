/*
 * Hosts five Fragment_today_total_w pages in a ViewPager kept in step with a radio group, and
 * hides the bottom bar. Checking a button moves the pager to its page, and swiping to a page
 * checks the radio child at that index, so the group's child order must match the page order.
 * initPage builds the pages with first arguments 1 to 5 and a second argument of 1. initFilter
 * jumps to the fifth page and hands it a filter; it needs onViewCreated to have run, because vp
 * and adapter are set there.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.javabean.baobiao.FilterBean;

public class XSCountFragment extends BaseFragment{

    private RadioGroup radioGroup;
    private LinearLayout ll;

    private ViewPager vp;
    private MyFragmentAdapter adapter;
    /**
     * Page fragments in pager order. The list is cleared before each refill, so a second initPage
     * call after the view is recreated does not stack pages.
     */
    private List<Fragment> list = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public XSCountFragment(){};
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's params are not resolved against the
        // container.
        View vi=inflater.inflate(R.layout.new_activity_vip_charge2,null);
        return vi;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ll= (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        vp= (ViewPager) view.findViewById(R.id.vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The radio child index equals the page index. Checking it fires the group
                // listener below, which sets the same page again.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup= (RadioGroup) view.findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button IDs map to pages 0 to 4. The day button opens the last page, which is the
                // one initFilter targets.
                switch (checkedId){
                    case R.id.day1:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.day:
                        vp.setCurrentItem(4);
                        break;
                }
            }
        });
        initPage();
    }

    private void initPage() {
        Fragment_today_total_w fragment_today_total1=new Fragment_today_total_w(1,1);
        Fragment_today_total_w fragment_today_total2=new Fragment_today_total_w(2,1);
        Fragment_today_total_w fragment_today_total3=new Fragment_today_total_w(3,1);
        Fragment_today_total_w fragment_today_total4=new Fragment_today_total_w(4,1);
        Fragment_today_total_w fragment_today_total5=new Fragment_today_total_w(5,1);
        list.clear();
        list.add(fragment_today_total1);
        list.add(fragment_today_total2);
        list.add(fragment_today_total3);
        list.add(fragment_today_total4);
        list.add(fragment_today_total5);
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter=new MyFragmentAdapter(getChildFragmentManager(),list);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
    }

    public void initFilter(FilterBean filterBean) {
        vp.setCurrentItem(4);
        // Wrapping instantiateItem in startUpdate and finishUpdate follows the PagerAdapter call
        // order, so the page at index 4 is fetched in a completed update before initFilter is
        // called on it.
        adapter.startUpdate(vp);
        Fragment_today_total_w item = (Fragment_today_total_w) adapter.instantiateItem(vp, 4);
        adapter.finishUpdate(vp);
        item.initFilter(filterBean);
    }

}
