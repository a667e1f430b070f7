package yst.apk.activity.dianpu.diandan;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.TitleRadioBinding;
import yst.apk.databinding.XuanzhuoActivityBinding;
import yst.apk.fragment.dianpu.SPXFFragment1;
import yst.apk.fragment.dianpu.StddFragment;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.manager.DBManager;

/**
 * 点单 (选桌): page 0 the desks (StddFragment), or with the no-seat consume mode the goods of an order without a
 * desk; page 1 take-away goods (SPXFFragment1, which opens New_WMActivity while currentItem is 1). The pages are
 * switched by the two radio buttons in the toolbar. setting holds the consume and desk modes that the login saved.
 */
public class XuanzhuoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 is the desk or no-seat order page, and 1 is take-away. It follows the page that is shown.
     */
    public int currentItem;
    public ParameterSetting setting;
    private XuanzhuoActivityBinding mBinding;
    private TitleRadioBinding titleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting = loadSetting();
        mBinding = DataBindingUtil.setContentView(this, R.layout.xuanzhuo_activity);
        setTitle("");
        titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.title_radio,
                (ViewGroup) findViewById(R.id.frame_title_container), true);
        // ConsumeMode 0 is the seated mode, where page 0 lists the desks. Any other value gives an
        // order without a desk.
        titleBinding.rb1.setText(setting.getConsumeMode() == 0 ? "桌台" : "点单");
        titleBinding.rb2.setText("外卖");
        titleBinding.rg.setOnCheckedChangeListener(this);
        List<Fragment> list = new ArrayList<>();
        // The list order must match rb1/rb2 and the values of currentItem.
        list.add(setting.getConsumeMode() == 0 ? new StddFragment() : new SPXFFragment1());
        list.add(new SPXFFragment1());
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list));
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                (position == 0 ? titleBinding.rb1 : titleBinding.rb2).setChecked(true);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mBinding.vp.setCurrentItem(checkedId == R.id.rb2 ? 1 : 0);
    }

    /** The modes saved at login (LoginActivity.initZTMS); seated, several bills a desk when none is saved. */
    static ParameterSetting loadSetting() {
        ParameterSetting setting = null;
        try {
            // A read error is handled the same way as no saved row.
            setting = x.getDb(DBManager.daoConfig).findFirst(ParameterSetting.class);
        } catch (DbException e) {
        }
        if (setting == null) {
            setting = new ParameterSetting();
            setting.setConsumeMode(0);
            setting.setDeskMode(0);
        }
        return setting;
    }
}
