package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.view.MenuItem;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.FragmentCheckGoods;

/**
 * 优惠商品查看: hosts FragmentCheckGoods (in its layout), which reads the "BILLID" extra of this screen's Intent
 * (set by FragmentGoods); the toolbar's edit action opens the goods for editing through the fragment.
 */
public class New_YhspCheckActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_yhsp_check);
        setTitle("优惠商品查看");
        inflateToolbar(R.menu.menu_edit);
        // The edit item shows an action view, which takes the taps itself.
        toolbar.getMenu().findItem(R.id.action_edit).getActionView().setOnClickListener(v -> fragment().onRightOnClick());
    }

    private FragmentCheckGoods fragment() {
        // Found by id in this screen's layout.
        return (FragmentCheckGoods) getSupportFragmentManager().findFragmentById(R.id.fragment_check_pregoods);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Taps on the menu item itself take the same path as taps on the action view.
        fragment().onRightOnClick();
        return true;
    }
}
