/*
 * Lets a member pay back part or all of a debt. onCreate fills the header from the serializable
 * "bean" extra and keeps that bean. A tap on the ensure button checks the typed amount against the
 * bean's OWEMONEY and posts the repayment. onSuccess shows the server message and, only on
 * success, posts events 65538 and 65539 before closing; onFail only hides the progress shown
 * before the post.
 */
package yst.apk.activity.dianpu;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityHkBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 还款: the member (extra "bean", its OWEMONEY as the detail screen shows it) pays back some or all of the
 * debt. On success the member detail reloads (EventBus 65538) and so does the member list (65539).
 */
public class HK_Activity extends BaseActivity implements NetCallBack {

    private ActivityHkBinding binding;
    private JZFSBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hk);
        setTitle("还款");
        binding.setListener(this);
        bean = (JZFSBean) getIntent().getSerializableExtra("bean");
        binding.tvName.setText(Utils.getContent(bean.getNAME()));
        binding.tvPhone.setText(Utils.getContent(bean.getMOBILENO()));
        binding.tvMoney.setText("欠款:" + Utils.getRMBUinit() + Utils.getContentZ(bean.getOWEMONEY()));
        Utils.ImageLoader(this, binding.ivImg, bean.getIMAGEURL(), R.drawable.ic_hycz);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_ensure) {
            return;
        }
        String money = Utils.getContent(binding.edtMoney);
        // Only plain unsigned decimals such as "12" or "12.50" are parsed. An empty field, "-5",
        // "1e3" or ".5" all fall to zero and so hit the 请输入还款金额 toast below.
        BigDecimal amount = money.matches("\\d+(\\.\\d+)?") ? new BigDecimal(money) : BigDecimal.ZERO;
        if (amount.signum() <= 0) {
            Utils.toast("请输入还款金额");
        } else if (amount.compareTo(new BigDecimal(Utils.getContentZ(bean.getOWEMONEY()))) > 0) {
            Utils.toast("还款金额不能大于欠款金额");
        } else {
            showProgress();
            Map<String, String> map = new LinkedHashMap<>();
            map.put("InterfaceCode", "501020313");
            map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
            map.put("VipId", bean.getID());
            // The text is sent as typed rather than amount, so "30.00" reaches the server with its
            // trailing zeros.
            map.put("Money", money);
            map.put("Remark", Utils.getContent(binding.edtRemark));
            XUitlsHttp.http().post(map, this, this, 100001);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            EventBus.getDefault().post(new EventBusMessage<>(65538));
            EventBus.getDefault().post(new EventBusMessage<>(65539));
            finish();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
    }
}
