/*
 * Shows member-registration statistics as two FragmentVipRegister panes, built with 0 and 1, in
 * one container, with exactly one visible at a time. A radio group in the title switches between
 * them by showing one and hiding the other.
 */
package yst.apk.activity.baobiao;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityVipRegisterBinding;
import yst.apk.fragment.baobiao.FragmentVipRegister;

/**
 * 会员注册统计
 */
public class New_VIPRegisterActivity extends BaseActivity {

    private NewActivityVipRegisterBinding mBinding;
    private FragmentVipRegister fragment1;
    private FragmentVipRegister fragment2;
    private FragmentTransaction beginTransaction;
    private FragmentManager fm;

    @Override
    public void requestData1() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_vip_register);
        intiView();
    }

    /**
     * 初始化控件
     */
    private void intiView() {
        setTitle("会员注册统计");

        fm = getSupportFragmentManager();
        // The tag lookup separates a fresh start from a recreation. After recreation the fragment
        // manager already holds both tagged fragments, and adding them again would stack
        // duplicates in the container.
        if (fm.findFragmentByTag("fragment1") == null) {
            fragment1 = new FragmentVipRegister(0);
            fragment2 = new FragmentVipRegister(1);

            beginTransaction = fm.beginTransaction();
            beginTransaction.add(R.id.fragment, fragment1, "fragment1");
            beginTransaction.add(R.id.fragment, fragment2, "fragment2");
            // Only the first pane starts visible.
            beginTransaction.hide(fragment2);
            // commitAllowingStateLoss commits even after state has been saved, at the cost that
            // such a change may not survive a later restore.
            beginTransaction.commitAllowingStateLoss();
        } else {
            fragment1 = (FragmentVipRegister) fm.findFragmentByTag("fragment1");
            fragment2 = (FragmentVipRegister) fm.findFragmentByTag("fragment2");
        }



        // Fragments are looked up by tag on each switch rather than read from the fields, so the
        // ones the manager holds are the ones toggled.
        mBinding.titlegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                Fragment fragment1 = fragmentManager.findFragmentByTag("fragment1");
                Fragment fragment2 = fragmentManager.findFragmentByTag("fragment2");

                switch (checkedId) {
                    case R.id.bt_sell:
                            beginTransaction.show(fragment1);
                            beginTransaction.hide(fragment2);
                        break;
                    case R.id.bt_card:
                            beginTransaction.show(fragment2);
                            beginTransaction.hide(fragment1);

                        break;
                }
                beginTransaction.commitAllowingStateLoss();

            }
        });

    }
}
