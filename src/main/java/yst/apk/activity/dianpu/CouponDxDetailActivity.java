/*
 * Loads one coupon by the "billid" extra as soon as the screen opens, with a progress indicator,
 * and on success parses the obj field of the content into a PreCardBean that is bound to the
 * layout. The phone text is written by hand from TEL after binding. A server error shows its
 * message and a failure only hides the progress; either way the view stays empty.
 */
package yst.apk.activity.dianpu;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityCoupondxDetailBinding;
import yst.apk.javabean.dianpu.PreCardBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 定向优惠券详情: a targeted coupon (FragmentCard opens it with the coupon's "billid"), loaded with the coupon
 * detail request and shown through its binding.
 */
public class CouponDxDetailActivity extends BaseActivity implements NetCallBack {

    private ActivityCoupondxDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupondx_detail);
        setTitle("定向优惠券详情");
        requestData1();
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "501020824_01");
        // getStringExtra returns null when the extra is missing, so BillId would then be null.
        params.put("BillId", getIntent().getStringExtra("billid"));
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int code) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!bean.success) {
            Utils.toast(bean.message);
            return;
        }
        // The coupon sits as a JSON string under the obj key of the content; a missing obj leaves
        // card null and the next lines throw.
        PreCardBean card = JSON.parseObject(JSONObject.parseObject(bean.content).getString("obj"), PreCardBean.class);
        mBinding.setBean(card);
        // tvPhoneNumber is written directly with TEL passed through Utils.getContent, alongside
        // the bound fields.
        mBinding.tvPhoneNumber.setText(Utils.getContent(card.getTEL()));
    }

    @Override
    public void onFail(Object error, int code) {
        hideProgress();
    }
}
