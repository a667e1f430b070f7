package yst.apk.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // the pages are told when they are shown through setUserVisibleHint, which they rely on
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instances are returned on every call. The list is held by reference,
        // so its size is the page count.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
