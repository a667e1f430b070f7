/*
 * Recharges a stored-value member card. The member comes from the "value" extra, and the amount
 * and gift fields update a live total. The submit button loads the shop's pay modes into a bottom
 * sheet grid. Choosing a mode there either posts the recharge directly, with a password dialog
 * first for mode -199 when the card asks for one, or, for scan pay, checks the company's scan
 * service, scans a code, charges it and polls the status until the charge settles before posting
 * the recharge. Every server reply arrives in onSuccess keyed by request code, and mode, auth_no
 * and out_trade_no carry state between these steps.
 */
package yst.apk.activity.dianpu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.adapter.common.GridAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityCzBinding;
import yst.apk.dialog.InvaliDateDialog;
import yst.apk.dialog.PwdInputDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.ScanPayBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.dianpu.StaffBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.OnClickListener;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;
import yst.apk.wight.MoneyEditText;

public class New_CZActivity extends BaseActivity implements View.OnClickListener, NetCallBack, GridAdapter.ScanSaoBei {
    private TextView mTvPrice;
    /**
     * Pay modes from the 100003 reply. This is null until the first submit loads it, yet it is
     * passed as it stands to the pay-mode picker and sized in setDialog.
     */
    private List<ChoosePayModeBean> netData;
    /**
     * Recreated on each submit in intPay and filled from the 100003 reply; onCheckSure reads the
     * chosen mode from it with getResult.
     */
    private GridAdapter gridAdapter;
    private LinearLayout mLl_zffs;
    private LinearLayout mLl_seller;
    private TextView mTvPayMode;
    private TextView mTvSeller;
    private MoneyEditText etPrice1, etPrice2;
    private TextView mTv_hytype, mTv1, mTv3, mTv4, mTv5, tv_jf, tv_youhui;
    private ImageView icon;
    /**
     * Bottom sheet holding the pay-mode grid; setDialog replaces it with a new Dialog each time
     * the list arrives, and onCheckSure and scan dismiss it.
     */
    private Dialog mCameraDialog;
    private PwdInputDialog pwdInputDialog;
    private InvaliDateDialog invalDialog;

    /**
     * Sellers chosen in the staff picker, null until it first returns; their ids are sent as
     * SaleEmpList and their names labelled by changUI.
     */
    private ArrayList<StaffBean> beans;//销售员

    private CheckBox check_msg;
    private CheckBox check_print;
    private EditText dt_remark;
    /**
     * Card being recharged; while it is null, checkData refuses to submit.
     */
    private HYListbean jzBean;
    /**
     * Request codes for the pay-mode and seller pickers, matched in onActivityResult; the QR
     * scanner uses request code 1.
     */
    private static final int RECHARGECARD_ZFFS = 123;
    private static final int RECHARGECARD_SELLER = 124;
    /**
     * Current pay mode. It starts empty, takes the company default in onCreate, then is replaced
     * by the picker result, the grid choice or the mode passed to scan; its ID is sent as
     * PayTypeId and its NAME selects pay_type.
     */
    private ChoosePayModeBean mode = new ChoosePayModeBean();
    private PrintAssist printAssist;//打印类
    /**
     * Set only by the 100001 reply in onSuccess.
     */
    private ParameterSetting parameterSetting;
    private NewActivityCzBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_cz);
        setTitle("储值卡充值");
        // May be null, in which case the member card stays hidden and checkData refuses to submit.
        jzBean = getIntent().getParcelableExtra("value");//储值卡
        initView();
        printAssist = new PrintAssist(this);
        // Preselects the company's default pay mode; the label is written only when that default
        // has an ID, so an empty default leaves the layout's own text.
        if (SYSBeanStore.companyConfig != null) {
            mode.setID(Utils.getContent(SYSBeanStore.companyConfig.getPAYTYPEID()));
            mode.setNAME(Utils.getContent(SYSBeanStore.companyConfig.getPAYTYPENAME()));
            if (!TextUtils.isEmpty(mode.getID())) {
                mTvPayMode.setText(Utils.getContent(mode.getNAME()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the status poll loop, whose while condition reads this flag between passes.
        isListenerPayState = false;
        super.onDestroy();
    }

    private void initView() {
        mLl_zffs = findViewById(R.id.ll_zffs);
        mLl_seller = findViewById(R.id.ll_seller);
        mTvPayMode = findViewById(R.id.tvPayMode);
        mTvSeller = findViewById(R.id.tvSeller);
        etPrice1 = findViewById(R.id.etPrice1);
        // The signed decimal type lets partial inputs like "-" or "." reach the watchers, which
        // getTotalPrice skips.
        etPrice1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        etPrice2 = findViewById(R.id.etPrice2);
        mTvPrice = findViewById(R.id.tvPrice);
        mTv1 = findViewById(R.id.tv1);
        mTv_hytype = findViewById(R.id.tv_hytype);
        mTv3 = findViewById(R.id.tv3);
        mTv4 = findViewById(R.id.tv4);
        mTv5 = findViewById(R.id.tv5);
        tv_jf = findViewById(R.id.tv_jf);
        tv_youhui = findViewById(R.id.tv_youhui);
        icon = findViewById(R.id.icon);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        // Reads SYSBeanStore.companyConfig, which may be null, as onCreate also allows.
        check_msg.setChecked(SYSBeanStore.companyConfig != null && SYSBeanStore.companyConfig.isAUTOSENDADDSMS());
        check_print = (CheckBox) findViewById(R.id.check_print);
        // The print box starts from the printer setting's auto-print flag.
        check_print.setChecked(SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint());
        dt_remark = findViewById(R.id.dt_remark);
        mLl_zffs.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        // Both amount fields recompute the total after each edit, so the total always reflects the
        // latest pair of complete numbers.
        etPrice1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalPrice();
            }
        });
        etPrice2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalPrice();
            }
        });
        // A passed-in card is shown at once with its balance, and the choose and delete controls
        // are hidden, so the card cannot be changed on this screen.
        if (jzBean != null) {
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            mBinding.tvChoose.setVisibility(View.GONE);
            mBinding.imgDelete.setVisibility(View.GONE);
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            // The same icon is used while loading, on a load error and when the URL is null.
            Glide.with(this).load(jzBean.getIMAGEURL()).error(R.drawable.ic_hycz).placeholder(R.drawable.ic_hycz).fallback(R.drawable.ic_hycz).into(mBinding.imgIcon);
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
        }
    }

    /**
     * Shows amount plus gift to two decimals, for example 100 and 20.5 give "120.50". An empty
     * field counts as 0. A lone sign or point ("-", "+", ".", "-.") returns early because
     * Float.parseFloat would throw on it.
     */
    private void getTotalPrice() {
        String s1 = etPrice1.getText().toString().trim();
        if (s1.matches("[-+]\\.?|\\.")) {
            return;
        }
        String s2 = etPrice2.getText().toString().trim();
        if (s2.matches("[-+]\\.?|\\."))
            return;
        if (s1.length() == 0)
            s1 = "0";
        if (s2.length() == 0)
            s2 = "0";
        mTvPrice.setText(String.format("%.2f", Float.parseFloat(s1) + Float.parseFloat(s2)));
    }

    @Override
    public void onClick(View v) {
        // A fresh Intent is built per click; only the two picker cases use it.
        Intent it = new Intent();
        switch (v.getId()) {
            case R.id.ll_zffs:
                it.setClass(this, New_ChoosePayModeActivity.class);
                // Passes payMode 2 and the list loaded by the last submit, which is still null
                // before the first one.
                it.putExtra("payMode", 2);
                it.putExtra("netData", (ArrayList) netData);
                startActivityForResult(it, RECHARGECARD_ZFFS);
                break;
            case R.id.ll_seller:
                it.setClass(this, New_StaffFileActivity.class);
                // Hands over the current seller selection, which is null before the first pick.
                it.putExtra("beans", beans);
                startActivityForResult(it, RECHARGECARD_SELLER);
                break;
            case R.id.btn:
                checkData();
                break;
            // Same path as the bottom sheet's confirm button but without its null check;
            // onCheckSure repeats that check anyway.
            case R.id.frame_sure:
                onCheckSure(v);
                break;
            case R.id.tv_sure_bh://电话弹框
                // The "call" tag returns through getPermissionSuccess, which opens the dialer; the
                // dialog is closed without waiting for the permission result.
                getPermission(Manifest.permission.CALL_PHONE, "call");//请求权限
                invalDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void getPermissionSuccess(Object objct) {
        super.getPermissionSuccess(objct);

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        if (objct != null && objct.equals("call")) {//拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is read from invalDialog, which exists here because the tv_sure_bh click
            // comes from that dialog.
            Uri data = Uri.parse("tel:" + Utils.getContent(invalDialog.getDhrxResult()));
            intent.setData(data);
            startActivity(intent);
        }
    }

    //校验数据
    private void checkData() {
        // Only the recharge amount is required. An empty gift amount is sent as 0 in requestData1.
        // An amount without a digit (a lone sign or point) counts as missing: scan pay reads it.
        if (jzBean == null) {
            Utils.toast("请选择会员");
            return;
        }
        if (!etPrice1.getText().toString().matches(".*\\d.*")) {
            Toast.makeText(New_CZActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        intPay();
    }

    //获取支付方式列表
    private void intPay() {
        // A new adapter is made per submit, so the grid is refilled from the 100003 reply each
        // time.
        gridAdapter = new GridAdapter(this, this);
        // Ensures mCameraDialog exists before the list reply; setDialog then replaces it with the
        // real sheet.
        if (mCameraDialog == null) {
            mCameraDialog = new Dialog(this, R.style.BottomDialog);
        }
        HashMap<String, String> map = new HashMap<>();
        // The reply comes back to onSuccess as 100003, which builds and shows the bottom sheet.
        map.put("InterfaceCode", "50102010501");
        map.put("List", "");
        map.put("Name", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, New_CZActivity.this, this, 100003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECHARGECARD_ZFFS && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen mode under "mode", replacing the default set in
            // onCreate.
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvPayMode.setText(mode.getNAME());
        } else if (requestCode == RECHARGECARD_SELLER && resultCode == Activity.RESULT_OK) {
            // The picker returns the full selection, which replaces the previous list rather than
            // adding to it.
            beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {//授权支付

            // Code 1 is the QR scanner started from the 100009 reply; its "result" text is kept as
            // auth_no and the charge is sent at once.
            auth_no = data.getExtras().getString("result");
            initScanPay();
        }
    }

    private String auth_no;

    //扫码支付000306
    private void initScanPay() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000306_V1");
        map.put("shopID", Utils.getContent(SYSBeanStore.mdInfo.getID()));
        // pay_type follows the mode's display name, for example a mode named 支付宝 sends 020; a name
        // not listed here sends no pay_type at all.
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
        map.put("bill_money", Utils.getContent(etPrice1.getText().toString()));
        map.put("paytypeid", Utils.getContent(mode.getID()));
        // total_fee is derived from the recharge amount through Utils.getPriceS. bill_money sends
        // the recharge amount as it stands.
        map.put("total_fee", Utils.getContent(Utils.getPriceS(Utils.getContent(etPrice1.getText().toString()))));
        map.put("auth_no", Utils.getContent(auth_no));
        // This replaces the InterfaceCode value put first, so the request carries 000306;
        // LinkedHashMap keeps the key in its first position, and shopID is put again with the same
        // value.
        map.put("InterfaceCode", "000306");
        map.put("shopID", Utils.getContent(SYSBeanStore.mdInfo.getID()));
        // The reply is handled in onSuccess case 100010, which the status polls share.
        XUitlsHttp.http().post(map, New_CZActivity.this, this, 100010);

    }

    //改变UI
    private void changUI(ArrayList<StaffBean> beans) {

        // No sellers shows the multi-select hint instead of names.
        if (beans == null || beans.size() <= 0) {
            mTvSeller.setText("可多选");
        } else {
            mTvSeller.setText("");
            // Names of all chosen sellers are joined by Utils into one label.
            String listStaff = Utils.getSaleEmpListName(beans);
            mTvSeller.setText(listStaff);
        }
    }

    /**
     * Both are set from each 100010 reply; out_trade_no is the id the status poll sends, so every
     * poll uses the id from the latest reply.
     */
    private String scanPayBillID, out_trade_no;

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        // Posted after a non-scan mode is confirmed or a scan charge reports success; the reply
        // arrives as 100002.
        map.put("InterfaceCode", "501020301");
        map.put("VipId", Utils.getContent(jzBean.getID()));
        // The amount is sent as typed; checkData has already ensured it contains a digit.
        map.put("AddMoney", Utils.getContent(etPrice1.getText().toString()));
        String priec2 = etPrice2.getText().toString();
        priec2 = TextUtils.isEmpty(priec2) ? "0" : priec2;
        map.put("GiftMoney", priec2);
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // IsSmd mirrors the SMS check box as "1" or "0".
        map.put("IsSmd", check_msg.isChecked() ? "1" : "0");
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        map.put("PayTypeId", mode.getID());
        // Seller ids are built from beans, which is null when no seller was picked.
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, New_CZActivity.this, this, 100002);
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        Utils.toast(hb.getMessage());
        if (hb.success) {
            // On success an EventBusMessage with code 65538 is posted on the default bus before
            // printing and closing.
            EventBus.getDefault().post(new EventBusMessage<>(65538, ""));
            // When print is ticked, the reply content is parsed as a BillBean; a connected printer
            // prints it directly, otherwise PrintNewActivity opens with it.
            if (check_print.isChecked()) {
                BillBean obj = JSON.parseObject(hb.content, BillBean.class);
                if (SingletonPattern.getInstance().getPrinter().isConnect()) {
                    printAssist.loadData(1, obj, 1);
                } else
                    PrintNewActivity.start(this, obj, 1);
            }
            // The screen closes only on success, so a failed recharge keeps the form for another
            // try.
            finish();
        }
    }

    /**
     * Runs on the 100003 reply before the adapter is filled, so the grid shows its rows only after
     * the caller's notifyDataSetChanged.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_dialog, null);
        // More than 8 modes fixes the grid area to the dialog_height dimension; with 8 or fewer it
        // keeps its layout height.
        if (netData.size() > 8) {
            root.findViewById(R.id.ll_height).getLayoutParams().height = (int) this.getResources().getDimension(R.dimen.dialog_height);
        }
        GridView gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setAdapter(gridAdapter);
        ((TextView) root.findViewById(R.id.tv_sk)).setText(etPrice1.getText().toString());
        root.findViewById(R.id.tv_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCameraDialog.cancel();
                    }
                });
        // Confirm refuses to go on until a mode is picked in the grid.
        root.findViewById(R.id.frame_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridAdapter.getResult() == null) {
                    Utils.toast("请选择支付方式");
                    return;
                }
                onCheckSure(v);
            }
        });
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // The sheet sits at the bottom and spans the full screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = this.getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes UNSPECIFIED specs, so the height is the content's natural height at
        // this moment, taken before the adapter has its data.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    private boolean isStop;//停止轮询标识符

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every request on this screen replies here, and requestCode picks the branch.
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 100001:
                if (hb.success) {
                    // This only ever ticks the SMS box; a false setting leaves the user's own
                    // choice.
                    parameterSetting = JSON.parseObject(JSONObject.parseObject(hb.content).getString("obj"), ParameterSetting.class);
                    if (parameterSetting.isAUTOSENDADDSMS()) {
                        check_msg.setChecked(true);
                    }
                } else {
                    Utils.toast(hb.message);
                }
                break;
            case 100002:
                responseData1(hb);
                break;
            case 100003://支付方式列表
                if (hb.success) {
                    // Pay modes come from the List field of the reply content.
                    netData = JSON.parseArray(JSONObject.parseObject(hb.content).getString("List"), ChoosePayModeBean.class);
                    // The sheet is built first, then the adapter is filled and refreshed.
                    setDialog();
                    gridAdapter.addData(netData);
                    gridAdapter.notifyDataSetChanged();
                }
                break;
            case 100009://是否开通扫码支付
                hideProgress();
                if (hb.success) {
                    // When IsCheck is true the QR scanner opens with request code 1; when false a
                    // notice dialog is shown instead, whose call button leads to the tv_sure_bh
                    // case in onClick.
                    if (JSONObject.parseObject(hb.content).getBoolean("IsCheck")) {
                        Intent intent = new Intent();
                        intent.setClass(this, QRScanActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        hideProgress();
                        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
                        invalDialog.show();
                        invalDialog.setTopTitle("您还未成功申请微信支付宝扫码支付，请联系客服");
                    }
                } else {
                    Utils.toast(hb.message);
                    hideProgress();
                }
                break;
            case 100010:
                if (hb.success) {
                    // Both the charge and each status poll land here. Code 01 stops polling and
                    // posts the recharge; 02 stops polling and shows the message; 03 keeps the
                    // spinner and starts or keeps polling; any other code only shows the message.
                    ScanPayBean sb = JSONObject.parseObject(JSONObject.parseObject(hb.content).getString("obj"), ScanPayBean.class);
                    scanPayBillID = sb.getTerminal_trace();
                    out_trade_no = sb.getOut_trade_no();
                    if (sb.getResult_code().equals("01")) {//支付成功
                        hideProgress();
                        if (payStateListener != null) {
                            payStateListener.onClick(false);//关闭查询状态请求
                        }
                        // The recharge is posted only after the charge reports 01.
                        requestData1();//请求支付
                    } else if (sb.getResult_code().equals("02")) {//支付失败
                        hideProgress();
                        if (payStateListener != null) {
                            payStateListener.onClick(false);//关闭查询状态请求
                        }
                        Utils.toast(sb.getReturn_msg());
                    } else if (sb.getResult_code().equals("03")) {//正在支付
                        showProgress();
                        if (payStateListener != null) {
                            // Only the first 03 starts the poll loop; later 03 replies just keep
                            // the flag true.
                            payStateListener.onClick(true);//查询状态请求
                        }
                    } else {
                        Utils.toast(sb.getReturn_msg());
                    }
                } else {
                    hideProgress();
                    Utils.toast(hb.message);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object ex, int requestCode) {
        // Only the spinner is hidden; a running poll loop keeps going because isListenerPayState
        // is unchanged.
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * Created in scan(); it stays null for non-scan payments, which the 100010 branches check.
     */
    private OnClickListener<Boolean> payStateListener;//标识状态回调
    /**
     * Read by the poll loop and cleared in onDestroy; it is null until the listener first sets it.
     */
    private Boolean isListenerPayState;

    private void requestStatus(String id) {
        // Called from the poll loop once per pass with the latest out_trade_no.
        isStop = true;
        requestBillStatus(id);
    }

    private void requestBillStatus(String billID) {
        // The status query uses code 100010, so its reply goes through the same branch as the
        // charge.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "000306_03");
        map.put("out_trade_no", Utils.getContent(billID));
        XUitlsHttp.http().post(map, New_CZActivity.this, this, 100010);
    }

    //支付确认
    public void onCheckSure(View v) {
        // The grid choice becomes the current mode; with none chosen, nothing is sent.
        mode = gridAdapter.getResult();
        if (mode == null) {
            Utils.toast("请选择支付方式");
            return;
        }
        mCameraDialog.dismiss();
        // Mode -199 on a card whose ISUSEPASSWD is "true" opens the password dialog instead of
        // posting the recharge here.
        if (mode.getID().equals("-199") && jzBean != null && jzBean.getISUSEPASSWD().equalsIgnoreCase("true")) {
            pwdInputDialog = new PwdInputDialog(this, R.style.dialog_custom, this);
            pwdInputDialog.show();
        } else {
            requestData1();
        }
    }

    /**
     * Asks whether the company has scan pay open; the reply arrives as 100009 and leads to the QR
     * scanner.
     */
    private void requestScanPay() {
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "000304_06");
        map.put("CompanyCode", Utils.getContent(SYSBeanStore.loginInfo.getCompanyCode()));
        XUitlsHttp.http().post(map, this, this, 100009);
    }

    @Override
    public void scan(ChoosePayModeBean bean) {
        // The listener starts one background loop at most. The loop polls every 5 seconds while
        // isListenerPayState is true, using the latest out_trade_no. Passing false ends the loop,
        // but payStateRunnable is never cleared, so a later true only sets the flag and does not
        // start a new loop.
        payStateListener = new OnClickListener<Boolean>() {
            // Kept for the listener's lifetime, so the check below lets at most one loop start.
            private Runnable payStateRunnable;//支付状态检查

            @Override
            public void onClick(Boolean aBoolean) {
                isListenerPayState = aBoolean;
                if (payStateRunnable == null) {
                    payStateRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Each pass posts a status query and then waits 5 seconds; the flag is
                            // read only between passes, so one more query may follow a stop.
                            while (isListenerPayState) {
                                try {
                                    requestStatus(out_trade_no);//支付状态轮询
                                    Thread.sleep(5000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    };
                    // The loop is handed to the xUtils task controller instead of running inline
                    // in onClick.
                    x.task().run(payStateRunnable);
                }

            }
        };
        // The scan mode picked in the grid becomes the current mode, so initScanPay derives
        // pay_type from its name.
        mode = bean;
        mCameraDialog.dismiss();
        // The sheet is closed first, then the company's scan service is checked before any scanner
        // opens.
        requestScanPay();//扫码支付

    }
}
