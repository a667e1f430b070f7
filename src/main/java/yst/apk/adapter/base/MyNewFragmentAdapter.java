/*
 * Supplies a pager with MyFragment pages from a list that can be given at construction, grown with
 * addFragment or swapped with replaceFragments.
 */
package yst.apk.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.LinkedList;
import java.util.List;

import yst.apk.fragment.baobiao.MyFragment;

public class MyNewFragmentAdapter extends FragmentPagerAdapter {
    public MyNewFragmentAdapter (FragmentManager fm, List<MyFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    public MyNewFragmentAdapter (FragmentManager fm) {
        super(fm);
        fragments = fragments;
    }

    List<MyFragment> fragments;

    @Override
    public Fragment getItem (int position) {
        return fragments.get(position);

    }

    @Override
    public int getCount () {
        // A null list counts as zero pages, so a pager built without a list stays empty until
        // addFragment creates one.
        return fragments == null ? 0: fragments.size();
    }

    public void addFragment (MyFragment fragment) {
        if (fragments == null) {
            // The list is created lazily on the first add.
            fragments = new LinkedList<MyFragment>();
        }
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void replaceFragments (List<MyFragment> fragments) {
        // The list is stored by reference and, unlike addFragment, notifyDataSetChanged is not
        // called here.
        this.fragments = fragments;
    }

    public List<MyFragment> getFragments () {
        return fragments;
    }

}
