package yst.apk.activity.dianpu.zhangmu;

import android.os.Bundle;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.FragmentPayMode;

/**
 * 账户管理: hosts the fund-account fragments in its container "fragment", starting with the account list
 * (FragmentPayMode), which stacks the add, opening-balance, transfer and flow-detail fragments over itself.
 * Each fragment brings its own toolbar; they use this screen's progress dialog.
 */
public class New_PayModeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_paymode);
        // Only on a first start. After re-creation the fragment manager restores the stacked
        // fragments, and adding again would put a second list on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new FragmentPayMode(), "FragmentPayMode").commit();
        }
    }
}
