/*
 * Shows one member's history; the Control's type, 0, 1 or 2, picks the request code and the title
 * by index into CODES and TITLES. onCreate binds the member, shows the current points, balance or
 * coupon count in the header and asks for page 1. request posts the member id with pn, and
 * onSuccess clears the list on page 1 and appends each page, turning load-more off once the shown
 * count reaches the server's total. Refresh resets pn, load-more raises it, and any failure lowers
 * it again.
 */
package yst.apk.activity.dianpu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.dianpu.ConsumeIntegralDetailAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityConsumeIntegralDetailBinding;
import yst.apk.javabean.Control;
import yst.apk.javabean.SynthesizeBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * A member's history, by the Control's type: 0 points changes, 1 balance changes, 2 the coupons the member can
 * use; paged, pulled to refresh.
 */
public class ConsumeIntegralDetailActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {

    /**
     * Indexed by type together with TITLES; a type outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException in onCreate.
     */
    private static final String[] CODES = {"501020223", "501020224", "501020225"};
    private static final String[] TITLES = {"积分明细", "储值明细", "优惠券"};
    private ActivityConsumeIntegralDetailBinding binding;
    private ConsumeIntegralDetailAdapter<SynthesizeBean> adapter;
    private JZFSBean bean;
    private int type;
    /**
     * Page number sent as PN; 1 makes onSuccess clear the list before appending.
     */
    private int pn = 1;

    public static void start(Activity activity, JZFSBean bean, Control control) {
        activity.startActivity(new Intent(activity, ConsumeIntegralDetailActivity.class).putExtra("bean", bean).putExtra("control", control));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consume_integral_detail);
        bean = (JZFSBean) getIntent().getSerializableExtra("bean");
        Control control = (Control) getIntent().getSerializableExtra("control");
        type = control.getConsumeIntegralYHQSelectType();
        setTitle(TITLES[type]);
        adapter = new ConsumeIntegralDetailAdapter<>(this, control);
        binding.setBean(bean);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setOnRefreshListener(this);
        binding.setOnLoadListener(this);
        binding.tvConsumeWay.setText(type == 0 ? "当前积分" : type == 1 ? "当前余额" : "优惠券");
        // The header number follows the same type: points for 0, balance for 1, coupon count for
        // 2.
        binding.tvNumber.setText(Utils.getContentZ(type == 0 ? bean.getINTEGRAL() : type == 1 ? bean.getMONEY() : bean.getCOUPONNUM()));
        request();
    }

    private void request() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", CODES[type]);
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("VipId", bean.getID());
        // Only the coupon request adds IsValid=1.
        if (type == 2) {
            map.put("IsValid", "1");
        }
        map.put("PN", pn + "");
        map.put("PageData", "");
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        request();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn++;
        request();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Both indicators stop whichever one started the request, before the result is checked.
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!httpBean.success) {
            // Undoing the load-more increment keeps pn on the last page actually shown.
            if (pn > 1) {
                pn--;
            }
            Utils.toast(httpBean.message);
            return;
        }
        JSONObject page = JSON.parseObject(httpBean.content).getJSONObject("PageData");
        List<SynthesizeBean> rows = JSON.parseArray(page.getString("DataArr"), SynthesizeBean.class);
        // Page 1 clears first and then appends, so refresh and the first load share one path.
        if (pn == 1) {
            adapter.clear();
        }
        adapter.addData(rows);
        // The page object is parsed again as PageInfo for its total. Example: total 45 and 20 rows
        // a page; after page 2 the adapter holds 40, less than 45, so load-more stays on; page 3
        // brings it to 45 and turns it off.
        binding.smartLayout.setEnableLoadMore(adapter.getItemCount() < JSON.parseObject(page.toString(), PageInfo.class).getTotalNumber());
        // The empty hint is judged on the whole list, not on the page just received.
        binding.tvNone.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Undoing the increment from onLoadMore makes the next pull ask for the same page again.
        if (pn > 1) {
            pn--;
        }
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }
}
