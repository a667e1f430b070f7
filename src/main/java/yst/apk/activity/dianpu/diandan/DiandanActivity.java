package yst.apk.activity.dianpu.diandan;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.SPXFFragment1;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.utils.Utils;

/**
 * 点单 for a desk: StddFragment hands the desk over as "DianDanBean", and SPXFFragment1 reads it from this
 * screen's Intent (its order goes to New_SPJZActivity for that desk).
 */
public class DiandanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.diandan_activity);
        // The caller must put a "DianDanBean" extra. The title reads its name before the fragment
        // is added.
        DianDanBean bean = (DianDanBean) getIntent().getSerializableExtra("DianDanBean");
        setTitle("点单 " + Utils.getContent(bean.getNAME()));
        // Only on a fresh start. After recreation the fragment manager restores SPXFFragment1
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SPXFFragment1()).commit();
        }
    }
}
