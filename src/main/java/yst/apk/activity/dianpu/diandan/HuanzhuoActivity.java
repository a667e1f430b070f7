package yst.apk.activity.dianpu.diandan;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.StddFragment;
import yst.apk.javabean.dianpu.ParameterSetting;

/**
 * 换桌: New_JZActivity opens it with "New_JZActivity" = 1, so StddFragment lists the desks the bill may move
 * to (with one bill a desk, the free ones) and returns the chosen one as "DianDanBean".
 */
public class HuanzhuoActivity extends BaseActivity {
    public ParameterSetting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to seated mode with several bills a desk when no setting was saved or the
        // read failed.
        setting = XuanzhuoActivity.loadSetting();
        DataBindingUtil.setContentView(this, R.layout.diandan_activity);
        setTitle("换桌");
        // Only on a fresh start, because a recreated activity gets its StddFragment back from the
        // fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new StddFragment()).commit();
        }
    }
}
