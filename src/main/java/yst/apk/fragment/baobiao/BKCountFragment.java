/*
 * Shows five pages of Fragment_today_total_w in a swipeable pager, with a row of radio tabs kept
 * in step with it in both directions. onViewCreated finds the views, wires the page and tab
 * listeners, then builds the pages. initFilter later moves to the fifth page and hands that page a
 * filter. The pages and adapter are held in fields, so initFilter may run only after the view has
 * been created.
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
import yst.apk.javabean.baobiao.FilterBean;

public class BKCountFragment extends Fragment {

    private LinearLayout ll;
    private ViewPager vp;
    private RadioGroup radioGroup;
    /**
     * Lives as long as the fragment rather than the view, so initPage clears it before refilling
     * when the view is rebuilt.
     */
    private List<Fragment> list=new ArrayList<>();
    private MyFragmentAdapter adapter;
    @SuppressLint("ValidFragment")
    public BKCountFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_activity_vip_charge2, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ll= (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        vp= (ViewPager) view.findViewById(R.id.vp);
        // Swiping to a page checks the tab at the same child index, so every group child up to
        // index 4 must be a RadioButton. That check fires the tab listener below, which selects
        // the page already shown.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ((RadioButton)radioGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Assigned after the page listener is added, which works because that listener only runs
        // on a later page change.
        radioGroup= (RadioGroup) view.findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each tab id to a page index, for example day7 to page 2. An unmatched id
                // leaves the page unchanged.
                switch (checkedId) {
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
        // The pages differ only in their first argument, 1 to 5, matching list indexes 0 to 4.
        Fragment_today_total_w f1=new Fragment_today_total_w(1,2);
        Fragment_today_total_w f2=new Fragment_today_total_w(2,2);
        Fragment_today_total_w f3=new Fragment_today_total_w(3,2);
        Fragment_today_total_w f4=new Fragment_today_total_w(4,2);
        Fragment_today_total_w f5=new Fragment_today_total_w(5,2);
        list.clear();
        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        list.add(f5);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        adapter = new MyFragmentAdapter(getChildFragmentManager(), list);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
    }


    /**
     * Jumps to index 4, the page the day tab selects, and casts that adapter item to pass it the
     * filter.
     */
    public void initFilter(FilterBean fBean) {
        vp.setCurrentItem(4);
        ((Fragment_today_total_w)adapter.getItem(4)).initFilter(fBean);
    }


}
