/*
 * Creates or edits one desk. Without the DeskManagerBean extra the form starts empty; with it, the
 * form is bound to that bean and the save sends the bean's ID. onClick handles the tips icon, the
 * in-use switch and save, and requestData1 posts every field to the server. onSuccess closes the
 * screen with RESULT_OK only when the save succeeds.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityDeskManagerDetailBinding;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.DeskManagerBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * A desk of the current shop, new (no extra) or to edit ("DeskManagerBean"): code, name, seats, sort number and
 * remark, and the switch that keeps it in use (ISCANCEL "1" when stopped). Saving (50102010803) returns RESULT_OK.
 */
public class DeskManagerDetailActivity extends BaseActivity implements NetCallBack {
    private ActivityDeskManagerDetailBinding dataBinding;
    private DeskManagerBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_desk_manager_detail);
        bean = (DeskManagerBean) getIntent().getSerializableExtra("DeskManagerBean");
        setTitle(bean == null ? "新增桌台" : "编辑桌台");
        dataBinding.setBean(bean);
        dataBinding.setListener(this);
        // The switch is selected when the desk is in use: a new desk starts in use, and an
        // existing one does unless its ISCANCEL is "1".
        dataBinding.switchTv.setSelected(bean == null || !"1".equals(bean.getISCANCEL()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Tips:
                Utils.showTipsDialog(this, dataBinding.ivTips, "点单选桌时，桌台按排序号从小到大排列");
                break;
            case R.id.switch_tv:
                dataBinding.switchTv.setSelected(!dataBinding.switchTv.isSelected());
                break;
            case R.id.tv_save:
                // The name is the only required field; all the others may be left empty.
                if (TextUtils.isEmpty(Utils.getContent(dataBinding.edtName))) {
                    Utils.toast("请输入桌台名称");
                } else {
                    requestData1();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010803");
        // A new desk is sent with an empty ID, and an edited desk with its own ID.
        map.put("ID", bean == null ? "" : Utils.getContent(bean.getID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("Code", Utils.getContent(dataBinding.edtCode));
        map.put("Name", Utils.getContent(dataBinding.edtName));
        map.put("PlayerQty", Utils.getContentZ(dataBinding.edtPlayerQty));
        map.put("DescNo", Utils.getContentZ(dataBinding.edtOrder));
        map.put("Remark", Utils.getContent(dataBinding.edtRemark));
        // The switch maps inversely onto IsCancel: selected (in use) sends "0", and off sends "1".
        map.put("IsCancel", dataBinding.switchTv.isSelected() ? "0" : "1");
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // The server's message is shown whether or not the save worked.
        Utils.toast(bean.message);
        if (bean.success) {
            // This RESULT_OK is what makes the desk list reload.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // A failed request keeps the screen open with the entries intact, ready for another try.
        hideProgress();
    }
}
