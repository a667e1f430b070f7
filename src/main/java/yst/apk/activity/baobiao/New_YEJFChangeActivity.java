/*
 * Shows two history fragments of one member under two tabs, adding each fragment the first time
 * its tab is chosen and switching between them by hide and show. After recreation, fragments
 * already in the manager are found by their class-name tag and replace the new instances, and the
 * visible one becomes shown. A lifecycle callback calls initView on every fragment of this manager
 * once its view is created, so each fragment must be a BaseFragment. Checking btYE at the end
 * fires the tab listener for the balance tab.
 */
package yst.apk.activity.baobiao;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.ActivityNewYejfchangeBinding;
import yst.apk.fragment.baobiao.FragmentVipIntJF;
import yst.apk.fragment.baobiao.FragmentVipIntYE;
import yst.apk.javabean.baobiao.YEJFCountBean;
import yst.apk.utils.Utils;

/**
 * 会员余额积分变动: the balance history (FragmentVipIntYE) and the points history (FragmentVipIntJF) of the member in
 * the "bean" extra, one tab each. Each fragment is added on its tab's first choice and builds its list (initView)
 * once its view exists.
 */
public class New_YEJFChangeActivity extends BaseActivity {
    private ActivityNewYejfchangeBinding mBinding;
    private YEJFCountBean bean;
    /**
     * Replaced in onCreate by restored instances with the same class-name tag, so each class is
     * held once.
     */
    private final Fragment[] fragments = {new FragmentVipIntYE(), new FragmentVipIntJF()};
    private Fragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so getBean already returns the bean while super.onCreate
        // recreates saved fragments.
        bean = (YEJFCountBean) getIntent().getSerializableExtra("bean");
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_yejfchange);
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(fragments[i].getClass().getName());
            if (restored != null) {
                fragments[i] = restored;
                if (!restored.isHidden()) {
                    shown = restored;
                }
            }
        }
        setTitle(Utils.getContent(bean.getNAME()) + " 余额积分变动");
        // false limits the callback to this manager's own fragments, not their child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                ((BaseFragment) f).initView();
            }
        }, false);
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> show(fragments[checkedId == R.id.btJF ? 1 : 0]));
        // Checking the balance button fires the listener, which shows or adds the balance
        // fragment.
        mBinding.btYE.setChecked(true);
    }

    public YEJFCountBean getBean() {
        return bean;
    }

    private void show(Fragment to) {
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the current fragment is hidden. The target is shown if it is already added, or else
        // added with its class-name tag, which onCreate uses to find it after recreation.
        if (shown != null) {
            ft.hide(shown);
        }
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(R.id.fragment, to, to.getClass().getName());
        }
        shown = to;
        // Allowing state loss lets a tab change commit even after state is saved, and such a
        // change may not survive recreation.
        ft.commitAllowingStateLoss();
    }
}
