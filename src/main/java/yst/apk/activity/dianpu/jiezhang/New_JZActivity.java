/*
 * Runs the checkout screen for one open bill. initDDInfo loads the bill header and goods list, and
 * onSuccess turns them into ztInfo, the beans rows and the print data. countMoney, yfjeChange and
 * changeJF then derive the goods total, the favor money, the payable amount in tvJe and the points
 * earned. Every edit to the discount, member, coupon, fees or table marks isChanged. requestSubmit
 * saves the whole bill, and the flag it passes decides what onSuccess does next: pay, temp-save,
 * print, confirm the order or refresh. Payment runs checkData, intPay, setDialog, onCheckSure,
 * requestSubmit(100004) and then finishBill. A scan-pay branch instead goes through
 * requestScanPay, the scanner, initScanPay and optional status polling.
 */
package yst.apk.activity.dianpu.jiezhang;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.common.New_ChooseJFActivity;
import yst.apk.activity.common.YHQActivity;
import yst.apk.activity.common.ZkTypeActivity;
import yst.apk.activity.dianpu.PaySuccessActivity;
import yst.apk.activity.dianpu.diandan.HuanzhuoActivity;
import yst.apk.activity.dianpu.diandan.JiaCaiActivity;
import yst.apk.activity.dianpu.diandan.New_GoodsChangeActivity;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.adapter.common.GridAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.BottomDialog2Binding;
import yst.apk.databinding.NewActivityJzBinding;
import yst.apk.dialog.FyDialog;
import yst.apk.dialog.InvaliDateDialog;
import yst.apk.dialog.PwdInputDialog;
import yst.apk.dialog.TipDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.javabean.common.ScanPayBean;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.GoodsListBean;
import yst.apk.javabean.dianpu.GoodsSendBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.javabean.dianpu.YHQNewBean;
import yst.apk.javabean.dianpu.ZhuoTaiInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.manager.DBManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.OnClickListener;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.BigDecimalUtils;
import yst.apk.utils.MD5;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

/**
 * Network replies arrive in onSuccess and onFail with the integer flag given to XUitlsHttp.post,
 * so every request here is told apart only by that number. scan is the callback GridAdapter
 * receives through the second constructor argument in intPay.
 */
public class New_JZActivity extends BaseActivity implements NetCallBack, GridAdapter.ScanSaoBei {

    private NewActivityJzBinding mDataBinding;
    private LinearLayout fllv;
    /**
     * Editable goods rows that are shown, totalled and submitted. Each 100001 response rebuilds
     * them from goodsResult, and the 25123 result replaces single entries.
     */
    private List<SSpGoodsBean> beans = new ArrayList<>();
    /**
     * Bill key passed in the intent; it must be present before initDDInfo runs. Mode 1 switches to
     * the confirm-order layout, and mode 2 makes a successful payment post an extra
     * EventBusMessage(2).
     */
    private JZListBean jzListBean;
    /**
     * Bill header parsed from the response's "Obj". If parsing fails or yields null, it becomes an
     * empty ZhuoTaiInfo, so later getters do not see a null holder.
     */
    private ZhuoTaiInfo ztInfo;
    /**
     * Member attached to the bill, or null for none. A null value removes one pay mode from the
     * list, while a member adds the balance option and enables points deduction in initJFDK.
     */
    private HYListbean jzBean;
    /**
     * Raw goods list from the 100001 response. getChangedData reserializes it for printing, and
     * initFllv draws rows only when it is non-null.
     */
    private List<GoodsListBean> goodsResult;
    private Dialog mCameraDialog;
    private FyDialog fyDialog;
    private GridAdapter gridAdapter;
    /**
     * Coupon currently applied, or null. Its MONEY is already subtracted from tvJe, so the code
     * adds it back wherever the pre-coupon amount is needed.
     */
    private YHQNewBean yhBean;
    /**
     * Current discount type. yfjeChange parses its RATE as a multiplier on the goods total, so
     * RATE must be numeric once set.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    private DbManager db;
    public ParameterSetting setting;
    private List<ChoosePayModeBean> netData;
    /**
     * Pay mode chosen in onCheckSure or scan. initScanPay, finishBill and the success screen all
     * read it, so it must be set before any of them run.
     */
    private ChoosePayModeBean mode;
    private TipDialog tipDialog;
    private PwdInputDialog pwdInputDialog;
    /**
     * Member details used for the balance-payment password check. They come from request 100011 or
     * from the member picked in the 33191 result.
     */
    private HYListbean vipDetail;
    /**
     * Points rule. Its RATE times the payable amount gives the points shown in tvGetJf.
     */
    private JFChooseBean jfChoose = new JFChooseBean();
    private PrintAssist printAssist;
    private boolean isStop;//是否停止轮询
    private String scanPayBillID;//流水
    private String out_trade_no;//流水
    /**
     * Set by scan. onClick(true) keeps status polling running and onClick(false) lets the polling
     * loop end.
     */
    private OnClickListener<Boolean> payStateListener;
    /**
     * Loop condition for the polling runnable in scan. onDestroy clears it so that the loop exits.
     */
    private boolean isListenerPayState;
    /**
     * Print goods lines parsed from the same GoodsList; changePrintGoods updates them after a row
     * edit.
     */
    private List<GoodsObjBean> goodsObj;
    /**
     * Print data built from the bill response. getChangedData and the fee dialogs refresh it
     * before printing.
     */
    private NotesConfigurationBean notesConfigurationBean;
    private String auth_no;
    private InvaliDateDialog invalDialog;
    /**
     * True after any unsaved edit. Only a successful 100008 temp save clears it, and while it is
     * set, back asks for confirmation.
     */
    private boolean isChanged=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initDataInfo and bindView, since both write to it. The
        // intent extra must be read before initDDInfo, which needs its BILLID.
        super.onCreate(savedInstanceState);
        mDataBinding = (NewActivityJzBinding) DataBindingUtil.setContentView(this, R.layout.new_activity_jz);
        printAssist = new PrintAssist(this);
        // Registration lets EventBus deliver String events to initDDInfo; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initDataInfo();
        bindView();
        initView();
        jzListBean = (JZListBean) getIntent().getSerializableExtra("JZListBean");
        // Mode 1 hides the normal pay area and shows the confirm-order button, which leads to the
        // 100012 then 100013 requests.
        if (jzListBean.getMode() == 1) {
            mDataBinding.llNormal.setVisibility(View.GONE);
            mDataBinding.llSureDd.setVisibility(View.VISIBLE);
        }
        // Loads the bill. The argument is ignored, so null is fine here.
        initDDInfo(null);
        setTitle("账单详情");
        // The menu must be inflated before initMenuItem looks up action_edit. This title replaces
        // the one initView set earlier.
        inflateToolbar(R.menu.menu_zd);
        initMenuItem();
    }

    /**
     * Puts a member picker on the toolbar action. The chosen member comes back as request 33191,
     * where onActivityResult also swaps the discount to that member's level.
     */
    private void initMenuItem() {
        MenuItem item = toolbar.getMenu().findItem(R.id.action_edit);
        TextView tv = (TextView) item.getActionView().findViewById(R.id.tv);
        tv.setText("选择会员");
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), HyActivity.class);
                intent.putExtra("New_JZActivity", 5);
                startActivityForResult(intent, 33191);
            }
        });
    }

    @Override
    public void onBack() {
        // With unsaved edits, asks before closing; otherwise finishes at once.
        if(isChanged){
            new android.app.AlertDialog.Builder(this)
                    .setTitle("提示")//设置对话框的标题
                    .setMessage("当前修改内容未暂存，是否退出当前页面？")//设置对话框的内容
                    //设置对话框的按钮
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create().show();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same unsaved-edit check as onBack, for the hardware back key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(isChanged){
                new android.app.AlertDialog.Builder(this)
                        .setTitle("提示")//设置对话框的标题
                        .setMessage("当前修改内容未暂存，是否退出当前页面？")//设置对话框的内容
                        //设置对话框的按钮
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               finish();
                            }
                        }).create().show();
            }else{
               finish();
            }
        }
        // Returning true marks every key event as handled, not only back.
        return true;
    }
    /**
     * Seeds jfChoose from the company points settings, so changeJF has a RATE before the user
     * picks a rule in the 33190 result.
     */
    private void initDataInfo() {
        jfChoose.setNAME(SYSBeanStore.companyConfig.getINTEGRALTYPENAME());
        jfChoose.setID(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPEID()));
        jfChoose.setNAME(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPENAME()));
        jfChoose.setRATE(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPERATE()));
        mDataBinding.tvjfbl.setText(Utils.getContent(jfChoose.getNAME()));
    }

    /**
     * For BILLTYPE "1", shows the customer name, phone and address fields. requestSubmit sends
     * them and getChangedData copies them into the print data.
     */
    private void initWM() {
        if (Utils.getContentZ(ztInfo.getBILLTYPE()).equals("1")) {
            mDataBinding.llWm.setVisibility(View.VISIBLE);
            mDataBinding.edName.setText(Utils.getContent(ztInfo.getCUSTOMERNAME()));
            mDataBinding.edPhone.setText(Utils.getContent(ztInfo.getCUSTOMERPHONE()));
            mDataBinding.edAddr.setText(Utils.getContent(ztInfo.getADDRESS()));
        }
    }

    /**
     * Second step of confirm-order, run after the 100012 save succeeds. Its 100013 reply posts
     * EventBusMessage(1) and closes the screen.
     */
    public void sureDD() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020437");
        map.put("BillID", jzListBean.getBILLID());
        map.put("Status", "2");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100013);

    }

    @Subscribe
    public void initDDInfo(String id) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020403");
        map.put("BillId", jzListBean.getBILLID());
        map.put("Obj", "");
        map.put("GoodsList", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);

    }

    /**
     * Only refreshes the shown member name; jzBean must already be set.
     */
    private void showPerson() {
        mDataBinding.tvPerson.setText(Utils.getContent(jzBean.getNAME()));
    }

    /**
     * Maps a server goods line to an editable row. Float.parseFloat throws NumberFormatException
     * if QTY or DISCOUNT holds text that is not numeric.
     */
    public SSpGoodsBean copyDataForSP(GoodsListBean data) {
        SSpGoodsBean sSpGoodsBean = new SSpGoodsBean();
        sSpGoodsBean.setId(Utils.getContent(data.getID()));
        sSpGoodsBean.setGoodsId(Utils.getContent(data.getGOODSID()));
        sSpGoodsBean.setName(Utils.getContent(data.getGOODSNAME()));
        sSpGoodsBean.setPrice(Utils.getContentZ(data.getPRICE()));
        sSpGoodsBean.setSellerNum(Float.parseFloat(Utils.getContentZ(data.getQTY())));
        sSpGoodsBean.setLocalZK(Float.parseFloat(Utils.getContentZ(data.getDISCOUNT())));
        sSpGoodsBean.setRemark(data.getREMARK());
        sSpGoodsBean.setGuige(data.getSIZENAME());
        return sSpGoodsBean;
    }

    /**
     * Fills the header views from ztInfo. A member is built from the header only when VIPID is
     * set, so a member picked earlier survives a refresh of a bill without one. This is called
     * again after the 100007 table change succeeds.
     */
    private void initTitleInfo() {
        if (!TextUtils.isEmpty(ztInfo.getVIPID())) {
            jzBean = new HYListbean();
            jzBean.setID(ztInfo.getVIPID());
            jzBean.setNAME(ztInfo.getVIPNAME());
            jzBean.setCODE(ztInfo.getVIPCODE());
            jzBean.setOPENID(ztInfo.getOPENID());
            jzBean.setINTEGRAL(ztInfo.getINTEGRAL());
        }
        mDataBinding.tvNumber.setText(Utils.getContent(ztInfo.getDESKNAME()));
        mDataBinding.tvPerson.setText(Utils.getContent(ztInfo.getVIPNAME()));
        // An empty WRITETIME is shown as blank instead of being passed to the time conversion.
        if (TextUtils.isEmpty(Utils.getContent(ztInfo.getWRITETIME()))) {
            mDataBinding.tvTime.setText("");
        } else {
            mDataBinding.tvTime.setText(Utils.getStringTimeFromLong(Utils.getContent(ztInfo.getWRITETIME())));
        }
        // The "人" suffix added here is stripped again in requestSubmit to get PlayerQty.
        mDataBinding.tvPnum.setText(Utils.getContent(ztInfo.getPLAYERQTY()) + "人");
        mDataBinding.tvDdms.setText(Utils.getContent(ztInfo.getORDERTYPENAME()));
        mDataBinding.tvYh.setText(Utils.getContentZ(ztInfo.getFAVORMONEY()));
        mDataBinding.tvOther.setText(Utils.getContentZ(ztInfo.getOTHERMONEY()));
        disBean.setNAME(Utils.getContent(ztInfo.getDISCOUNTNAME()));
        disBean.setRATE(Utils.getContent(ztInfo.getDISCOUNTRATE()));
        mDataBinding.tvZk.setText(Utils.getContent(disBean.getNAME()));
        // The points button appears only for bills with a member; changeJfView also shows it after
        // a member or rule is picked.
        if (!TextUtils.isEmpty(Utils.getContent(ztInfo.getVIPID()))) {
            mDataBinding.tvJf.setVisibility(View.VISIBLE);
        }
        mDataBinding.dtRemark.setText(Utils.getContent(ztInfo.getREMARK()));
        initHz();
    }



    /**
     * Written only by countMoney. yfjeChange and yfjeChangeByYh read allGoodsMoney, so they give
     * correct results only after countMoney has run for the current rows.
     */
    float allGoodsNum;
    float allGoodsMoney;

    /**
     * Reads ParameterSetting from the local xUtils database. A missing row is replaced by defaults
     * with consume and desk mode 0.
     */
    private void initHz() {
        try {
            db = x.getDb(DBManager.daoConfig);
            setting = db.findFirst(ParameterSetting.class);
            if (setting == null) {
                setting = new ParameterSetting();
                setting.setConsumeMode(0);
                setting.setDeskMode(0);
            }
        } catch (DbException e) {
        }
        // The change-table icon shows only when consume mode is 0 and the bill is BILLTYPE "0";
        // any other combination hides it.
        if (setting.getConsumeMode() == 0 && Utils.getContentZ(ztInfo.getBILLTYPE()).equals("0")) {
            mDataBinding.imgHz.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.imgHz.setVisibility(View.GONE);
        }
    }

    /**
     * Single dispatcher for every request here, keyed by the flag passed to XUitlsHttp.post. Most
     * branches hide the progress shown by the caller and toast the server message.
     */
    @Override
    public void onSuccess(String value, int falg) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, value);
        // Bill load. The response is parsed without checking success, and the print data is built
        // from the same JSON before the header and rows.
        if (falg == 100001) {
            hideProgress();
            JSONObject jsonObject = JSON.parseObject(httpBean.content);
            String list = jsonObject.getString("GoodsList");
            goodsResult = JSON.parseArray(list, GoodsListBean.class);
            initPrinterData(jsonObject);
            try {
                ztInfo = JSON.parseObject(jsonObject.getString("Obj"), ZhuoTaiInfo.class);
            } catch (Exception e) {
                ztInfo = new ZhuoTaiInfo();
            }
            if (ztInfo == null) {
                ztInfo = new ZhuoTaiInfo();
            }
            if (ztInfo != null) {
                // Fetches member details in the background (flag 100011) so that the password
                // check can run later; it returns early when there is no VIPID.
                requestDetailVip();
                initTitleInfo();
                initWM();
            }
            // Each row's RN is set to its position in the server list before the rows are stored.
            if (goodsResult != null) {
                beans.clear();
                for (int i = 0; i < goodsResult.size(); i++) {
                    SSpGoodsBean data = copyDataForSP(goodsResult.get(i));
                    data.setRN(i);
                    beans.add(data);
                }
            }
            // Draws the rows and then, through countMoney, recomputes totals, payable amount and
            // points.
            initFllv();
        } else if (falg == 100003) {
            if (httpBean.success) {
                JSONObject job = JSONObject.parseObject(httpBean.content);
                netData = JSON.parseArray(job.getString("List"), ChoosePayModeBean.class);
                if (jzBean == null) {
                    for (int i = 0; i < netData.size(); i++) {
                        if (Utils.getContent(netData.get(i).getID()).equals("-67401")
                                || ((Utils.getContent(netData.get(i).getISSYS()).equals("true") && Utils.getContent(netData.get(i).getNAME()).equals("欠款")))) {
                            netData.remove(netData.get(i));
                            break;
                        }
                    }
                } else {
                    ChoosePayModeBean yueBean = new ChoosePayModeBean();
                    yueBean.setID("-199");
                    yueBean.setNAME("余额支付");
                    if (netData != null) {
                        netData.add(0, yueBean);
                    }
                }
                // setDialog binds gridAdapter before it is filled; notifyDataSetChanged then shows
                // the new modes.
                setDialog();
                gridAdapter.clean();
                gridAdapter.addData(netData);
                gridAdapter.notifyDataSetChanged();
            }

        } else if (falg == 100004) {
            if (httpBean.success) {
                finishBill();
            } else {
                hideProgress();
                Utils.toast(httpBean.message);
            }
        } else if (falg == 100005) {
            hideProgress();
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                JSONObject outBillId = JSON.parseObject(httpBean.content);
                String out = outBillId.getString("OutBillId");
                PaySuccessActivity.start(this, 4, new BillBean(out), mode, mDataBinding.tvJe.getText().toString(), -1, true);
                finish();
                EventBus.getDefault().post("New_JZActivity");
                if (jzListBean.getMode() == 2) {
                    EventBus.getDefault().post(new EventBusMessage<>(2));
                }
            }
        } else if (falg == 100006) {
            hideProgress();
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                EventBus.getDefault().post("New_JZActivity");
                finish();
            }
        } else if (falg == 100007) {
            hideProgress();
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                initTitleInfo();
            }
        } else if (falg == 100008) {//暂存后不关闭账单
            if (httpBean.success) {
                isChanged=false;
            }
            hideProgress();
            Utils.toast(httpBean.message);
        } else if (falg == 100009) {
            hideProgress();
            if (httpBean.success) {
                JSONObject job = JSONObject.parseObject(httpBean.content);
                Boolean isOpen = job.getBoolean("IsCheck");
                if (isOpen) {
                    Intent intent = new Intent();
                    intent.setClass(this, QRScanActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    invalDialog=new InvaliDateDialog(this,R.style.dialog_custom,this);
                    invalDialog.show();
                    invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
                }
            } else {
                Utils.toast(httpBean.message);
            }
        } else if (falg == 100010) {//微信支付宝扫码支付的结果
            if (httpBean.success) {
                JSONObject obj = JSONObject.parseObject(httpBean.content);
                String o = obj.getString("obj");
                ScanPayBean scanPayBean = JSONObject.parseObject(o, ScanPayBean.class);
                scanPayBillID = scanPayBean.getTerminal_trace();
                out_trade_no = scanPayBean.getOut_trade_no();
                if (scanPayBean.getResult_code().equals("01")) {//支付成功
                    if (payStateListener != null)
                        payStateListener.onClick(false);
                    hideProgress();
                    requestSubmit(100004);
                } else if (scanPayBean.getResult_code().equals("02")) {//支付失败
                    if (payStateListener != null)
                        payStateListener.onClick(false);
                    hideProgress();
                    Utils.toast(scanPayBean.getReturn_msg());
                } else if (scanPayBean.getResult_code().equals("03")) {//支付未知，进行轮询
                    showProgress();
                    if (payStateListener != null)
                        payStateListener.onClick(true);
                } else {
                    Utils.toast(scanPayBean.getReturn_msg());
                }
            } else {
                hideProgress();
                Utils.toast(httpBean.message);
            }
        } else if (falg == 100011) {//获取该会员的信息
            if (httpBean.success) {
                JSONObject obj = JSONObject.parseObject(httpBean.content);
                String o = obj.getString("obj");
                vipDetail = JSON.parseObject(o, HYListbean.class);
            }
        } else if (falg == 100012) {
            if (httpBean.success) {
                showProgress();
                sureDD();
            } else {
                hideProgress();
                Utils.toast(httpBean.message);
            }
        } else if (falg == 100013) {
            hideProgress();
            if (httpBean.success) {
                EventBus.getDefault().post(new EventBusMessage<>(1));
                finish();
            }
        } else if (falg == 11) {
            hideProgress();
            BillBean billBean = new BillBean(Utils.getContent(jzListBean.getBILLID()));
            if(SingletonPattern.getInstance().getPrinter().isConnect()){
                if(printAssist==null){
                    printAssist=new PrintAssist(this);
                }
                if (Utils.getContent(jzListBean.getBILLTYPE()).equals("1")) {
                    printAssist.printDaiJieZhangWm(notesConfigurationBean, billBean);
                } else {
                    printAssist.loadData(3, billBean, 0);
                }
            }else{
                if (Utils.getContent(jzListBean.getBILLTYPE()).equals("1")) {
                    PrintNewActivity.start(this, billBean, 3, 1);
                } else {
                    PrintNewActivity.start(this, billBean, 3, 0);
                }
            }
        } else if (falg == 12) {
            hideProgress();
            BillBean billBean = new BillBean(Utils.getContent(jzListBean.getBILLID()));
            //判断打印开关状态
            if(!SingletonPattern.getInstance().getNetPrintBean().isStart()){
                Utils.toast("请开启厨房打印页面的开关");
                return;
            }
            if(printAssist==null){
                printAssist=new PrintAssist(this);
            }
            printAssist.setStartNet(true);
            if (Utils.getContent(jzListBean.getBILLTYPE()).equals("1")) {
                printAssist.printDaiJieZhangWm(notesConfigurationBean, billBean);
            } else {
                printAssist.loadData(3, billBean, 2);
            }
        }
    }

    /**
     * Skips the request for bills without a member; the reply arrives under flag 100011.
     */
    private void requestDetailVip() {
        if(TextUtils.isEmpty(Utils.getContent(ztInfo.getVIPID()))){
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020205");
        map.put("ID", Utils.getContent(ztInfo.getVIPID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100011);
    }

    /**
     * Builds print data from the same Obj and GoodsList used for the screen. A null parse becomes
     * an empty bean, so later setters do not hit null.
     */
    private void initPrinterData(JSONObject object) {
        //付款单打印
        notesConfigurationBean = JSON.parseObject(object.getString("Obj"), NotesConfigurationBean.class);
        if (notesConfigurationBean == null) {
            notesConfigurationBean = new NotesConfigurationBean();
        }
        //商品列表 打印适用
        goodsObj = JSON.parseArray(object.getString("GoodsList"), GoodsObjBean.class);
        notesConfigurationBean.setGoodsObjBeanList(goodsObj);
    }

    /**
     * The checkbox starts from the company setting for sending a payment SMS; finishBill sends its
     * state as IsSms.
     */
    private void initView() {
        setTitle("结账");
        mDataBinding.checkMsg.setChecked(SYSBeanStore.companyConfig.isAUTOSENDPAYSMS());

    }

    /**
     * The activity is the click listener for all these views. Dialogs created with this as
     * listener also send their buttons (frame_sure, tv_sure, tv_sure_bh, tv_sure_jf) into onClick.
     */
    private void bindView() {
        fllv = (LinearLayout) findViewById(R.id.fllv);
        mDataBinding.llRs.setOnClickListener(this);
        mDataBinding.btn.setOnClickListener(this);
        mDataBinding.tvJf.setOnClickListener(this);
        mDataBinding.tvYhje.setOnClickListener(this);
        mDataBinding.tvOtherFy.setOnClickListener(this);
        mDataBinding.imgJc.setOnClickListener(this);
        mDataBinding.imgCd.setOnClickListener(this);
        mDataBinding.imgPrint.setOnClickListener(this);
        mDataBinding.imgCfPrint.setOnClickListener(this);
        mDataBinding.llYhq.setOnClickListener(this);
        mDataBinding.imgHz.setOnClickListener(this);
        mDataBinding.tvTempSave.setOnClickListener(this);
        mDataBinding.imgYhqDelete.setOnClickListener(this);
        mDataBinding.btnSureDd.setOnClickListener(this);
    }

    /**
     * Central click router for the screen and its dialogs. Each case either opens a picker whose
     * result comes back in onActivityResult, or starts a request whose reply lands in onSuccess.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_sure:
                onCheckSure(v);
                break;
            // Opens the discount-type picker; the result comes back as 33189.
            case R.id.ll_rs:
                Intent intent = new Intent(this, ZkTypeActivity.class);
                startActivityForResult(intent, 33189);
                break;
            case R.id.btn:
                checkData();
                break;
            // Confirm-order: saves first with flag 100012, and onSuccess then calls sureDD.
            case R.id.btn_sure_dd:
                showProgress();
                requestSubmit(100012);
                break;
            // Copies the current edits into the print data before saving, so the kitchen ticket
            // matches the screen; printing happens in the flag-12 reply.
            case R.id.img_cf_print:
                Utils.toast("正在打印中");
                getChangedData();
                requestSubmit(12);
                break;
            case R.id.tv_jf:
                startActivityForResult(new Intent(this, New_ChooseJFActivity.class), 33190);
                break;
            case R.id.tv_yhje:
                changeYHJE();
                break;
            case R.id.tv_other_fy:
                changeOtherFy();
                break;
            // Confirm button of the cancel-bill TipDialog created under img_cd.
            case R.id.tv_sure:
                initCD();
                break;
            case R.id.img_jc:
                initJC();
                break;
            case R.id.img_hz:
                Intent intent2 = new Intent(this, HuanzhuoActivity.class);
                intent2.putExtra("New_JZActivity", 1);
                startActivityForResult(intent2, 33193);
                break;
            case R.id.img_cd:
                tipDialog = new TipDialog(this, R.style.dialog_custom, this);
                tipDialog.setTextMsg("是否确认撤销该订单");
                tipDialog.show();
                break;
            case R.id.img_print:
                getChangedData();
                Utils.toast("正在打印中");
                requestSubmit(11);
                break;
            // Confirm button of the scan-pay-unavailable dialog; the dial happens in
            // getPermissionSuccess once the call permission is granted.
            case R.id.tv_sure_bh:
                getPermission("android.permission.CALL_PHONE", "call");
                invalDialog.dismiss();
                break;
            // Confirm button of the balance-payment password dialog.
            case R.id.tv_sure_jf:
                verificationPayPwd();
                break;
            case R.id.tv_temp_save:
                requestSubmit(100008);
                break;
            // Removing the coupon adds its money back to the payable amount. For example, tvJe 80
            // with a 10 coupon becomes 90. yhBean is read before it is nulled, and a null yhBean
            // adds 0.
            case R.id.img_yhq_delete:
                mDataBinding.tvYhq.setText("0");
                mDataBinding.imgYhqDelete.setVisibility(View.GONE);
                BigDecimal je = new BigDecimal(Utils.getContentZ(mDataBinding.tvJe));
                BigDecimal yh = new BigDecimal(Utils.getContentZ(yhBean == null ? "0" : yhBean.getMONEY()));
                BigDecimal yfje = BigDecimalUtils.safeAdd(je, yh);
                mDataBinding.tvJe.setText(Utils.getContentZ(yfje));
                yhBean = null;
                break;
            // The coupon screen gets the amount before any coupon. For example, tvJe 70 with a 10
            // coupon applied sends "80", so a new coupon is judged against the full amount.
            case R.id.ll_yhq:
                Intent intent1 = new Intent(this, YHQActivity.class);
                intent1.putExtra("HYListbean", jzBean);
                BigDecimal decimal = new BigDecimal(Utils.getContentZ(mDataBinding.tvJe));
                BigDecimal yhje = new BigDecimal(Utils.getContentZ(yhBean == null ? "0" : yhBean.getMONEY()));
                intent1.putExtra("money", BigDecimalUtils.safeAdd(decimal, yhje).toString());
                startActivityForResult(intent1, 33192);
                break;
        }
    }

    /**
     * Dials the number taken from invalDialog, which must still exist when the permission callback
     * runs.
     */
    @Override
    public void getPermissionSuccess(Object msg) {
        super.getPermissionSuccess(msg);
        if (msg != null && msg.equals("call")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + Utils.getContent(invalDialog.getResult()));
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Refreshes notesConfigurationBean from the screen before printing. Favor money is tvYh plus
     * tvYhq, and the customer, remark and goods lines are taken from the current views and rows.
     */
    private void getChangedData() {
        String yh = mDataBinding.tvYh.getText().toString();
        String yhq = mDataBinding.tvYhq.getText().toString();
        String yfje = mDataBinding.tvOther.getText().toString();
        BigDecimal yh1 = new BigDecimal(Utils.getContentZ(yh));
        BigDecimal yhq1 = new BigDecimal(Utils.getContentZ(yhq));
        BigDecimal all = BigDecimalUtils.safeAdd(yh1, yhq1);
        // setScale(2) without a rounding mode needs the sum to have at most two decimals;
        // otherwise BigDecimal throws ArithmeticException.
        notesConfigurationBean.setFAVORMONEY("" + all.setScale(2).floatValue());
        notesConfigurationBean.setOTHERMONEY(yfje);
        notesConfigurationBean.setVIPNAME(Utils.getContent(mDataBinding.edName.getText().toString()));
        notesConfigurationBean.setVIPMOBILENO(Utils.getContent(mDataBinding.edPhone.getText().toString()));
        notesConfigurationBean.setVIPTEL(Utils.getContent(mDataBinding.edPhone.getText().toString()));
        notesConfigurationBean.setADDRESS(Utils.getContent(mDataBinding.edAddr.getText().toString()));
        notesConfigurationBean.setREMARK(Utils.getContent(mDataBinding.dtRemark.getText().toString()));
        //查询对应数据
        List<GoodsObjBean> goodsObjBeans = JSONArray.parseArray(JSONArray.toJSONString(goodsResult, new PascalNameFilter(), new SerializerFeature[0]), GoodsObjBean.class);

        // Each row updates only the first print line with the same goods ID, so two rows sharing a
        // goods ID both write to that first line. MONEY receives the unit price, not price times
        // quantity.
        for (int i = 0; i < beans.size(); i++) {
            SSpGoodsBean sSpGoodsBean = beans.get(i);
            for (int j = 0; j < goodsObjBeans.size(); j++) {
                if (Utils.getContent(sSpGoodsBean.getGoodsId()).equals(Utils.getContent(goodsObjBeans.get(j).getGOODSID()))) {
                    goodsObjBeans.get(j).setGOODSNAME(Utils.getContent(sSpGoodsBean.getName()));
                    goodsObjBeans.get(j).setPRICE(Utils.getContentZ(sSpGoodsBean.getPrice()));
                    goodsObjBeans.get(j).setQTY(sSpGoodsBean.getSellerNum() + "");
                    goodsObjBeans.get(j).setDISCOUNT(sSpGoodsBean.getLocalZK() + "");
                    goodsObjBeans.get(j).setREMARK(Utils.getContent(sSpGoodsBean.getREMARK()));
                    goodsObjBeans.get(j).setSIZENAME(Utils.getContent(sSpGoodsBean.getGuige()));
                    goodsObjBeans.get(j).setLONGGOODSNAME(Utils.getContent(sSpGoodsBean.getName()));
                    goodsObjBeans.get(j).setMONEY(Utils.getContentZ(sSpGoodsBean.getPrice()));
                    break;
                }
            }
        }
        notesConfigurationBean.setGoodsObjBeanList(goodsObjBeans);
    }

    /**
     * Compares the MD5 of the entered password with the member's stored PASSWORD. A missing
     * vipDetail or a mismatch only shows an error, and a match saves the bill with 100004 to start
     * payment.
     */
    private void verificationPayPwd() {
        String result = pwdInputDialog.getResult();
        pwdInputDialog.dismiss();
        if (vipDetail != null && Utils.getContent(vipDetail.getPASSWORD()).equals(MD5.getMD5(Utils.getContent(result)))) {
            requestSubmit(100004);
        } else {
            Utils.toast("支付密码输入错误");
        }
    }

    /**
     * Cancels the whole bill; the TipDialog from img_cd must exist, since it is dismissed here.
     */
    private void initCD() {
        tipDialog.dismiss();
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020404");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("BillId", Utils.getContent(jzListBean.getBILLID()));
        XUitlsHttp.http().post(map, this, this, 100006);
    }

    /**
     * Opens the add-goods screen for this bill's desk and bill with IsJC 1; it is not started for
     * a result.
     */
    private void initJC() {
        Intent intent = new Intent(this, JiaCaiActivity.class);
        DianDanBean dianDanBean = new DianDanBean();
        dianDanBean.setCODE(ztInfo.getDESKCODE());
        dianDanBean.setBillId(ztInfo.getBILLID());
        dianDanBean.setBillType(ztInfo.getBILLTYPE());
        dianDanBean.setIsJC(1);
        intent.putExtra("DianDanBean", dianDanBean);
        startActivity(intent);
    }

    /**
     * Manual favor money replaces the discount-derived value. yfjeChangeByYh then subtracts it
     * directly, but a later yfjeChange, after a discount, member or coupon change, recomputes tvYh
     * from the rate and overwrites it.
     */
    private void changeYHJE() {
        fyDialog = new FyDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.tvYh.setText(fyDialog.getResult());
                isChanged=true;
                notesConfigurationBean.setFAVORMONEY(Utils.getContentZ(fyDialog.getResult()));
                yfjeChangeByYh();
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
        fyDialog.setTitle("请输入优惠金额");
        fyDialog.setTvContext(Utils.getContent(mDataBinding.tvYh));
    }

    /**
     * Other fees are added to the payable amount by yfjeChangeByYh, and the print data is updated
     * at once.
     */
    private void changeOtherFy() {
        fyDialog = new FyDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChanged=true;
                mDataBinding.tvOther.setText(fyDialog.getResult());
                notesConfigurationBean.setOTHERMONEY(Utils.getContentZ(fyDialog.getResult()));
                yfjeChangeByYh();
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
        fyDialog.setTitle("请输入其它费用");
        fyDialog.setTvContext(Utils.getContent(mDataBinding.tvOther));
    }

    /**
     * Checks the coupon threshold against the amount before the coupon. For example, tvJe 45 with
     * a 10 coupon gives 55; with LIMITMONEY 60 that is below, so the coupon is dropped, the
     * amounts are recomputed and payment does not start. Otherwise the pay-mode request begins.
     */
    private void checkData() {
        if (yhBean != null) {
            BigDecimal sjfk = new BigDecimal(Utils.getContentZ(mDataBinding.tvJe));
            // new BigDecimal needs a numeric MONEY string here; it throws NumberFormatException on
            // null-free text that is not numeric.
            BigDecimal yhqjne = new BigDecimal(yhBean.getMONEY());
            BigDecimal sum = BigDecimalUtils.safeAdd(sjfk, yhqjne);
            if (sum.compareTo(new BigDecimal(Utils.getContentZ(yhBean.getLIMITMONEY()))) < 0) {
                Utils.toast("优惠券需满" + yhBean.getLIMITMONEY() + "元可用，请重新选择");
                yhBean = null;
                mDataBinding.tvYhq.setText("0");
                yfjeChange();
                mDataBinding.imgYhqDelete.setVisibility(View.VISIBLE);
                return;
            }
        }
        intPay();
    }

    /**
     * Builds the GoodsDetail JSON for requestSubmit from the current rows, using TempPrice as the
     * price. Every row is sent with IsCancel 0, and PascalNameFilter gives the keys Pascal case.
     */
    private String getGoodsDetails() {
        List<GoodsSendBean> goodsSendBeans = new ArrayList<>();
        GoodsSendBean sendBean = null;
        for (int i = 0; i < beans.size(); i++) {
            sendBean = new GoodsSendBean();
            sendBean.setId(beans.get(i).getId());
            sendBean.setDiscount(beans.get(i).getLocalZK());
            sendBean.setGoodsId(beans.get(i).getGoodsId());
            sendBean.setIsCancel(0);
            sendBean.setPrice(Double.parseDouble(beans.get(i).getTempPrice()));
            sendBean.setQty(beans.get(i).getSellerNum());
            sendBean.setRemark(beans.get(i).getRemark());
            goodsSendBeans.add(sendBean);
        }
        return JSON.toJSONString(goodsSendBeans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    /**
     * Each request code matches one picker started in onClick, initMenuItem or the row listener;
     * results that are not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edited row: remove depends on SSpGoodsBean's equals to find the old entry. The edited
        // copy is then appended and the list re-sorted before redrawing and recounting.
        if (requestCode == 25123 && resultCode == RESULT_OK) {
            List<SSpGoodsBean> sSpGoodsBeans = (List<SSpGoodsBean>) data.getSerializableExtra("SSpGoodsBean");
            beans.remove(sSpGoodsBeans.get(0));
            beans.add(sSpGoodsBeans.get(0));
            Collections.sort(beans);
            changePrintGoods(sSpGoodsBeans);
            initFllv();
        } else if (requestCode == 33189 && resultCode == RESULT_OK) {
            disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mDataBinding.tvZk.setText(Utils.getContent(disBean.getNAME()));
            isChanged=true;
            yfjeChange();
        } else if (requestCode == 33190 && resultCode == RESULT_OK) {
            jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
            changeJfView();
            changeJF();
            isChanged=true;
        } else if (requestCode == 33191 && resultCode == RESULT_OK) {
            HYListbean hy = data.getParcelableExtra("HYListbean");
            if(jzBean==null||!Utils.getContent(hy.getID()).equals(Utils.getContent(jzBean.getID()))){
                isChanged=true;
            }
            jzBean = hy;
            vipDetail = hy;
            disBean.setRATE(hy.getRATE());
            disBean.setNAME(hy.getLEVELNAME());
            disBean.setID(hy.getDISCOUNTTYPEID());
            mDataBinding.tvZk.setText(Utils.getContent(disBean.getNAME()));
            changeJfView();
            countMoney();
            showPerson();
        } else if (requestCode == 33192 && resultCode == RESULT_OK) {
            YHQNewBean yhBean1 = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            if(yhBean==null||!Utils.getContent(yhBean.getID()).equals(yhBean1.getID())){
                isChanged=true;
            }
            yhBean = yhBean1;
            mDataBinding.tvYhq.setText(Utils.getContent(yhBean.getMONEY()));
            yfjeChange();
            mDataBinding.imgYhqDelete.setVisibility(View.VISIBLE);
        } else if (requestCode == 33193 && resultCode == RESULT_OK) {
            hideProgress();
            DianDanBean dianDanBean = (DianDanBean) data.getSerializableExtra("DianDanBean");
            if(ztInfo==null||!Utils.getContent(ztInfo.getDESKID()).equals(Utils.getContent(dianDanBean.getID()))){
                isChanged=true;
            }
            ztInfo.setDESKID(dianDanBean.getID());
            ztInfo.setDESKNAME(dianDanBean.getNAME());
            requestSubmit(100007);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {//扫描结束回调
            Bundle bundle = data.getExtras();
            auth_no = bundle.getString("result");
            initScanPay();
        }
    }

    /**
     * Copies the edited price and quantity onto print lines whose ID matches the row ID. The match
     * uses the row ID, unlike getChangedData, which matches by goods ID.
     */
    private void changePrintGoods(List<SSpGoodsBean> sSpGoodsBeans) {
        for (int i = 0; i < sSpGoodsBeans.size(); i++) {
            if (goodsObj != null) {
                for (int j = 0; j < goodsObj.size(); j++) {
                    if (Utils.getContent(goodsObj.get(j).getID()).equals(Utils.getContent(sSpGoodsBeans.get(i).getId()))) {
                        goodsObj.get(j).setPRICE(sSpGoodsBeans.get(i).getTempPrice());
                        goodsObj.get(j).setQTY(sSpGoodsBeans.get(i).getSellerNum() + "");
                    }
                }
            }
        }
    }

    /**
     * 切换会员后显示会员的积分比列
     */
    private void changeJfView() {
        mDataBinding.tvJf.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(jfChoose.getMONEY())) {
            mDataBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mDataBinding.tvjfbl.append("元 = ");
            mDataBinding.tvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mDataBinding.tvjfbl.append("积分");
        } else {
            mDataBinding.tvjfbl.setText(Utils.getContent(jfChoose.getNAME()));
        }
    }

    /**
     * Scan-pay charge request, answered under flag 100010. The chosen mode's display name selects
     * the pay_type value, and a name that matches none of these sends no pay_type. Both amounts
     * come from tvJe.
     */
    private void initScanPay() {
        showProgress();
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000306_V1");
        map.put("shopID", Utils.getContent(SYSBeanStore.mdInfo.getID()));
        if (mode.getNAME().equals("微信")) {
            map.put("pay_type", "010");
        } else if (mode.getNAME().equals("支付宝")) {
            map.put("pay_type", "020");
        } else if (mode.getNAME().equals("qq钱包")) {
            map.put("pay_type", "060");
        } else if (mode.getNAME().equals("京东钱包")) {
            map.put("pay_type", "080");
        } else if (mode.getNAME().equals("口碑")) {
            map.put("pay_type", "090");
        } else if (mode.getNAME().equals("翼支付")) {
            map.put("pay_type", "100");
        } else if (mode.getNAME().equals("银联二维码")) {
            map.put("pay_type", "110");
        } else if (mode.getNAME().equals("扫码支付")) {
            map.put("pay_type", "000");
        }
        map.put("bill_money", Utils.getContentZ(mDataBinding.tvJe));
        map.put("paytypeid", Utils.getContent(mode.getID()));
        map.put("total_fee", Utils.getContent(Utils.getPriceS(Utils.getContentZ(mDataBinding.tvJe))));
        map.put("auth_no", Utils.getContent(auth_no));
        XUitlsHttp.http().post(map, this, this, 100010);
    }

    //根据折扣重新计算优惠金额和应付金额
    private void yfjeChange() {
        float yhq = Float.parseFloat(Utils.getContentZ(mDataBinding.tvYhq));
        float percent = Float.parseFloat(disBean.getRATE());
        float zkje = Utils.get2Point((allGoodsMoney * percent));
        float showzkje = allGoodsMoney - zkje;
        mDataBinding.tvYh.setText(Utils.get2Point(showzkje) + "");
        // Uses getContent rather than getContentZ, so tvOther must hold a number; it starts from
        // the header's OTHERMONEY.
        float other = Float.parseFloat(Utils.getContent(mDataBinding.tvOther));
        float yfje = allGoodsMoney - showzkje + other - yhq;
        mDataBinding.tvJe.setText(Utils.get2Point(yfje) + "");
        changeJF();
    }

    /**
     * Keeps the favor money typed in tvYh. For example, goods 100, tvYh 12, other 0 and coupon 8
     * give a payable amount of 80.
     */
    private void yfjeChangeByYh() {
        float yhq = Float.parseFloat(Utils.getContentZ(mDataBinding.tvYhq));
        float yh = Float.parseFloat(Utils.getContent(mDataBinding.tvYh));
        float other = Float.parseFloat(Utils.getContent(mDataBinding.tvOther));
        float yfje = allGoodsMoney - yh + other - yhq;
        mDataBinding.tvJe.setText(Utils.get2Point(yfje) + "");
        changeJF();
    }

    /**
     * Points earned are the payable amount times the rule RATE, cut to an int. For example, 87 ×
     * 0.5 = 43.5 shows 43.
     */
    private void changeJF() {
        Float.parseFloat(Utils.getContent(mDataBinding.tvJe));
        BigDecimal decimal = new BigDecimal(Utils.getContentZ(mDataBinding.tvJe));
        BigDecimal decimal1 = new BigDecimal(Utils.getContentZ(jfChoose.getRATE()));
        Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
        mDataBinding.tvGetJf.setText(BigDecimalUtils.safeMultiply(decimal1, decimal, 2).intValue() + "");
    }

    /**
     * Rebuilds every row view from beans, then recounts. countMoney runs even when goodsResult is
     * null.
     */
    private void initFllv() {
        fllv.removeAllViews();
        if (goodsResult != null) {
            for (int i = 0; i < beans.size(); i++) {
                View view = View.inflate(this, R.layout.new_item_goods_show, null);
                fllv.addView(view);
                initItem(view, beans.get(i));
            }
        }
        countMoney();
    }

    /**
     * Sums quantity and quantity × TempPrice over the rows. For example, 2 × 12.5 + 1 × 30 gives
     * allGoodsMoney 55 and 3 items; yfjeChange then updates the amounts that depend on them.
     */
    private void countMoney() {
        float allNum = 0;
        float allPrice = 0;
        for (int i = 0; i < beans.size(); i++) {
            allNum += beans.get(i).getSellerNum();
            allPrice += beans.get(i).getSellerNum() * Float.parseFloat(beans.get(i).getTempPrice());
        }
        allGoodsMoney = allPrice;
        allGoodsNum = allNum;
        mDataBinding.tvTotalPrice.setText(Utils.getRMBUinit() + Utils.get2Point(allPrice));
        mDataBinding.tvSpNum.setText(Utils.getNumOfFloat(allNum));
        yfjeChange();
    }

    /**
     * The row bean is stored as the view tag for the edit listener. Rows whose formatted quantity
     * is zero are drawn grey and struck through, and their extra label is hidden.
     */
    private void initItem(View view, SSpGoodsBean item) {
        view.setTag(item);
        view.setOnClickListener(onClickListener);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_remark = (TextView) view.findViewById(R.id.tv_remark);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);
        if (!TextUtils.isEmpty(Utils.getContent(item.getGuige()))) {
            tv_name.append("(");
            tv_name.append(item.getGuige() + ")");
        }
        Utils.ImageLoader(this, img_icon, "http://203.0.113.10:8080/resources/goodsimage/" + item.getGoodsId() + ".png", R.drawable.yhzq);
        if (new BigDecimal(Utils.getNumOfFloat(item.getSellerNum())).compareTo(BigDecimal.ZERO) == 0) {
            tv.setVisibility(View.GONE);
            String num = "x" + Utils.getNumOfFloat(item.getSellerNum());
            SpannableString spannableString = new SpannableString(num);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black6)), 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_num.setText(spannableString);
            SpannableString price = new SpannableString(Utils.getRMBUinit() + Utils.getContent(item.getTempPrice()));
            if (!TextUtils.isEmpty(price)) {
                price.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black6)),
                        0, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                price.setSpan(new StrikethroughSpan(), 0, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_price.setText(price);
            SpannableString remark = new SpannableString(Utils.getContent(item.getRemark()));
            if (!TextUtils.isEmpty(remark)) {
                remark.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black6)),
                        0, remark.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                remark.setSpan(new StrikethroughSpan(), 0, remark.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_remark.setText(remark);
            SpannableString name = new SpannableString(Utils.getContent(item.getName()));
            if (!TextUtils.isEmpty(name)) {
                name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black6)),
                        0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                name.setSpan(new StrikethroughSpan(), 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_name.setText(name);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv_num.setText(Utils.getNumOfFloat(item.getSellerNum()));
            tv_price.setText(Utils.getRMBUinit() + Utils.getContent(item.getTempPrice()));
            tv_remark.setText(Utils.getContent(item.getRemark()));
            tv_name.setText(Utils.getContent(item.getName()));
        }
    }

    /**
     * Creates a new GridAdapter on each call but reuses the bottom dialog once built. The pay-mode
     * reply under 100003 fills the adapter and shows the dialog.
     */
    private synchronized void intPay() {
        gridAdapter = new GridAdapter(this, this);
        if (mCameraDialog == null) {
            mCameraDialog = new Dialog(this, R.style.BottomDialog);
        }
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010501");
        map.put("List", "");
        map.put("Name", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100003);
    }

    /**
     * Opens the edit screen for one row, with the size appended to the name when present. The
     * result returns as 25123 with the edited bean.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SSpGoodsBean tag = (SSpGoodsBean) v.getTag();
            SPGLBean bean = new SPGLBean();
            bean.setID(tag.getId());
            if (TextUtils.isEmpty(tag.getGuige())) {
                bean.setNAME(tag.getName());
            } else {
                bean.setNAME(tag.getName() + "(" + tag.getGuige() + ")");
            }
            bean.setPRICE(tag.getPrice());
            bean.setSellerNum(tag.getSellerNum());
            bean.setREMARK(tag.getRemark());
            Intent intent = new Intent();
            intent.setClass(getApplication(), New_GoodsChangeActivity.class);
            List<SSpGoodsBean> list = new ArrayList<>();
            list.add(tag);
            bean.setSIZECOUNT(1);
            intent.putExtra("GoodsBean", bean);
            intent.putExtra("SSpGoodsBean", (Serializable) list);
            intent.putExtra("isShowRecycle", false);
            startActivityForResult(intent, 25123);
        }
    };

    /**
     * Builds the bottom pay dialog. It shows the payable amount, sets up points deduction and
     * binds the mode grid; with more than 8 modes the list gets a fixed height.
     */
    public void setDialog() {
        BottomDialog2Binding mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_dialog2, null, false);
        mBinding.frameSure.setOnClickListener(this);
        if (netData.size() > 8) {
            mBinding.llHeight.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dialog_height);
        }
        mBinding.tvSk.setText(Utils.getContent(mDataBinding.tvJe));
        initJFDK(mBinding);
        mBinding.gridView.setAdapter(gridAdapter);//添加数据
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mCameraDialog.cancel();
            }
        });
        //将布局设置给Dialog
        mCameraDialog.setContentView(mBinding.getRoot());
        //获取Dialog所在的窗体
        Window dialogWindow = mCameraDialog.getWindow();
        //设置dialog显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体x坐标
        lp.x = 0;
        //设置窗体y坐标
        lp.y = 0;
        // The dialog spans the full screen width, and its height comes from measuring the content
        // with unspecified constraints.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        //设置窗口高度为包裹内容
        mBinding.getRoot().measure(0, 0);
        lp.height = mBinding.getRoot().getMeasuredHeight();
        lp.alpha = 9.0f; //透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * Points deduction state from initJFDK: points to use, whether the toggle is on, the money
     * they cover and the amount still due. finishBill sends the first and third values only when
     * isUseJf is true.
     */
    private int useJf;
    private boolean isUseJf;
    private float dxje;
    private float ysje;

    /**
     * Points deduction needs company points payment enabled, a nonzero company rate (which also
     * keeps the division below from dividing by zero) and a member. If the member's points exceed
     * what the whole bill needs, the bill is fully covered. For example, rate 100, payable 20 and
     * 5000 points give useJf 2000, dxje 20, ysje 0. Otherwise all points are used: 1000 points
     * give dx 10, ysje 10 and useJf 1000.
     */
    private void initJFDK(BottomDialog2Binding mBinding) {
        // Reset on every dialog build, so a toggle from an earlier dialog does not carry over.
        isUseJf = false;
        if (SYSBeanStore.companyConfig.isISPAYINTEGRAL()
                && SYSBeanStore.companyConfig.getINTEGRALRATE() != 0
                && jzBean != null) {
            mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            Float yfje = Float.parseFloat(Utils.getContentZ(mDataBinding.tvJe));
            Integer jf = Integer.parseInt(Utils.getContentZ(jzBean.getINTEGRAL()));
            if (yfje * SYSBeanStore.companyConfig.getINTEGRALRATE() < jf) {
                float shiji = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
                ysje = 0;
                useJf = (int) (shiji * SYSBeanStore.companyConfig.getINTEGRALRATE());
                dxje = shiji;
            } else {
                float dx = Utils.get2Point((jf / SYSBeanStore.companyConfig.getINTEGRALRATE()));
                ysje = Float.parseFloat(Utils.getContentZ(mBinding.tvSk)) - dx;
                useJf = (int) (dx * SYSBeanStore.companyConfig.getINTEGRALRATE());
                dxje = dx;
            }
            mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
            mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
            mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
            mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    isUseJf = v.isSelected();
                    mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            mBinding.llDx.setVisibility(View.GONE);
            mBinding.llDxSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Confirm in the pay dialog. Balance payment (ID "-199") by a member who requires a password
     * opens the password dialog, whose confirm leads to verificationPayPwd; any other case saves
     * with 100004 and pays.
     */
    public void onCheckSure(View view) {
        mode = gridAdapter.getResult();
        if (mode == null) {
            Utils.toast("请选择支付方式");
            return;
        }
        mCameraDialog.dismiss();
        if (mode.getID().equals("-199") && vipDetail != null && (Utils.getContent(vipDetail.getISUSEPASSWD())
                .equalsIgnoreCase("true") || Utils.getContent(vipDetail.getISUSEPASSWD()).equalsIgnoreCase("true"))
                ) {
            pwdInputDialog = new PwdInputDialog(this, R.style.dialog_custom, this);
            pwdInputDialog.showWithBoard();
        } else {
            requestSubmit(100004);
        }
    }

    /**
     * Saves the full editable bill: table, guests, goods, favor money, coupon, remark, member,
     * fees and customer fields. The flag only selects what onSuccess does with the reply: 100004
     * pay, 100007 table refresh, 100008 temp save, 100012 confirm order, 11 or 12 print.
     */
    private void requestSubmit(int flag) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020402");
        map.put("BillId", Utils.getContent(ztInfo.getBILLID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());//商家标识
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("DeskId", Utils.getContent(ztInfo.getDESKID()));
        map.put("OrderTypeId", Utils.getContent(ztInfo.getORDERTYPEID()));
        map.put("PlayerQty", Utils.getContentZ(mDataBinding.tvPnum.getText().toString().replace("人", "")));
        map.put("GoodsDetail", getGoodsDetails());
        map.put("SaleEmpId", "");
        map.put("FavorMoney", getFavorMoney());
        map.put("CouponNo", yhBean == null ? "" : Utils.getContent(yhBean.getCOUPONCODE()));
        map.put("Remark", Utils.getContent(mDataBinding.dtRemark));
        map.put("VipId", jzBean == null ? "" : Utils.getContent(jzBean.getID()));
        map.put("OtherMoney", Utils.getContentZ(mDataBinding.tvOther));
        map.put("OutBillId", "");
        map.put("IsCancel", "0");
        map.put("fNo", Utils.getContent(ztInfo.getFNO()));
        map.put("BillType", Utils.getContent(ztInfo.getBILLTYPE()));
        map.put("CustomerName", Utils.getContent(mDataBinding.edName));
        map.put("CustomerPhone", Utils.getContent(mDataBinding.edPhone));
        map.put("Address", Utils.getContent(mDataBinding.edAddr));
        XUitlsHttp.http().post(map, this, this, flag);

    }

    /**
     * Favor money sent to the server is the manual or discount amount plus the coupon, as a float
     * string. For example, 10 and 8 give "18.0".
     */
    private String getFavorMoney() {
        float a = Float.parseFloat(Utils.getContentZ(mDataBinding.tvYh));
        float b = Float.parseFloat(Utils.getContentZ(mDataBinding.tvYhq));
        return (a + b) + "";

    }

    /**
     * 确认支付
     */
    private void finishBill() {
        // Payment request keyed by NoteBillId. Points earned are cut to an int, and the points
        // used and their money are sent only when the deduction toggle is on; otherwise they are
        // empty strings.
        Map map = new HashMap();
        map.put("InterfaceCode", "501020405_V1");
        map.put("BillId", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("NoteBillId", Utils.getContent(ztInfo.getBILLID()));
        map.put("PaytypeId", Utils.getContent(mode.getID()));
        float jfbl = Float.parseFloat(Utils.getContent(mDataBinding.tvGetJf));
        map.put("GetIntegral", "" + (int) jfbl + "");
        map.put("Remark", Utils.getContent(mDataBinding.dtRemark));
        map.put("OutBillId", "");
        map.put("IsSms", mDataBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("PayIntegral", isUseJf ? Utils.getContentZ(useJf) : "");//使用积分数量
        map.put("IntegralMoney", isUseJf ? Utils.getContentZ(dxje) : "");//积分抵扣金额
        XUitlsHttp.http().post(map, this, this, 100005);
    }

    @Override
    protected void onDestroy() {
        // Clearing this flag lets a running polling loop exit after its current sleep.
        isListenerPayState = false;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets isStop and queries the scan-pay status once; the polling runnable calls this every
     * pass.
     */
    private void requestStatus(String out_trade_no) {
        isStop = true;
        requestBillStatus(out_trade_no);
    }

    /**
     * The reply uses flag 100010, the same as the first charge, so status results go through the
     * same code handling.
     */
    private void requestBillStatus(String out_trade_no) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000306_03");
        map.put("out_trade_no", Utils.getContent(out_trade_no));
        XUitlsHttp.http().post(map, this, this, 100010);
    }

    /**
     * First step of scan pay: asks whether the company has scan pay enabled, with the reply under
     * 100009.
     */
    private void requestScanPay() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "000304_06");
        map.put("CompanyCode", Utils.getContent(SYSBeanStore.loginInfo.getCompanyCode()));
        XUitlsHttp.http().post(map, this, this, 100009);
    }

    /**
     * Only hides progress; no message is shown, and polling, if active, keeps going.
     */
    @Override
    public void onFail(Object msg, int flag) {
        hideProgress();
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean value) {
    }

    /**
     * Called with a scan-type mode. It stores the mode for initScanPay, closes the pay dialog and
     * starts the availability check. The listener it builds creates and hands off its runnable
     * only on its first onClick. Later calls just set isListenerPayState, which the loop reads on
     * each pass.
     */
    @Override
    public void scan(ChoosePayModeBean mode) {
        payStateListener = new OnClickListener<Boolean>() {
            private Runnable payStateRunnable;
            @Override
            public void onClick(final Boolean aBoolean) {
                isListenerPayState = aBoolean;
                if (payStateRunnable == null) {
                    payStateRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 轮询支付状态，直到收到成功或失败的结果
                            while (isListenerPayState) {
                                try {
                                    requestStatus(out_trade_no);
                                    Thread.sleep(5 * 1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    x.task().run(payStateRunnable);
                }
            }
        };
        this.mode = mode;
        mCameraDialog.dismiss();
        requestScanPay();
    }
}
