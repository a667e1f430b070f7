/*
 * Drives the store home page: today's business totals for the current store, shortcut tiles into
 * store functions, and printing of bills pushed in as events. onCreateView inflates and binds the
 * layout once, with this fragment as the binding's click listener, and onResume reloads the totals
 * on each return. loadData stores the reply in balanceBean and introduceData copies it into the
 * text views, while startDetail passes the same bean on to the detail screen. onViewCreated
 * registers with EventBus and onDestroy unregisters, so sticky JPushEventMessage events reach
 * onEvent, which sends matching bills to PrintAssist.
 */
package yst.apk.fragment.headpage;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import yst.apk.R;
import yst.apk.activity.New_MainActivity;
import yst.apk.activity.baobiao.BaoBiaoListActivity;
import yst.apk.activity.baobiao.New_BalanceDetailActivity;
import yst.apk.activity.baobiao.ReportFormsActivity;
import yst.apk.activity.dianpu.diandan.XuanzhuoActivity;
import yst.apk.activity.dianpu.dingdan.New_DingdanActivity;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.dianpu.huiyuan.New_AddVipHYActivity;
import yst.apk.activity.dianpu.jiezhang.DaiJieZhanDanActivity;
import yst.apk.activity.dianpu.shangping.SPActivity;
import yst.apk.activity.dianpu.yingxiao.YXActivity;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.activity.dianpu.zhichu.New_ZCManagement;
import yst.apk.activity.wode.New_SystemSettings;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewShopMainNewBinding;
import yst.apk.javabean.JPushEventMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.sysbean.SYSQXConfig;
import yst.apk.javabean.wode.BillBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

public class Fragment_Shop extends BaseFragment implements View.OnClickListener {

    private View layout;
    Intent it = new Intent();
    /**
     * The host, cast to New_MainActivity. Hosting this fragment in any other activity fails with a
     * ClassCastException on the first view creation.
     */
    private New_MainActivity ctx;
    private NewShopMainNewBinding mBinding;
    private PrintAssist printAssist;
    /**
     * Payment list from the latest successful report reply; null until one arrives.
     */
    private List<BalanceBean.PayListBean> beans;
    /**
     * Latest report, null until a reply succeeds. introduceData and startDetail both read it.
     */
    private BalanceBean balanceBean;

    @SuppressLint("ValidFragment")
    public Fragment_Shop() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, shop name and PrintAssist are set up only on first creation. Later calls
        // detach the cached root from its old parent before returning it.
        if (layout == null) {
            ctx = (New_MainActivity) getActivity();
            layout = ctx.getLayoutInflater().inflate(R.layout.new_shop_main_new, null);
            mBinding = DataBindingUtil.bind(layout);
            // Routes the layout's bound click handlers to onClick below.
            mBinding.setListener(this);

            //店名
            mBinding.tvShopName.setText(Utils.getContent(SYSBeanStore.loginInfo.getShopName()));

            printAssist = new PrintAssist(ctx);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        initNewData();

        return layout;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the totals refresh when the user comes back from another
        // screen.
        loadData();
    }

    /**
     * 营业报表接口
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "5010301");
        // The store ID is wrapped in single quotes; for example, ID 12 becomes "'12'".
        map.put("ShipIDList", "'" + SYSBeanStore.mdInfo.getID() + "'");//门店ID
        try {
            // Start of today in milliseconds. If parsing fails, BeginDate is left out of the
            // request and only EndDate (now) is sent.
            map.put("BeginDate", "" + Utils.getTodayTimeLong());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        map.put("EndDate", "" + new Date().getTime());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Uses request code 100001, the same as requestData1.
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String content, int what) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
                // On a failed reply balanceBean keeps its earlier value, and introduceData shows
                // that value again.
                if (bean.success) {
                    balanceBean = JSON.parseObject(bean.content, BalanceBean.class);
                    beans = balanceBean.getPayList();
                }
                introduceData();
            }

            @Override
            public void onFail(Object msg, int what) {
                // A failed request is only logged, so the totals already on screen remain.
                Log.i("lt", "fdfd");
            }
        }, this, 100001);
    }

    /**
     * 显示营业报表数据
     */
    private void introduceData() {
        // 尚未成功加载过数据
        if (balanceBean == null) return;

        String turnoverStr = balanceBean.getSaleMoney();//营业额
        String vipPayStr = balanceBean.getSaleVipMoney();//会员消费
        String rechargeStr = balanceBean.getAddMoney();//充值金额
        String expendStr = balanceBean.getExpMoney();//支出金额
        String incomeStr = balanceBean.getGainMoney();//收入金额

        mBinding.turnoverMoney.setText(Utils.getContentZ(turnoverStr));
        mBinding.vipConsume.setText(Utils.getContent(vipPayStr));
        mBinding.rechargeMoney.setText(Utils.getContent(rechargeStr));
        mBinding.expandMoney.setText(Utils.getContent(expendStr));
        mBinding.incomeMoney.setText(Utils.getContent(incomeStr));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered in onViewCreated but unregistered only in onDestroy. A second view creation
        // on the same instance keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    /**
     * Sticky, so an event posted before registration is delivered as soon as this fragment
     * registers.
     */
    @Subscribe(sticky = true)
    public void onEvent(JPushEventMessage<BillBean> message) {
        // Only type 65555 is handled. The message payload is the bill to print.
        if (message.getType() == 65555) {
            BillBean billBean = message.getMessage();
            // Removed before the print-type check, so the event is consumed even when printing is
            // off and is not delivered again to a later registration.
            EventBus.getDefault().removeStickyEvent(message);

            // Prints only when the company's SCANPRINTTYPE setting, passed through getContentZ,
            // equals "1".
            if (!Utils.getContentZ(SYSBeanStore.companyConfig.getSCANPRINTTYPE()).equals("1")) return;
            // The network flag is set on PrintAssist before loadData is called with the bill, with
            // 3 and 2 as its other arguments.
            printAssist.setStartNet(true);
            if (SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint()) {
                printAssist.loadData(3, billBean, 2);
            } else {
                printAssist.loadData(3, billBean, 2);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts interface 20610908 with the company and shop IDs. Only replies that HttpBean marks
     * successful reach responseData1, and failures are ignored.
     */
    public void requestData1() {
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("InterfaceCode", "20610908");
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        map.put("shopid", SYSBeanStore.loginInfo.getShopID());


        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String content, int what) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
                if (bean.success) {
                    responseData1(bean);
                }

            }

            @Override
            public void onFail(Object msg, int what) {

            }
        }, this, 100001);


    }

    void responseData1(HttpBean bean) {
        // Hides the host's progress indicator before parsing, whatever the outcome.
        ctx.hideProgress();
        if (bean.success) {
            try {
                // A missing key or malformed JSON makes getString, getDouble or getInt throw
                // JSONException. That lands in the catch below, which shows a parse-error toast.
                JSONObject data = new JSONObject(bean.content);
                JSONArray list = data.getJSONArray("list");
                // Each list entry overwrites tv_shopName, so with entries A then B the view shows
                // B. An empty list leaves it unchanged.
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    String NAME = item.getString("NAME");
                    double CURTOTALMONEY = item.getDouble("CURTOTALMONEY");
                    double YESTOTALMONEY = item.getDouble("YESTOTALMONEY");
                    double CURADDMONEY = item.getDouble("CURADDMONEY");
                    double YESADDMONEY = item.getDouble("YESADDMONEY");
                    int CURREGCOUNT = item.getInt("CURREGCOUNT");
                    int YESREGCOUNT = item.getInt("YESREGCOUNT");
                    TextView tv_shopName = (TextView) layout.findViewById(R.id.tv_shopName);
                    tv_shopName.setText(NAME);
                    Drawable up = this.getResources().getDrawable(R.drawable.ic_arrow_up);
                    up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                    Drawable down = this.getResources().getDrawable(R.drawable.ic_arrow_down);
                    down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                }

            } catch (Exception e) {
                Utils.toast("解析错误！");

            }

        }
    }

    /**
     * Set in onDestroyView. Reusing the cached layout in onCreateView does not reset it.
     */
    boolean destroy;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroy = true;
    }

    @Override
    public void onClick(View v) {
        // Until the permission list has loaded, no tile opens anything. The host is asked to fetch
        // the list through initQX, and the user is told to try again.
        if (SYSQXConfig.getInstance().getSysQXBeans() == null) {
            ((New_MainActivity) getActivity()).initQX();
            Utils.toast("正在获取用户权限,请重试");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_add_vip:                  // 新增会员
                startActivity(new Intent(getContext(), New_AddVipHYActivity.class).putExtra("isFromMain",true));
                break;
            case R.id.ll_dingdan:      //订单
                startActivity(new Intent(getActivity(), New_DingdanActivity.class));
                break;
            case R.id.ll_dd:     //点单
                // Tiles launched through Utils.startActivity pass a code string along with the
                // Intent. The other tiles call startActivity directly.
                Utils.startActivity(getActivity(), "501050105", new Intent(getActivity(), XuanzhuoActivity.class));
                break;
            case R.id.ll_jz:
                Utils.startActivity(getActivity(), "501050102", new Intent(getActivity(), DaiJieZhanDanActivity.class));
                break;
            case R.id.ll_goods:
                Utils.startActivity(getActivity(), "501050103", new Intent(getActivity(), SPActivity.class));
                break;
            case R.id.ll_pay:   //支付方式(支出管理)
                Utils.startActivity(getActivity(), "501050106", new Intent(getActivity(), New_ZCManagement.class));

                break;
            case R.id.ll_accounts:   //账目 (收入管理)
                Utils.startActivity(getActivity(), "501050107", new Intent(getActivity(), New_PayModeActivity.class));

                break;
            case R.id.ll_yx:     //营销
                // The marketing and member tiles need the advanced version. Otherwise a toast is
                // shown and nothing opens.
                if (!SYSBeanStore.loginInfo.isAdVersion()) {
                    Utils.toast("请购买高级版开通此功能");
                    return;
                }
                startActivity(new Intent(getActivity(), YXActivity.class));
                break;
            case R.id.ll_hy:    //会员
                if (!SYSBeanStore.loginInfo.isAdVersion()) {
                    Utils.toast("请购买高级版开通此功能");
                    return;
                }
                Utils.startActivity(getActivity(), "501050104", new Intent(getActivity(), HyActivity.class));
                break;
            case R.id.ll_yysz:     //营业设置
                startActivity(new Intent(getActivity(), New_SystemSettings.class));
                break;
            case R.id.ll_baobiao:    //顶部点击报表
                startActivity(new Intent(getContext(), BaoBiaoListActivity.class));
                break;

            // The argument becomes the detail screen's selected index: turnover 1, member spending
            // 2, expenditure 3, recharge 4. This order differs from the order of these cases.
            case R.id.llTrunOver:   //营业额
                startDetail(1);

                break;
            case R.id.llConsume:  //会员消费
                startDetail(2);

                break;
            case R.id.rlRecharge: //充值金额
                startDetail(4);

                break;
            case R.id.rlExpend:  //支出金额
                startDetail(3);

                break;

            case R.id.tv_setting:
                // Opens the host's drawer. The instanceof check skips this when the host is not a
                // New_MainActivity.
                if (getActivity() != null && getActivity() instanceof New_MainActivity) {
                    ((New_MainActivity) getActivity()).showDrawerView(true);
                }

                break;
            case R.id.layout_szjy: {
                ParameterBean mParameterBean = new ParameterBean();
                mParameterBean.setType(2);
                // Uses the same type 2 and code "501050403" as the third row in
                // Fragment_Report_Query, so it opens that report.
                Utils.startActivity(getActivity(), "501050403", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
            }
            break;

            default:
                break;
        }
    }

    private void startDetail(int type) {

        // The type is 2 for every tile. Tiles are told apart only by the selected index set below.
        ParameterBean values = new ParameterBean();
        values.setType(2);
        values.setMdInfo(SYSBeanStore.mdInfo);
        // May be null if no report reply has succeeded yet.
        values.setBalanceBean(balanceBean);

        CzCount czCount = new CzCount();
        try {
            //当天时间戳
            czCount.setBeginDate(Utils.getTodayTimeLong());
            czCount.setEndDate(new Date().getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        values.setCzCount(czCount);
        // Example: tapping rlRecharge arrives with type 4, so the detail screen opens on index 4.
        values.setBalanceOfPaymentsSelectIndex(type);

        New_BalanceDetailActivity.start(getContext(), values);
    }


    private void initNewData() {
    }
}
