/*
 * Lets the user edit a shop's ordering parameters (seat/no-seat mode, multi/single-order table
 * mode), the default integral type, paid-integral rate and automatic SMS switches, and save them
 * through a chain of three requests. initView loads or creates the locally stored ParameterSetting
 * row for the current shop, and the picker dialogs write their chosen mode into it. The integral
 * and SMS switches change the shared SYSBeanStore.companyConfig directly. Saving runs
 * requestDefaultIntegral, then requestData3, then requestData1, each started from onSuccess when
 * the previous step succeeds. The row is persisted and the screen closed only when the last step
 * succeeds.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.common.New_ChooseJFActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityParameterSettingBinding;
import yst.apk.dialog.ListDialog;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.DBManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.ListDialogHelper;
import yst.apk.utils.Utils;

/**
 * 参数设置
 */
public class ParameterSettingActivity extends BaseActivity implements NetCallBack {
    /**
     * Database handle opened in initView and reused in onSuccess to persist the setting after the
     * final save succeeds.
     */
    private DbManager dbManager;
    /**
     * Per-shop ordering and desk modes plus integral type, loaded from or created in the local
     * database; the dialogs and the chooser result mutate it before saving.
     */
    private ParameterSetting parameterSetting;
    /**
     * Integral type the user has picked, seeded from companyConfig or from the chooser screen;
     * while null the save button only shows a prompt.
     */
    private JFChooseBean defaultIntegral;

    private ActivityParameterSettingBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initToolBar, initView and initJFDX, which all reach views through
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_setting);
        initToolBar();
        setTitle("参数设置");
        // Routes layout click handlers to onClick below.
        dataBinding.setListener(this);
        initView();
        initJFDX();
    }

    /**
     * 积分对象
     */
    private void initJFDX() {
        // The paid-integral row is shown only when companyConfig has it enabled; otherwise it
        // keeps whatever visibility the layout gives it.
        dataBinding.ivJfdx.setOnClickListener(this);
        if (SYSBeanStore.companyConfig.isISPAYINTEGRAL()) {
            dataBinding.edJf.setText(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALRATE()));
            dataBinding.llJf.setVisibility(View.VISIBLE);
            dataBinding.ivJfdx.setSelected(SYSBeanStore.companyConfig.isISPAYINTEGRAL());
        }
    }

    private void initView() {
        // A company code shorter than 11 characters makes the integral rate field read-only; a
        // null code counts as too short via Utils.getContent.
        if (Utils.getContent(SYSBeanStore.loginInfo.getCompanyCode()).length() < 11) {
            dataBinding.edJf.setEnabled(false);
        }
        // Rebuilds the current default integral type from companyConfig so saving works without
        // visiting the chooser.
        if (!TextUtils.isEmpty(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPEID()))) {
            defaultIntegral = new JFChooseBean();
            defaultIntegral.setID(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPEID()));
            defaultIntegral.setNAME(SYSBeanStore.companyConfig.getINTEGRALTYPENAME());
            defaultIntegral.setRATE(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPERATE()));
            dataBinding.ivIntegral.setText(Utils.getContent(defaultIntegral.getNAME()));
        } else {
            dataBinding.ivIntegral.setText("请选择积分");
        }

        //表单初始化
        try {
            dbManager = x.getDb(DBManager.daoConfig);
            // Only the first stored row is used, so a single row per device is assumed.
            parameterSetting = dbManager.findFirst(ParameterSetting.class);
            if (parameterSetting == null) {
                initData();
            } else {
                // A row saved for another shop is discarded and replaced with a fresh one for the
                // logged-in shop.
                if (!parameterSetting.getShopId().equals(SYSBeanStore.
                        loginInfo.getShopID())) {
                    // Removes every ParameterSetting row, keeping the single-row assumption.
                    dbManager.delete(ParameterSetting.class);
                    initData();
                } else {
                    bind();
                }
            }
        } catch (DbException e) {
            // On a database error parameterSetting may still be null, and later mode and save
            // steps rely on it.
            e.printStackTrace();
        }

        // Dialogs are built after parameterSetting is resolved because their click handlers write
        // into it.
        bindDialog();
        //短信处理
        if (SYSBeanStore.companyConfig.isAUTOSENDPAYSMS() || SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS() || SYSBeanStore.companyConfig.isAUTOSENDADDSMS()) {
            SYSBeanStore.companyConfig.setAUTOSENDSMS(true);
        }
        initAutoSendMsg();
    }

    /**
     * Renders both mode labels from the stored integers: 0 picks the first option, any other value
     * the second, matching the ids in initDialogData.
     */
    private void bind() {
        //点单模式
        dataBinding.tvConsumeMode.setText(parameterSetting.getConsumeMode() == 0 ?
                "有座模式|选座-点单-结账" :
                "无座模式|点单-结账");
        //桌台模式
        dataBinding.tvDeskMode.setText(parameterSetting.getDeskMode() == 0 ?
                "多单模式|一桌可容纳多批客户" :
                "一单模式|一桌只能容纳一批客户");
        // Seat mode (0) shows the desk-mode row; no-seat mode hides it, since table handling only
        // applies with seats.
        updateDeskModel();
    }

    /**
     * One list dialog per mode; each selection updates parameterSetting and redraws via bind.
     */
    private ListDialog consumeDialog;
    private ListDialog deskDilaog;
    private List<ListDialogHelper> consumeDatas;
    private List<ListDialogHelper> deskDatas;

    private void bindDialog() {
        consumeDialog = new ListDialog(this);
        deskDilaog = new ListDialog(this);
        //dialog内容
        initDialogData();
        consumeDialog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getData().get(position);
                // Item ids are the strings "0"/"1"; e.g. picking the no-seat entry parses "1",
                // sets consume mode 1, and bind then hides the desk row.
                if (o instanceof Bean) {
                    parameterSetting.setConsumeMode(Integer.parseInt(Utils.getContentZ(((Bean) o).id)));
                    bind();
                }
                consumeDialog.dismiss();
            }
        });
        deskDilaog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getData().get(position);
                if (o instanceof Bean) {
                    parameterSetting.setDeskMode(Integer.parseInt(Utils.getContentZ(((Bean) o).id)));
                    bind();
                }
                deskDilaog.dismiss();
            }
        });
    }

    /**
     * Option order and ids must match the 0/1 checks in bind and the values sent by requestData1.
     */
    private void initDialogData() {
        consumeDatas = new ArrayList<>();
        consumeDatas.add(new Bean("0", "有座模式|选座-点单-结账"));
        consumeDatas.add(new Bean("1", "无座模式|点单-结账"));
        consumeDialog.setDatas(consumeDatas);

        deskDatas = new ArrayList<>();
        deskDatas.add(new Bean("0", "多单模式|一桌可容纳多批客户"));
        deskDatas.add(new Bean("1", "一单模式|一桌只能容纳一批客户"));
        deskDilaog.setDatas(deskDatas);
    }

    /**
     * List item whose id string is parsed into a mode value and whose name is what the dialog
     * displays.
     */
    public static class Bean implements ListDialogHelper {
        public String id;
        public String name;

        public Bean() {
        }

        public Bean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String getData() {
            return name;
        }
    }

    private void initData() throws
            DbException {
        // A new row copies the integral type from companyConfig and is saved at once, so the next
        // visit finds it.
        parameterSetting = new ParameterSetting();
        parameterSetting.setINTEGRALTYPEID(SYSBeanStore.companyConfig.getINTEGRALTYPEID());
        parameterSetting.setINTEGRALTYPENAME(SYSBeanStore.companyConfig.getINTEGRALTYPENAME());
        parameterSetting.setINTEGRALTYPERATE(SYSBeanStore.companyConfig.getINTEGRALTYPERATE());
        dbManager.saveOrUpdate(parameterSetting);
        //点单模式
        dataBinding.tvConsumeMode.setText("有座模式|选座-点单-结账");
        //桌台模式
        dataBinding.tvDeskMode.setText("多单模式|一桌可容纳多批客户");

    }

    private void updateDeskModel() {
        if (parameterSetting.getConsumeMode() == 0) {
            dataBinding.layoutDesk.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutDesk.setVisibility(View.GONE);
        }
    }

    //项目参数设置
    //OrderMode         开单模式：0-有座；1-无座
    //DeskMode          桌台模式：0-多单；1-一单
    @Override
    public void requestData1() {
        // Last step of the save chain: sends both mode integers as decimal strings, e.g. consume 1
        // and desk 0 become "1" and "0".
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50101031");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("OrderMode", parameterSetting.getConsumeMode() + "");
        map.put("DeskMode", parameterSetting.getDeskMode() + "");
        // Flag 100004 makes onSuccess persist parameterSetting and close the screen when the reply
        // succeeds.
        XUitlsHttp.http().post(map, this, this, 100004);
    }

    //成功的回调
    @Override
    public void onSuccess(String response, int flag) {
        // The progress indicator is hidden for every flag, including steps that go on to chain
        // another request.
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (flag) {
            // On failure the master SMS switch is reset from the value stored in parameterSetting
            // and the server message is shown.
            case 100005:
                hideProgress();
                httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
                if (!httpBean.success) {
                    SYSBeanStore.companyConfig.setAUTOSENDSMS(parameterSetting.isAUTOSENDSMS());
                    Utils.toast(httpBean.message);
                }
                break;
            case 100004:
                hideProgress();
                httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
                // The server message is shown whether or not the save succeeded.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    try {
                        // The local row is written only after the server accepts it; a database
                        // error is logged and the screen still closes.
                        dbManager.saveOrUpdate(parameterSetting);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
                break;
            case 100003:
                // The typed rate goes into companyConfig before the reply is checked, so it
                // changes even if this step fails; Utils.getContentZ supplies the text that is
                // parsed.
                SYSBeanStore.companyConfig.setINTEGRALRATE(Integer.parseInt(Utils.getContentZ(dataBinding.edJf)));
                httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
                if (httpBean.success) {
                    // Success continues the chain with the mode save.
                    requestData1();
                } else {
                    hideProgress();
                    Utils.toast(httpBean.message);
                }
                break;
            case 100001:
                if (httpBean.success) {
                    // The chosen integral type is copied into companyConfig only after the server
                    // accepts it, then the company settings request follows.
                    SYSBeanStore.companyConfig.setINTEGRALTYPENAME(defaultIntegral.getNAME());
                    SYSBeanStore.companyConfig.setINTEGRALTYPEID(defaultIntegral.getID());
                    SYSBeanStore.companyConfig.setINTEGRALTYPERATE(defaultIntegral.getRATE());
                    requestData3();
                } else {
                    hideProgress();
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    /**
     * First step of the save chain; callers must ensure defaultIntegral is non-null, as onClick
     * does.
     */
    public void requestDefaultIntegral() {
        showProgress();
        //积分信息 默认积分
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010305");
        map.put("ID", defaultIntegral.getID());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onFail(Object o, int flag) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message message) {

    }

    /**
     * Clicks for all controls wired through the binding listener and for the paid-integral icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击高级编辑参数
            case R.id.layout_consume:
                consumeDialog.show(dataBinding.layoutConsume.getBottom());
                break;
            case R.id.layout_desk:
                deskDilaog.show(dataBinding.layoutDesk.getBottom());
                break;
            case R.id.layout_integral:
                // Request code 555 is matched in onActivityResult to read the chosen integral
                // type.
                startActivityForResult(new Intent(ParameterSettingActivity.this, New_ChooseJFActivity.class), 555);
                break;
            case R.id.reserve_tv:
                // Trial accounts are blocked from saving before any request is sent.
                if (SYSBeanStore.loginInfo.isTy()) {
                    Utils.toast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                if (defaultIntegral == null) {
                    Utils.toast("请选择默认积分");
                } else {
                    requestDefaultIntegral();
                }
                break;
            case R.id.iv_send_msg_auto:
                // Turning the master switch off clears all three SMS types in initAutoSendMsg;
                // turning it on reveals them unchanged.
                SYSBeanStore.companyConfig.setAUTOSENDSMS(!SYSBeanStore.companyConfig.isAUTOSENDSMS());
                initAutoSendMsg();
                break;
            case R.id.iv_recharge_msg:
                SYSBeanStore.companyConfig.setAUTOSENDADDSMS(!SYSBeanStore.companyConfig.isAUTOSENDADDSMS());
                initAutoRechargeMsg();
                // When the last single SMS type is switched off, the master switch follows so the
                // two never disagree.
                if (!SYSBeanStore.companyConfig.isAUTOSENDADDSMS() && !SYSBeanStore.companyConfig.isAUTOSENDPAYSMS() && !SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS()) {
                    //全部关闭，总开关也关闭
                    SYSBeanStore.companyConfig.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_consume_msg:
                SYSBeanStore.companyConfig.setAUTOSENDPAYSMS(!SYSBeanStore.companyConfig.isAUTOSENDPAYSMS());
                initAutoConsumeMsg();
                if (!SYSBeanStore.companyConfig.isAUTOSENDADDSMS() && !SYSBeanStore.companyConfig.isAUTOSENDPAYSMS() && !SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS()) {
                    //全部关闭，总开关也关闭
                    SYSBeanStore.companyConfig.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_adjust_msg:
                SYSBeanStore.companyConfig.setAUTOSENDCHANAGESMS(!SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS());
                initAutoAdjustMsg();
                if (!SYSBeanStore.companyConfig.isAUTOSENDADDSMS() && !SYSBeanStore.companyConfig.isAUTOSENDPAYSMS() && !SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS()) {
                    //全部关闭，总开关也关闭
                    SYSBeanStore.companyConfig.setAUTOSENDSMS(false);
                    initAutoSendMsg();
                }
                break;
            case R.id.iv_jfdx:
                // Toggles the paid-integral flag in companyConfig and shows the rate row only
                // while it is on.
                SYSBeanStore.companyConfig.setISPAYINTEGRAL(!SYSBeanStore.companyConfig.isISPAYINTEGRAL());
                dataBinding.llJf.setVisibility(SYSBeanStore.companyConfig.isISPAYINTEGRAL() ? View.VISIBLE : View.GONE);
                dataBinding.ivJfdx.setSelected(SYSBeanStore.companyConfig.isISPAYINTEGRAL());
                break;
        }
    }

    private void initAutoAdjustMsg() {
        dataBinding.ivAdjustMsg.setSelected(SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS());
    }

    private void initAutoConsumeMsg() {
        dataBinding.ivConsumeMsg.setSelected(SYSBeanStore.companyConfig.isAUTOSENDPAYSMS());
    }

    /**
     * Turning the master switch off clears each SMS type flag in companyConfig, so they are sent
     * as false by requestData3.
     */
    private void initAutoSendMsg() {
        dataBinding.ivSendMsgAuto.setSelected(SYSBeanStore.companyConfig.isAUTOSENDSMS());
        if (SYSBeanStore.companyConfig.isAUTOSENDSMS()) {
            initAutoRechargeMsg();
            initAutoConsumeMsg();
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.VISIBLE);
        } else {
            SYSBeanStore.companyConfig.setAUTOSENDADDSMS(false);
            initAutoRechargeMsg();
            SYSBeanStore.companyConfig.setAUTOSENDPAYSMS(false);
            initAutoConsumeMsg();
            SYSBeanStore.companyConfig.setAUTOSENDCHANAGESMS(false);
            initAutoAdjustMsg();
            dataBinding.layoutMsg.setVisibility(View.GONE);
        }

    }

    private void initAutoRechargeMsg() {
        dataBinding.ivRechargeMsg.setSelected(SYSBeanStore.companyConfig.isAUTOSENDADDSMS());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 555) {
                // The chooser returns its pick under the "jfbl" extra; a missing extra leaves
                // defaultIntegral null and the label unchanged.
                defaultIntegral = (JFChooseBean) data.getSerializableExtra("jfbl");
                if (defaultIntegral != null) {
                    // Only the rate part is colored: for a name "A" the prefix "A    " has length
                    // 5, so the span covers characters 5 to the end.
                    String start = defaultIntegral.getNAME() + "    ";
                    String end = "倍率:" + defaultIntegral.getRATE();
                    SpannableString spannable = new SpannableString(start + end);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tvblue)), start.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    dataBinding.ivIntegral.setText(spannable);
                    // The pick is stored in parameterSetting now but reaches companyConfig only
                    // after requestDefaultIntegral succeeds.
                    parameterSetting.setINTEGRALTYPEID(defaultIntegral.getID());
                    parameterSetting.setINTEGRALTYPENAME(defaultIntegral.getNAME());
                    parameterSetting.setINTEGRALTYPERATE(defaultIntegral.getRATE());
                }
            }
        }
    }

    /**
     * Middle step of the save chain: sends the integral type, SMS flags as "true"/"false", the
     * paid-integral flag and the typed rate, leaving other company options as empty strings.
     */
    public void requestData3() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50101009");
        map.put("paytypeid", "");
        map.put("discounttypeid", "");
        map.put("integraltypeid", defaultIntegral.getID());
        map.put("autogengoodscode", "");
        map.put("autogenvipcode", "");
        map.put("isneedsaler", "");
        map.put("autosendaddsms", SYSBeanStore.companyConfig.isAUTOSENDADDSMS() + "");
        map.put("autosendpaysms", SYSBeanStore.companyConfig.isAUTOSENDPAYSMS() + "");
        map.put("autosendchanagesms", SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS() + "");
        map.put("IsPayIntegral", SYSBeanStore.companyConfig.isISPAYINTEGRAL() + "");
        map.put("IntegralRate", Utils.getContentZ(dataBinding.edJf) + "");
        // Flag 100003 updates the stored rate and, on success, triggers requestData1.
        XUitlsHttp.http().post(map, this, this, 100003);
    }
}
