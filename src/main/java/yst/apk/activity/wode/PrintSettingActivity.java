/*
 * Hosts two settings pages in a ViewPager that a radio group switches between, and writes the
 * printer settings held by SingletonPattern to the xUtils database in onStop. No result comes back
 * from the pages; onStop saves whatever the singleton holds at that moment.
 */
package yst.apk.activity.wode;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivitySettingBinding;
import yst.apk.fragment.CFFragment;
import yst.apk.fragment.PrintSettingFragment;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.manager.DBManager;
import yst.apk.utils.SingletonPattern;

/**
 * 打印设置: two tabs, the receipt printer (小票, PrintSettingFragment) and the kitchen network printer
 * (厨房, CFFragment). The tabs change the shared settings in SingletonPattern; they are written to the
 * local database whenever the screen stops.
 */
public class PrintSettingActivity extends BaseActivity {
    private ActivitySettingBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        dataBinding.noTitleToolbar.setTitle("打印设置");
        dataBinding.noTitleToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // This layout's toolbar is bound as noTitleToolbar rather than by the "toolbar" id that
        // BaseActivity looks for, so its title and back arrow are set here.
        dataBinding.noTitleToolbar.setNavigationOnClickListener(v -> onBack());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PrintSettingFragment());
        fragments.add(new CFFragment());
        dataBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        // Checking rb_cf shows page 1 and any other button shows page 0. rbXp is checked after the
        // listener is attached, so the screen opens on the receipt page.
        dataBinding.rg.setOnCheckedChangeListener((group, checkedId) ->
                dataBinding.vp.setCurrentItem(checkedId == R.id.rb_cf ? 1 : 0));
        dataBinding.rbXp.setChecked(true);
    }

    @Override
    protected void onStop() {
        // onStop runs when leaving the screen and also when the app goes to the background, so the
        // settings are saved each time.
        super.onStop();
        ConfigurablePrinterField field = SingletonPattern.getInstance().getConfigurablePrinterField();
        // The saves run in order: the field object, then its printer field list, then the net
        // print bean. A DbException skips the saves still to come and only prints the stack trace.
        try {
            DbManager db = x.getDb(DBManager.daoConfig);
            db.saveOrUpdate(field);
            db.saveOrUpdate(field.getPrinterFields());
            db.saveOrUpdate(SingletonPattern.getInstance().getNetPrintBean());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
