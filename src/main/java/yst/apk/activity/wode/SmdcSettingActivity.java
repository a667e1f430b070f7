/*
 * Shows one on/off switch that starts from SCANPRINTTYPE in the cached company config, lets the
 * user toggle it locally, and posts its state on save. The cached config is updated only after the
 * server confirms, so a failed save leaves the cache on the old value.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.SmdcSettingBinding;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 扫码点餐设置: whether the bills that customers order by scanning (pushed to the home screen) are printed
 * at once on the kitchen network printer: the company parameter SCANPRINTTYPE ("1" on), saved with the
 * company parameters (50101009).
 */
public class SmdcSettingActivity extends BaseActivity implements NetCallBack {
    private SmdcSettingBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.smdc_setting);
        setTitle("扫码点餐设置");
        dataBinding.setListener(this);
        // Any value other than "1", including a missing one, shows the switch as off.
        dataBinding.switchTv.setSelected("1".equals(Utils.getContentZ(SYSBeanStore.companyConfig.getSCANPRINTTYPE())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_tv:
                // A toggle changes only the view; nothing is sent until tv_save is tapped.
                dataBinding.switchTv.setSelected(!dataBinding.switchTv.isSelected());
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(this, dataBinding.ivTips, "开启后，顾客扫码点餐的订单推送到手机时，由厨房网络打印机自动打印");
                break;
            case R.id.tv_save:
                Map<String, String> map = new HashMap<>();
                map.put("InterfaceCode", "50101009");
                map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
                map.put("ScanPrintType", dataBinding.switchTv.isSelected() ? "1" : "0");
                showProgress();
                XUitlsHttp.http().post(map, this, this, 100001);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(bean.success ? "保存成功" : bean.message);
        if (bean.success) {
            // Keeps the cached config in step with what was saved, so code that reads
            // SYSBeanStore.companyConfig sees the new value without reloading.
            SYSBeanStore.companyConfig.setSCANPRINTTYPE(dataBinding.switchTv.isSelected() ? "1" : "0");
            finish();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // A failure only hides the progress; the switch keeps its state for another try.
        hideProgress();
    }
}
