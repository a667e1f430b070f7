package yst.apk.activity.dianpu.shangping;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import yst.apk.R;
import yst.apk.activity.dianpu.diandan.New_AddGoodsFileActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.SearchTitleBinding;
import yst.apk.databinding.SpActivityBinding;
import yst.apk.fragment.dianpu.FilterFragment;
import yst.apk.fragment.dianpu.SPFragment;

/**
 * 商品: hosts SPFragment (goods by category, search in the toolbar, scan) with the filter panel (FilterFragment)
 * and the sales / stock sort boxes. Started with "which" = 1 it is a goods picker: the tapped goods goes back as
 * "bean" (SPFragment sets the result); otherwise the toolbar adds goods.
 */
public class SPActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /** Filters that SPFragment sends: status 1 on sale / 0 stopped, mode 1 unlimited stock / 0 counted, -1 all. */
    public int status = -1;
    public int mode = -1;
    /** 0 plain, 1 by sales, 2 by stock. */
    public int descType = 0;
    public SPFragment spFragment;
    private FilterFragment filterFragment;
    private SpActivityBinding mBinding;
    private SearchTitleBinding titleBinding;
    /**
     * 1 when started as a goods picker; exposed through getWhich.
     */
    private int which;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.sp_activity);
        which = getIntent().getIntExtra("which", 0);
        setTitle(which == 1 ? "选择商品" : "商品");
        titleBinding = SearchTitleBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.frame_title_container), true);
        // A picker shows no add-goods action.
        if (which != 1) {
            inflateToolbar(R.menu.menu_add);
        }
        mBinding.layoutSx.setOnClickListener(this);
        mBinding.cbXl.setOnCheckedChangeListener(this);
        mBinding.cbKc.setOnCheckedChangeListener(this);
        spFragment = new SPFragment();
        // commitNow runs the add at once, so spFragment is attached before a tap on a sort box can
        // call its onRefresh.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, spFragment).commitNow();
    }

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
    public boolean onMenuItemClick(MenuItem item) {
        startActivity(new Intent(this, New_AddGoodsFileActivity.class));
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_sx) {
            if (filterFragment != null && filterFragment.isVisible()) {
                hidenFilterFragment();
                return;
            }
            if (filterFragment == null) {
                filterFragment = new FilterFragment();
                // The panel goes into the same container, over the goods list.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_center, filterFragment).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().show(filterFragment).commitNow();
            }
            // Set on every show, not only the first.
            filterFragment.setUserVisibleHint(true);
        }
    }

    public void hidenFilterFragment() {
        if (filterFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(filterFragment).commitNow();
        }
    }

    /** The sales and stock boxes work as one choice: checking one clears the other; none checked is plain. */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton other = buttonView == mBinding.cbXl ? mBinding.cbKc : mBinding.cbXl;
        if (isChecked && other.isChecked()) {
            // The listener is detached while the other box is cleared. Otherwise that change would
            // run this method again and reload the list a second time.
            other.setOnCheckedChangeListener(null);
            other.setChecked(false);
            other.setOnCheckedChangeListener(this);
        }
        // Sales checked gives 1, stock checked gives 2, neither gives 0.
        descType = mBinding.cbXl.isChecked() ? 1 : mBinding.cbKc.isChecked() ? 2 : 0;
        spFragment.onRefresh();
    }
}
