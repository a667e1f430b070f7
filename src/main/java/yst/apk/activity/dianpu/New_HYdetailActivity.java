/*
 * Shows one store member's profile, lets staff edit and save it or delete the member, and opens
 * related screens for recharge, checkout, adjustments and history. The member ID comes from the
 * launching Intent, then requestData1 loads the record, responseData1 stores it in jzBean and
 * hyListbean, and changUI copies it into the views. Every network call reports back to onSuccess
 * or onFail with a flag: 100001 for load, 100002 for save and 100003 for delete. Child screens
 * opened with UPDATEDATA, and EventBus messages of type 65538, trigger a reload so the page
 * reflects their changes.
 */
package yst.apk.activity.dianpu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yst.apk.R;
import yst.apk.activity.wode.New_ZKTypeActivity;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.TipPopWindow;
import yst.apk.javabean.Control;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.OnClickListener;
import yst.apk.utils.Utils;

public class New_HYdetailActivity extends BaseActivity implements NetCallBack {

    /**
     * Request code for child screens that change member data; a RESULT_OK from any of them makes
     * onActivityResult reload the member.
     */
    private static final int UPDATEDATA = 55117;
    public static final String action = "andr.members2.New_HYdetailActivity.class";
    private TextView mTv1, mTv3, mTv4, mTv5, mTv_hytype, tv_money, tv_balance, tv_youhui, tv_coupon, tv_integral, tv_jf, tv_qk, mtvBrithday;
    private ImageView icon;
    private LinearLayout mllzhekou, mllbrithday, layout_qk, mll_remark;
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    private ListView mLv;
    private Button btnSumbit;
    private EditText etName, etPhone, etCode, etWeixin, etRmark, etAddress;//修改个人信息
    /**
     * Discount level ID sent as LevelID on save; set from the loaded member and replaced when a
     * discount is picked (request 123).
     */
    private String levelID;//折扣
    private String code;//卡号
    private TextView tvZhekou;
    /**
     * Last discount chosen in New_ZKTypeActivity; only its name and ID are used.
     */
    private DiscountTypeBean discountTypeBean;
    private RadioGroup rg;
    private GridView gv;
    private GridViewAdapter gridViewAdapter;
    private View moreView;
    private TipPopWindow tipPopWindow;
    /**
     * Copy of the loaded member in HYListbean form, used for recharge and the phone call.
     */
    private HYListbean hyListbean;
    /**
     * The loaded member record that most of the screen reads from and passes to child screens.
     */
    private JZFSBean jzBean;

    /**
     * Request code for the history screens; onActivityResult has no case for it, so their results
     * cause no reload.
     */
    private static final int OTHER = 55118;
    /**
     * Member ID used by the load and delete requests; stays empty if the Intent carries neither
     * bean.
     */
    private String id = "";
    private TextView tv_pwd;
    private TextView tv_pwd_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail);

        // The toolbar must be inflated before initMenu looks up its action view.
        inflateToolbar(R.menu.menu_more);
        initMenu();
        setTitle("会员详情");
        initView();
        // A jzBean extra takes precedence over a beans extra when choosing the ID; the full record
        // is still fetched from the server.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        hyListbean = getIntent().getParcelableExtra("beans");
        if (jzBean != null) {
            id = jzBean.getID();
        } else if (hyListbean != null) {
            id = hyListbean.getID();
        }
        requestData1();

        // Registered here and unregistered in onDestroy, so reload events only arrive while the
        // screen exists.
        EventBus.getDefault().register(this);
    }

    private void initMenu() {
        // The "more" icon sits inside a custom action view, so its click reaches this activity's
        // onClick as R.id.img_more, not through the options menu.
        moreView = toolbar.getMenu().findItem(R.id.action_more).getActionView().findViewById(R.id.img_more);
        moreView.setOnClickListener(this);
    }

    /**
     * POSTING mode runs the handler on whatever thread posted the event; requestData1 only queues
     * a network call, so that is enough here.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            // Type 65538 is posted elsewhere when this member's data has changed, and the page
            // reloads.
            case 65538:
                requestData1();
                break;
        }

    }

    /**
     * Fills every view from jzBean and does nothing while it is null, for example when the first
     * load failed.
     */
    private void changUI() {
        if (jzBean != null) {
            String sex = jzBean.getSEX() == 0 ? "先生" : "女士";

            // The title is the name, four spaces and the salutation; the salutation is then
            // shrunk. For "Li" plus "先生" the text is "Li    先生", index is 6, and characters 6 to 8
            // are drawn at 85%.
            String name = Utils.getContent(jzBean.getNAME()) + "    " + sex;
            int index = name.lastIndexOf(sex);
            SpannableString spannableString = new SpannableString(name);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85F);
            if (index != -1) {
                spannableString.setSpan(sizeSpan, index, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }


            mTv_hytype.setText("No." + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // The flag label is hidden rather than left blank when the member has no flag.
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }


            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            Glide.with(this).load(jzBean.getIMAGEURL())
                    .error(R.drawable.ic_hycz).placeholder(R.drawable.ic_hycz).fallback(R.drawable.ic_hycz)
                    .into(icon);


            etName.setText(Utils.getContent(jzBean.getNAME()));
            etPhone.setText(Utils.getContent(jzBean.getMOBILENO()));
            if (jzBean.getSEX() == 0) {
                rg.check(R.id.rbMale);
            } else {
                rg.check(R.id.rbFamale);
            }


            // The label always reads "密码   " plus an enabled or disabled note; only the right-hand
            // value differs, showing "设置" when no password is stored and a mask when one is.
            SpannableStringBuilder pwdSpannable = new SpannableStringBuilder();
            if (TextUtils.isEmpty(jzBean.getPASSWORD())) {
                tv_pwd.setText("设置");
                pwdSpannable.append("密码   ");
                if (jzBean.isISUSEPASSWD()) {
                    pwdSpannable.append("(会员已开启)");
                } else {
                    pwdSpannable.append("(会员未开启)");
                }
                // "密码   " has length 5, so the 80% span starts at index 4, the last space, and
                // covers the whole status note.
                pwdSpannable.setSpan(new RelativeSizeSpan(0.8F), "密码   ".length() - 1, pwdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_pwd_name.setText(pwdSpannable);
            } else {
                tv_pwd.setText("******");
                pwdSpannable.append("密码   ");
                if (jzBean.isISUSEPASSWD()) {
                    pwdSpannable.append("(会员已开启)");
                } else {
                    pwdSpannable.append("(会员未开启)");
                }
                pwdSpannable.setSpan(new RelativeSizeSpan(0.8F), "密码   ".length() - 1, pwdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_pwd_name.setText(pwdSpannable);
            }


            // A null or "0" birth date means none was set and shows as an empty field;
            // requestSubmit sends "0" back when the field is empty.
            String birthDay = (jzBean.getBIRTHDATE() != null && !jzBean.getBIRTHDATE().equals("0")) ? Utils.timedate(jzBean.getBIRTHDATE()) : "";

            mtvBrithday.setText(Utils.getContent(birthDay));
            String discountName = jzBean.getDISCOUNTNAME() != null ? jzBean.getDISCOUNTNAME() : "无折扣";
            tvZhekou.setText(Utils.getContent(discountName));
            // Keeps the member's current level so a save without picking a new discount resends
            // the same level.
            levelID = jzBean.getLEVELID();
            // etRmark holds VIPFLAG and is saved as VipFlag; etWeixin holds REMARK and is saved as
            // Remark.
            etRmark.setText(Utils.getContent(jzBean.getVIPFLAG()));
            etWeixin.setText(Utils.getContent(jzBean.getREMARK()));
            etCode.setText(Utils.getContent(jzBean.getCODE()));
            etAddress.setText(Utils.getContent(jzBean.getADDRESS()));
            tv_qk.setText(Utils.getContentZ(jzBean.getOWEMONEY()));
            // The debt text must be a plain decimal string or the BigDecimal constructor throws;
            // compareTo ignores scale, so "0.00" also counts as no debt and hides the row.
            BigDecimal qk = new BigDecimal(Utils.getContentZ(jzBean.getOWEMONEY()));
            if (qk.compareTo(new BigDecimal(BigInteger.ZERO)) != 0) {
                layout_qk.setVisibility(View.VISIBLE);
            } else {
                layout_qk.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        // Popup behind the "more" icon; each entry's id picks a child screen, and ids other than
        // 1, 2 and 4 do nothing.
        tipPopWindow = new TipPopWindow(this);
        tipPopWindow.setOnClickListener(new OnClickListener<View, Integer>() {
            @Override
            public void onClick(View view, Integer id) {
                switch (id) {
                    case 1:
                        startActivityWithIntent(New_HYXFMXActivity.class, OTHER);
                        break;
                    case 2:
                        startActivityWithIntent(New_HYCZMXActivity.class, OTHER);
                        break;
                    // Entry 4 uses UPDATEDATA so the page reloads once that screen returns
                    // RESULT_OK.
                    case 4:
                        startActivityWithIntent(New_HYGSActivity.class, UPDATEDATA);
                        break;

                }
            }
        });

        tipPopWindow.setOnDismissListener(new TipPopWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 dimming applied in onClick before the popup is shown.
                setBackgroundAlpha(1f);
            }
        });

        tv_pwd = (TextView) findViewById(R.id.tv_pwd);
        tv_pwd_name = (TextView) findViewById(R.id.tv_pwd_name);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        mtvBrithday = (TextView) findViewById(R.id.tvBrithday);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        tv_qk = (TextView) findViewById(R.id.tv_qk);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        tvZhekou = (TextView) findViewById(R.id.tvZhekou);
        mLv = (ListView) findViewById(R.id.lv);
        mllbrithday = (LinearLayout) findViewById(R.id.ll_brithday);
        mllzhekou = (LinearLayout) findViewById(R.id.ll_zhekou);
        layout_qk = (LinearLayout) findViewById(R.id.layout_qk);
        mll_remark = (LinearLayout) findViewById(R.id.ll_remark);
        etRmark = (EditText) findViewById(R.id.etRemark);
        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etWeixin = (EditText) findViewById(R.id.etWeixin);
        etCode = (EditText) findViewById(R.id.etCode);
        etAddress = (EditText) findViewById(R.id.etAddress);
        rg = (RadioGroup) findViewById(R.id.rgSex);
        btnSumbit = (Button) findViewById(R.id.bt_save);

        findViewById(R.id.ll_pwd).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        btnSumbit.setOnClickListener(this);
        mllbrithday.setOnClickListener(this);
        mllzhekou.setOnClickListener(this);
        mll_remark.setOnClickListener(this);

        // Each balance figure and its caption share one click target, so tapping either opens the
        // same detail tab.
        tv_integral.setOnClickListener(this);
        tv_jf.setOnClickListener(this);
        findViewById(R.id.layout_qk).setOnClickListener(this);
        tv_balance.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_coupon.setOnClickListener(this);
        tv_youhui.setOnClickListener(this);


        findViewById(R.id.img_pay_phone).setOnClickListener(this);

        gv = (GridView) findViewById(R.id.gv);
        // Grid positions 0 to 3 follow the order of the adapter's titles array; the listener below
        // relies on that order.
        gridViewAdapter = new GridViewAdapter(getApplicationContext());

        gv.setAdapter(gridViewAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Recharge receives hyListbean under "value", while checkout receives
                        // jzBean under "jzBean"; each target reads its own key.
                        startActivity(new Intent(New_HYdetailActivity.this, New_CZActivity.class).putExtra("value", hyListbean));
                        break;
                    case 1:
                        Intent intent = new Intent(New_HYdetailActivity.this, New_CheckOutActivity5.class);
                        intent.putExtra("jzBean", jzBean);
                        startActivity(intent);
                        break;
                    case 2:

                        // Balance and points adjustments reload the member on RESULT_OK because
                        // they change the figures shown here.
                        startActivityWithIntent(New_HYYETZActivity.class, UPDATEDATA);
                        break;
                    case 3:

                        startActivityWithIntent(New_HYJFTZActivity.class, UPDATEDATA);
                        break;
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole window: 1 is fully opaque and lower values dim it behind the
     * popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Passes the current jzBean under the key "JZFSBean"; the request code decides whether
     * onActivityResult reloads.
     */
    private void startActivityWithIntent(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.putExtra("JZFSBean", jzBean);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSuccess(String content, int flag) {
        // Every flag is wrapped as a success at the transport level; httpBean.success then
        // reflects the server's own result.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        switch (flag) {
            case 100001:
                responseData1(httpBean);
                break;
            case 100002:
                getDelSubmit(httpBean);
                break;
            case 100003:
                hideProgress();
                if (httpBean.success) {
                    // A deleted member has no page to show, so the screen closes and type 65556 is
                    // posted for other screens to react.
                    finish();
                    EventBus.getDefault().post(new EventBusMessage<>(65556));
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
        }

    }

    @Override
    public void onFail(Object data, int flag) {
        // Only save and delete show a progress dialog, so only they hide it here; a failed load
        // leaves the previous contents on screen without a message.
        if (flag == 100002 || flag == 100003) {
            hideProgress();
            Toast.makeText(getApplication(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void onClick(View view) {
        // Created on every click but used only by the three detail cases, which set the tab to
        // open: 0 points, 1 balance, 2 coupons.
        Control con = new Control();
        switch (view.getId()) {
            case R.id.ll_zhekou:
                startActivityForResult(new Intent(this, New_ZKTypeActivity.class), 123);
                break;
            case R.id.bt_save:
                requestSubmit();
                break;
            case R.id.btn_delete:
                new AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除该会员？")
                        .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The progress dialog stays up until onSuccess flag 100003 or onFail hides
                        // it.
                        showProgress();
                        requestDeleted();
                    }
                }).create().show();
                break;
            case R.id.ll_brithday:
                showDateDialog();
                break;
            case R.id.img_pay_phone:
                // The number comes from hyListbean, so the call is skipped until a member has been
                // loaded or passed in.
                if (hyListbean != null) {
                    Utils.call(this, Utils.getContent(hyListbean.getMOBILENO()));
                }
                break;
            case R.id.img_more:
                setBackgroundAlpha(0.8F);
                tipPopWindow.show(moreView);
                break;
            case R.id.ll_pwd:
                startActivity(new Intent(this, PwdSetActivity.class).putExtra("jzBean", jzBean));
                break;
            case R.id.layout_qk:
                // Copies the displayed debt into jzBean so the repayment screen starts from what
                // the user sees.
                jzBean.setOWEMONEY(tv_qk.getText().toString());
                startActivity(new Intent(this, HK_Activity.class).putExtra("bean", jzBean));
                break;
            case R.id.tvIntegral:
            case R.id.tv_integral:
                con.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(this, jzBean, con);
                break;
            case R.id.tvCard:
            case R.id.tv_balance:
                con.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(this, jzBean, con);
                break;
            case R.id.tv_coupon:
            case R.id.tv_youhui:
                con.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(this, jzBean, con);
                break;
        }
    }

    private void showDateDialog() {
        // The picker always opens on today's date, not on the birthday already shown.
        getDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(New_HYdetailActivity.this,
                3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                // DatePicker months are zero-based, so 1 is added: picking 5 March 1990 gives i1 =
                // 2 and the text "1990-3-5", which requestSubmit later parses.
                mtvBrithday.setText(i + "-" + (i1 + 1) + "-" + i2);

            }


        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Writes today's year, zero-based month and day into fields that showDateDialog passes
     * straight to the picker.
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 123:
                // The chosen discount is only shown and remembered here; the server is not updated
                // until the user presses save.
                if (resultCode == Activity.RESULT_OK) {
                    discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
                    tvZhekou.setText(discountTypeBean.getNAME());
                    levelID = discountTypeBean.getID();
                }
                break;
            case UPDATEDATA:
                if (resultCode == RESULT_OK) {
                    requestData1();
                }
                break;
        }
    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps the parameters in insertion order when they are posted; the reply
        // arrives in onSuccess with flag 100001.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "501020205");
        params.put("ID", id);
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            JSONObject json = JSONObject.parseObject(httpBean.content);
            // The member sits under "obj"; it is parsed into JZFSBean and then converted to
            // HYListbean through a JSON round trip, so both hold the same values.
            jzBean = JSON.parseObject(json.getString("obj"), JZFSBean.class);
            hyListbean = JSON.parseObject(JSON.toJSONString(jzBean), HYListbean.class);
        }
        // Runs even when the load failed, so the screen keeps showing whatever jzBean already
        // held.
        changUI();
    }


    /**
     * Saves the edited profile; the card number is the only field checked, and an empty one shows
     * a toast without sending anything.
     */
    private void requestSubmit() {
        code = etCode.getText().toString().trim();
        if (code != null && code.length() > 0) {
            showProgress();
            HashMap<String, String> params = new LinkedHashMap<>();
            params.put("InterfaceCode", "501020206");
            // Requires a loaded jzBean, because the ID and the fields that cannot be edited here
            // are copied from it.
            params.put("VipID", Utils.getContent(jzBean.getID()));
            params.put("VipCode", Utils.getContent(code));
            params.put("VipName", Utils.getContent(etName.getText().toString().trim()));
            params.put("MobileNo", Utils.getContent(etPhone.getText().toString().trim()));
            RadioButton rbSex = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
            // The sex code comes from the checked button's label: "男" sends "0", anything else
            // sends "1", matching the SEX values read in changUI.
            String description = rbSex.getText().toString().equals("男") ? "0" : "1";
            params.put("Sex", description);
            params.put("ShopID", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            params.put("IDCardNo", "");
            String brithday = mtvBrithday.getText().toString();
            if (brithday != null && brithday.length() > 0) {
                // A non-empty birthday label is converted to a number by Utils.datefortime; an
                // empty one sends "0", which changUI reads back as no birthday.
                params.put("BirthDate", Utils.getContent(Long.valueOf(Utils.datefortime(brithday))));
            } else {
                params.put("BirthDate", Utils.getContent("0"));
            }
            params.put("InvalidDate", Utils.getContent(jzBean.getINVALIDDATE()));
            params.put("LevelID", Utils.getContent(levelID));
            // The stored password, status, expiry and forever flag are resent unchanged; an empty
            // IsForever is sent as "false".
            params.put("Password", Utils.getContent(jzBean.getPASSWORD()));
            params.put("Status", Utils.getContent(jzBean.getSTATUS()));
            params.put("ShareVipID", "");
            params.put("SaleEmpID", "");
            params.put("address", "");
            params.put("EMail", "");
            params.put("Remark", Utils.getContent(etWeixin.getText().toString().trim()));
            params.put("PayType", "");
            if (!TextUtils.isEmpty(jzBean.getISFOREVER())) {
                params.put("IsForever", Utils.getContent(jzBean.getISFOREVER()));
            } else {
                params.put("IsForever", "false");
            }
            params.put("VipFlag", Utils.getContent(etRmark.getText().toString()));
            params.put("ExField1", "");
            params.put("ExField2", "");
            params.put("ExField3", "");
            params.put("QQ", "");
            params.put("WeChat", "");
            params.put("DepositMoney", "0");
            // This second put replaces the empty address given earlier while the key keeps its
            // first position in the map.
            params.put("address", etAddress.getText().toString().trim());

            XUitlsHttp.http().post(params, this, this, 100002);
        } else {
            Utils.toast("请输入卡号");
        }
    }

    /**
     * Handles the save reply (flag 100002). Type 65539 is posted on any successful response,
     * before the body is checked.
     */
    private void getDelSubmit(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            EventBusMessage imessage = new EventBusMessage<>(65539);
            EventBus.getDefault().post(imessage);
            JSONObject json = JSON.parseObject(httpBean.content);
            // The screen closes only when the body has a VipID key and no value equal to the
            // string "null"; without that key there is no toast and the screen stays open.
            if (json.containsKey("VipID")) {
                if (json.containsValue("null")) {
                    Toast.makeText(getApplication(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplication(), "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        } else {
            Toast.makeText(getApplication(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path so the progress shown by requestSubmit is always dismissed.
        hideProgress();
    }


    private void requestDeleted() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "501020210");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // Uses the ID taken from the launch Intent; the reply is handled in onSuccess under flag
        // 100003.
        params.put("VipId", id);
        XUitlsHttp.http().post(params, this, this, 100003);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Four fixed shortcuts; titles and imgs are parallel arrays, so index i of one matches index i
     * of the other.
     */
    public class GridViewAdapter extends BaseAdapter {

        public String[] titles = {"会员充值", "积分兑换", "余额调整", "积分调整"};
        public int[] imgs = new int[]{R.drawable.ic_hyxq_hycz, R.drawable.ic_hyxq_jftz,
                R.drawable.ic_hyxq_yetz, R.drawable.ic_integral_adjust};
        private Context mContext;


        public GridViewAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // Items carry no data object; the position itself is returned and the click listener
            // switches on it.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Icon and title are bound only when a view is first inflated; a recycled view is
            // returned as is, with the icon and title it was given then.
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.new_grid_item_main, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.image.setImageResource(imgs[position]);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.title.setText(titles[position]);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            return convertView;
        }


        /**
         * Holds the icon and title views of one cell, stored as the view's tag.
         */
        public class ViewHolder {
            public TextView title;
            public ImageView image;
        }
    }


}
