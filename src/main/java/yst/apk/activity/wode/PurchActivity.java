/*
 * Loads the packages on sale into a list at start. Tapping a buy button requests a payment order
 * for that package and passes the reply's PayInfo string to AliPayHelper. Both server calls share
 * onSuccess and are told apart by request code. The Alipay outcome comes back through payBack,
 * which closes the screen only on success.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import yst.apk.R;
import yst.apk.alapi.AliPayHelper;
import yst.apk.adapter.wode.PurchAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.PurchBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 购买续费: the packages on sale (2100112_01); a package's buy button asks the server for its order
 * (2100112_02) and pays it with Alipay. Whether it was paid is Alipay's answer alone.
 */
public class PurchActivity extends BaseActivity implements NetCallBack, AliPayHelper.AliPayCallBack {
    private PurchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purch_info);
        setTitle("购买续费");
        adapter = new PurchAdapter(this);
        // The buy buttons report to onClick, which reads the row's PurchBean from the view's tag.
        adapter.setClick(this);
        ListView lv = (ListView) findViewById(R.id.lv);
        setXUX(lv);
        lv.setAdapter(adapter);
        requestData1();
    }

    @Override
    public void requestData1() {
        // Unlike the buy request, the list request shows no progress.
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "2100112_01");
        params.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure_jf) {
            PurchBean bean = (PurchBean) v.getTag();
            showProgress();
            HashMap<String, String> params = new HashMap<>();
            params.put("InterfaceCode", "2100112_02");
            params.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            params.put("ProductID", bean.getID());
            XUitlsHttp.http().post(params, this, this, 100002);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // A failed reply to either request hides the progress and toasts the message; after a
        // failed list reload the earlier rows stay.
        if (!httpBean.success) {
            hideProgress();
            Utils.toast(httpBean.message);
        } else if (requestCode == 100001) {
            // clean runs before addData so that a reload replaces the rows instead of appending to
            // them.
            adapter.clean();
            adapter.addData(JSON.parseArray(JSON.parseObject(httpBean.content).getString("List"), PurchBean.class));
            adapter.notifyDataSetChanged();
        } else {
            // The progress shown in onClick stays up while Alipay runs; payBack hides it.
            new AliPayHelper(this, this).gotoAliPay(JSON.parseObject(httpBean.content).getString("PayInfo"));
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // Failures are not toasted; only the progress is hidden.
        hideProgress();
    }

    @Override
    public void payBack(final boolean res, final String error) {
        // Runs on the UI thread whichever thread calls payBack, because the dialog and the toast
        // must be touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                Utils.toast(res ? "支付成功" : error);
                if (res) {
                    finish();
                }
            }
        });
    }
}
