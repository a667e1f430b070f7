/*
 * Shows three member balance query fragments in one container and switches between them with a
 * radio group by hiding the current one and showing the chosen one. The pages sit in list by index
 * and are added to the fragment manager only when first shown, tagged with "page" plus their
 * index. A recreated activity finds them again under those tags. currentFragment remembers which
 * page is showing so switchFragment knows what to hide.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.baobiao.FragmentVipCount;
import yst.apk.fragment.baobiao.FragmentVipInt;
import yst.apk.fragment.baobiao.FragmentVipTime;
import yst.apk.net.HttpBean;

/**
 * 会员余额查询
 *
 */
public class New_CXDetailsActivity extends BaseActivity {

    private List<Fragment> list = new ArrayList<Fragment>();

    private RadioGroup rg;

    /**
     * Index into list of the page on screen; starts at 0, which initPage shows first.
     */
    private int currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cx_details);
        // initPage runs before intiView, so the first page is already shown before the tab
        // listener is set.
        initPage();
        intiView();
        setTitle("会员余额查询");
    }

    private void initPage() {
        list.add(new FragmentVipInt());
        list.add(new FragmentVipCount());
        list.add(new FragmentVipTime());
        // A recreated screen takes back the pages that the fragment manager restored.
        for (int i = 0; i < list.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored != null) {
                list.set(i, restored);
            }
        }
        // With currentFragment still 0, this hides and shows the same page, adding it first if it
        // is not yet added.
        switchFragment(0);
    }

    private void intiView() {
        rg = (RadioGroup) findViewById(R.id.titlegroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the three tab ids maps to the page at the same position in list; other
                // ids do nothing.
                switch (checkedId) {
                    case R.id.bt_sr:
                        switchFragment(0);
                        break;
                    case R.id.bt_zc:
                        switchFragment(1);
                        break;
                    case R.id.bt_yye:
                        switchFragment(2);
                        break;
                }
            }
        });
    }

    private void switchFragment(int to) {
        // An index past the end is ignored and currentFragment keeps its value.
        if (to >= list.size()) {
            return;
        }
        // from holds the target page and now the page currently shown; currentFragment is updated
        // before the transaction runs.
        Fragment from = list.get(to);
        Fragment now = list.get(currentFragment);
        currentFragment = to;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(now);
        // Only a page not yet added is added, under the tag that initPage looks for after
        // recreation; an added one is just shown.
        if (!from.isAdded()) {
            ft.add(R.id.fragment, from, "page" + to);
        }
        ft.show(from);
        // Commits even after the state has been saved, in which case this switch can be lost if
        // the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

}
