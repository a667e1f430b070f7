/*
 * Shows a promotion view screen with an edit menu. Both the menu item's action-view click and
 * onMenuItemClick look up the FragmentCheckPromotion in fragment_issue_commit and call its
 * onRightClick. initMenu must run after inflateToolbar, because it looks up action_edit in the
 * toolbar menu.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.FragmentCheckPromotion;

public class New_YhhdCheckActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_yhhd_check);

        initView();

        setTitle("优惠活动查看");
        inflateToolbar(R.menu.menu_edit);
        initMenu();
    }

    private void initMenu() {
        toolbar.getMenu().findItem(R.id.action_edit).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentCheckPromotion fragment = (FragmentCheckPromotion) getSupportFragmentManager().findFragmentById(R.id.fragment_issue_commit);
                fragment.onRightClick();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        FragmentCheckPromotion fragment = (FragmentCheckPromotion) getSupportFragmentManager().findFragmentById(R.id.fragment_issue_commit);
        fragment.onRightClick();
        // The fragment handles the click first, and the base class's handling then decides the
        // return value.
        return super.onMenuItemClick(item);
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {

    }
}
