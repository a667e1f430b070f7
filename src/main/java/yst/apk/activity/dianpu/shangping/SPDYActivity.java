/*
 * Hosts the label-printing goods list with a search title, a filter panel and two sort boxes. The
 * filter panel is created on the first tap and then toggled by showing and hiding it, each time
 * with commitNow. The sort boxes act as one choice, written to descType, and every change
 * refreshes the hosted fragment. Unlike the goods screen, no add menu is inflated and the title
 * stays the same whatever "which" is.
 */
package yst.apk.activity.dianpu.shangping;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.SearchTitleBinding;
import yst.apk.databinding.SpActivityBinding;
import yst.apk.fragment.dianpu.FilterFragment;
import yst.apk.fragment.dianpu.SPDYFragment;

/**
 * 打印标签: the goods screen's label printing, hosting SPDYFragment (goods to tick for barcode labels) with the
 * same search, scan, filter panel and sort boxes as SPActivity.
 */
public class SPDYActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Same encoding as in SPActivity: -1 in status or mode means no filter; descType is 0 plain, 1
     * by sales and 2 by stock.
     */
    public int status = -1;
    public int mode = -1;
    public int descType = 0;
    public SPDYFragment spFragment;
    private FilterFragment filterFragment;
    private SpActivityBinding mBinding;
    private SearchTitleBinding titleBinding;
    /**
     * Read from the launch intent and only exposed through getWhich; it changes nothing in this
     * activity itself.
     */
    private int which;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.sp_activity);
        which = getIntent().getIntExtra("which", 0);
        setTitle("打印标签");
        titleBinding = SearchTitleBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.frame_title_container), true);
        mBinding.layoutSx.setOnClickListener(this);
        mBinding.cbXl.setOnCheckedChangeListener(this);
        mBinding.cbKc.setOnCheckedChangeListener(this);
        spFragment = new SPDYFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, spFragment).commitNow();
    }

    /**
     * Exposes the search field and the title view so the hosted fragment can read the query and
     * work with the title.
     */
    public EditText getEdt() {
        return titleBinding.edtSearch;
    }

    public View getCenterView() {
        return titleBinding.getRoot();
    }

    public int getWhich() {
        return which;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_sx) {
            // A second tap on 筛选 while the panel is visible closes it.
            if (filterFragment != null && filterFragment.isVisible()) {
                hidenFilterFragment();
                return;
            }
            if (filterFragment == null) {
                filterFragment = new FilterFragment();
                // commitNow attaches the fragment right away, so the setUserVisibleHint call below
                // reaches a fragment that is already added.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, filterFragment).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().show(filterFragment).commitNow();
            }
            filterFragment.setUserVisibleHint(true);
        }
    }

    /**
     * Does nothing before the panel has been opened once.
     */
    public void hidenFilterFragment() {
        if (filterFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(filterFragment).commitNow();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Whichever box fired, other is the opposite one.
        CompoundButton other = buttonView == mBinding.cbXl ? mBinding.cbKc : mBinding.cbXl;
        if (isChecked && other.isChecked()) {
            // The listener is removed while the other box is unchecked, so that change does not
            // re-enter this method and refresh twice; e.g. with sales checked, tapping stock
            // clears sales quietly, sets descType 2 and refreshes once.
            other.setOnCheckedChangeListener(null);
            other.setChecked(false);
            other.setOnCheckedChangeListener(this);
        }
        descType = mBinding.cbXl.isChecked() ? 1 : mBinding.cbKc.isChecked() ? 2 : 0;
        spFragment.onRefresh();
    }
}
