/*
 * Builds the main screen: the company and shop names from the login info, three tab pages kept in
 * one container, and a side drawer whose clicks go to the "me" page. Tabs are switched by showing
 * one fragment and hiding the other two. On first creation the three fragments are added with tags
 * "page0" to "page2", and only page 0 is left visible. After recreation they are looked up again
 * by those tags, so the array and personalEnter point to the restored instances rather than to new
 * copies. The permission list is requested at the end of onCreate and handed to SYSQXConfig in
 * onSuccess.
 */
package yst.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityMainBinding;
import yst.apk.fragment.headpage.Fragment_Personal_Enter;
import yst.apk.fragment.headpage.Fragment_Report_Query;
import yst.apk.fragment.headpage.Fragment_Shop;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.sysbean.SYSQXBean;
import yst.apk.javabean.sysbean.SYSQXConfig;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 主界面: the shop, report and "me" pages under three tabs, and the drawer whose rows are the "me" page's.
 */
public class New_MainActivity extends BaseActivity implements NetCallBack, RadioGroup.OnCheckedChangeListener {
    private NewActivityMainBinding mBinding;
    /**
     * The tab pages by index: 0 shop, 1 report, 2 "me". The index matches the tag suffix and the
     * index computed in onCheckedChanged.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * The same object as fragments[2], kept with its own type so the drawer and SMS calls can
     * reach its methods.
     */
    private Fragment_Personal_Enter personalEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_main);
        mBinding.setListener(this);
        mBinding.tvName.setText(Utils.getContent(SYSBeanStore.loginInfo.getCompanyName()));
        mBinding.tvAddr.setText(Utils.getContent(SYSBeanStore.loginInfo.getShopName()));
        // Testing for the "page0" tag as well as saved state means that saved state with no
        // restored fragments falls to the else branch, which adds fresh pages instead of leaving
        // the array full of nulls.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentByTag("page0") != null) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
            }
            // The cast holds because slot 2 was added as a Fragment_Personal_Enter under the tag
            // "page2".
            personalEnter = (Fragment_Personal_Enter) fragments[2];
        } else {
            personalEnter = new Fragment_Personal_Enter();
            fragments[0] = new Fragment_Shop();
            fragments[1] = new Fragment_Report_Query();
            fragments[2] = personalEnter;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                ft.add(R.id.fragment, fragments[i], "page" + i);
            }
            // commitNow runs the transaction at once, so the fragments are attached before
            // onCreate returns and can be found by tag after a later recreation.
            ft.hide(fragments[1]).hide(fragments[2]).commitNow();
        }
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(this);
        initQX();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb2 maps to 1, rb3 maps to 2, and any other id, rb1 included, maps to page 0.
        int index = checkedId == R.id.rb2 ? 1 : checkedId == R.id.rb3 ? 2 : 0;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }

    /** Loads the user's permission modules into SYSQXConfig; until they arrive the home page asks again. */
    public void initQX() {
        // initQX is called with null before the request goes out, and with the parsed list only
        // when the response succeeds.
        SYSQXConfig.getInstance().initQX(null);
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50101019");
        map.put("UserID", SYSBeanStore.loginInfo.getUserID());
        map.put("List", "");
        map.put("ShopList", "");
        // Request code 100001 is passed back to onSuccess and onFail, which ignore it because this
        // is the screen's only request.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (httpBean.success) {
            // The modules are the "List" array inside the response content, parsed as SYSQXBean. A
            // failed response only shows its message.
            SYSQXConfig.getInstance().initQX(JSON.parseArray(
                    JSON.parseObject(httpBean.content).getString("List"), SYSQXBean.class));
        } else {
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        Utils.toast(String.valueOf(error));
    }

    /**
     * Opens or closes the drawer on the start side. onClick calls it with false, and it is public
     * so other callers can use it.
     */
    public void showDrawerView(boolean show) {
        if (show) {
            mBinding.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** The share dialog's SMS row, as on the "me" page. */
    public void sendSMS() {
        personalEnter.sendSMS();
    }

    /** The drawer's rows do what the same rows of the "me" page do. */
    @Override
    public void onClick(View v) {
        // Closes the drawer before delegating, so whatever the "me" page opens is not covered by
        // it.
        showDrawerView(false);
        personalEnter.onClick(v);
    }
}
