package yst.apk.activity.register;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.register.InfoDetailsFragment;
import yst.apk.fragment.register.MobileCheckFragment;
import yst.apk.fragment.register.RegisterSuccessFragment;
import yst.apk.wight.NoScrollViewPager;

/**
 * 注册: three steps on one pager. The mobile and its SMS code (MobileCheckFragment), then the company's details
 * (InfoDetailsFragment), then the login it got (RegisterSuccessFragment), which returns "MobileNo" and "pwd" to
 * the login screen (request 25123).
 */
public class RegisterActivity extends BaseActivity {
    private NoScrollViewPager vp;
    /**
     * The later pages are kept here so the steps can hand them data before showing them.
     */
    private final InfoDetailsFragment infoDetailsFragment = new InfoDetailsFragment();
    private final RegisterSuccessFragment registerSuccessFragment = new RegisterSuccessFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle("注册");
        vp = (NoScrollViewPager) findViewById(R.id.vp);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MobileCheckFragment());
        fragments.add(infoDetailsFragment);
        fragments.add(registerSuccessFragment);
        // All three pages stay alive, so a page exists by the time setInfo reaches it.
        vp.setOffscreenPageLimit(fragments.size());
        vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
    }

    public NoScrollViewPager getVp() {
        return vp;
    }

    /** The mobile is verified: on to the company's details. */
    public void firstNext(String mobile, String pwd, String check) {
        // After a re-creation the pager shows restored fragments, not these fields. The data must
        // go to the attached one, or the shown page stays empty.
        attached(InfoDetailsFragment.class, infoDetailsFragment).setInfo(mobile, pwd, check);
        // Index 1 is the details page; index 2 is the success page.
        vp.setCurrentItem(1);
    }

    /** The company is registered: shows the login it got. */
    public void secondNext(String companyCode, String loginName, String pwd) {
        attached(RegisterSuccessFragment.class, registerSuccessFragment).setInfo(companyCode, loginName, pwd);
        vp.setCurrentItem(2);
    }

    /** The page of this type the fragment manager holds (restored after a rotation), else the one made here. */
    private <T extends Fragment> T attached(Class<T> type, T fallback) {
        // A lookup by type works because each step has its own class. The first match wins.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return fallback;
    }

    /** An address for the details page (province, city, district). */
    public static class AddressBean {
        public String province;
        public String city;
        public String district;
    }
}
