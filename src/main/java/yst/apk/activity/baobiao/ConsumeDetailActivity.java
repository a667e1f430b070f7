/*
 * Loads one bill with 501020412 and fills the header fields and the goods list from the response.
 * The bill id comes from whichever source the ParameterBean carries. The void icon asks for
 * confirmation in a TipDialog, and its sure button sends 501020404. A successful void posts
 * EVENT_CANCELLATION_RECEIPTS on EventBus, sets RESULT_OK and closes the screen. Subclasses swap
 * the layout by overriding bindContent, which onCreate calls after the adapter exists and before
 * the request is sent, and they keep the rest of the flow.
 */
package yst.apk.activity.baobiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.ProductItemAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityConsumeDetailBinding;
import yst.apk.dialog.TipDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.sysbean.Constant;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 消费详情: one checked-out bill (from the income and expense rows, the consumption statistics and the orders
 * list) with its goods, read with 501020412. It can be voided (501020404); the lists that show it reload on
 * EVENT_CANCELLATION_RECEIPTS.
 */
public class ConsumeDetailActivity extends BaseActivity implements NetCallBack {
    /**
     * Protected, and created before bindContent runs, so an overriding bindContent can bind it.
     */
    protected ProductItemAdapter adapter;
    /**
     * Set in onCreate before requestData1 runs. It is empty text when no source carries an id.
     */
    protected String billId;
    /**
     * Created when the void icon is clicked and dismissed when its sure button is clicked.
     */
    private TipDialog tipDialog;

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, ConsumeDetailActivity.class).putExtra("value", parameterBean));
    }

    public static void start(Activity activity, ParameterBean parameterBean, int requestCode) {
        // The result-returning start, so the caller can act on RESULT_OK after a void.
        activity.startActivityForResult(new Intent(activity, ConsumeDetailActivity.class).putExtra("value", parameterBean), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bindContent, which hands the adapter to the binding.
        adapter = new ProductItemAdapter(this, R.layout.item_consume_goods);
        bindContent();
        setTitle("消费详情");
        billId = billIdOf((ParameterBean) getIntent().getSerializableExtra("value"));
        requestData1();
    }

    protected void bindContent() {
        ActivityConsumeDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_consume_detail);
        binding.setListener(this);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
    }

    /** The bill that the caller names: through its BillBean, an income row or a statistics row. */
    static String billIdOf(ParameterBean bean) {
        // The sources are tried in order: BillBean, then BalanceTurnOverBean, then
        // ReportFormsBean. The first one present wins, and a missing bean or id gives "".
        if (bean == null) {
            return "";
        } else if (bean.getBillBean() != null) {
            return Utils.getContent(bean.getBillBean().getBillId());
        } else if (bean.getBalanceTurnOverBean() != null) {
            return Utils.getContent(bean.getBalanceTurnOverBean().getBILLID());
        }
        return bean.getReportFormsBean() == null ? "" : Utils.getContent(bean.getReportFormsBean().getBILLID());
    }

    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020412");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("BillId", billId);
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancellation) {
            tipDialog = new TipDialog(this, R.style.dialog_custom, this);
            tipDialog.setTextMsg("是否作废该账单");
            tipDialog.show();
        } else if (v.getId() == R.id.tv_sure) {
            // The confirm button of the dialog opened above, so the void request goes out only
            // after this second click.
            tipDialog.dismiss();
            showProgress();
            Map<String, String> map = new HashMap<>();
            map.put("InterfaceCode", "501020404");
            map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            map.put("BillId", billId);
            XUitlsHttp.http().post(map, this, this, 100002);
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Progress is hidden first, because both requests showed it.
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // 100002 is the void request. Its message is shown whether or not it succeeded.
        if (flag == 100002) {
            Utils.toast(bean.message);
            if (bean.success) {
                // Signals the lists that show this bill to reload, then sets RESULT_OK for callers
                // that started the screen for a result.
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CANCELLATION_RECEIPTS));
                setResult(RESULT_OK);
                finish();
            }
        } else if (!bean.success) {
            Utils.toast(bean.message);
        } else {
            JSONObject content = JSON.parseObject(bean.content);
            NotesConfigurationBean bill = JSON.parseObject(content.getString("Obj"), NotesConfigurationBean.class);
            show(R.id.tv_shop_name, Utils.getContent(bill.getSHOPNAME()));
            show(R.id.tv_num, "单号：" + Utils.getContent(bill.getBILLNO()));
            // An empty member name is shown as 散客.
            show(R.id.tv_name, "会员：" + (Utils.getContent(bill.getVIPNAME()).isEmpty() ? "散客" : bill.getVIPNAME()));
            show(R.id.tv_date, "时间：" + Utils.getContent(bill.getBILLTIME()));
            show(R.id.tv_number, "人数：" + Utils.getContentZ(bill.getPLAYERQTY()));
            show(R.id.tv_zffs, "支付方式：" + Utils.getContent(bill.getPAYTYPENAME()));
            show(R.id.tv_sum_money, "合计：" + Utils.getContentMoney(bill.getTOTALMONEY()));
            // The goods come from the GoodsObj array of the same response, separate from Obj.
            adapter.setNewData(JSON.parseArray(content.getString("GoodsObj"), GoodsObjBean.class));
        }
    }

    /**
     * Finds the TextView by id in the current content view, so it works for any layout bindContent
     * sets, provided the layout has these ids.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onFail(Object error, int flag) {
        hideProgress();
        Utils.toast(String.valueOf(error));
    }
}
