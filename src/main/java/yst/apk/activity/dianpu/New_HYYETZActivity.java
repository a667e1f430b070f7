/*
 * Lets an operator adjust a member's stored balance. The member bean arrives in the launching
 * intent; the screen shows the current balance and recomputes the resulting balance on every
 * keystroke in the adjustment field. Saving posts the amount, remark and SMS flag under request
 * code 100001. onSuccess routes that reply to responseData1, which notifies other screens, may
 * print a receipt, and closes the activity. initData must run before initView, since the view
 * setup reads the member bean that initData loads.
 */
package yst.apk.activity.dianpu;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.baobiao.ReportFormsActivity;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityHydetailUpdateBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;
import yst.apk.wight.MyListView1;

/**
 * Acts as its own network callback, so every reply arrives in onSuccess and is told apart only by
 * the integer request code.
 */
public class New_HYYETZActivity extends BaseActivity implements NetCallBack {

    private TextView mtvFrom;
    private TextView mtvTo;
    private TextView mtvUpdate;
    private TextView mtvPrice1;
    private TextView mtvPrice2;
    private EditText etPrice;
    private EditText etInstruction;
    private Button btSave;
    private MyListView1 mLv;
    private LinearLayout mll_yejftz;
    private CheckBox cbsmg, check_print;
    private View moreView;
    private String shopid;
    /**
     * Member passed in as the "JZFSBean" extra; when it is null the screen finishes at once and
     * the view setup skips everything that reads it.
     */
    private JZFSBean jzBean;
    private NewActivityHydetailUpdateBinding dataBinding;
    private String id;
    private String price;
    private String instruction;
    /**
     * Parsed save response; it is only checked for null to decide between the success and failure
     * toasts.
     */
    private BillBean bill;
    private List<Object> objbeans = new ArrayList<>();
    private ParameterSetting parameterSetting;
    private PrintAssist printAssist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_hydetail_update);

        // If initData calls finish(), initView still runs, so every use of jzBean there sits
        // behind a null check.
        initData();
        initView();
        // 初始化菜单
        inflateToolbar(R.menu.menu_search);
    }

    /**
     * 菜单点击事件
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ParameterBean bean = new ParameterBean();
        bean.setMdInfo(SYSBeanStore.mdInfo);
        bean.setAdjustIndex(1);
        bean.setType(8);
        // The report screen gets the current store info, adjustment index 1 and type 8, and the
        // string code goes to Utils.startActivity together with the intent.
        Utils.startActivity(New_HYYETZActivity.this, "501050409", new Intent(this, ReportFormsActivity.class).putExtra("values", bean));
        return super.onMenuItemClick(item);
    }

    private void initData() {
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
        if (jzBean == null) {
            finish();
            return;
        }
        shopid = Utils.getContent(SYSBeanStore.loginInfo.getShopID());
        id = jzBean.getID();

        //打印
        printAssist = new PrintAssist(New_HYYETZActivity.this);
    }

    private void initView() {
        setTitle("余额调整");
        mLv = (MyListView1) findViewById(R.id.lv);
        mll_yejftz = (LinearLayout) findViewById(R.id.ll_yejftz);
        mtvFrom = (TextView) findViewById(R.id.tvFrom);
        mtvTo = (TextView) findViewById(R.id.tvTo);
        mtvUpdate = (TextView) findViewById(R.id.tvUpdate);
        cbsmg = (CheckBox) findViewById(R.id.check_msg);
        // The SMS box starts from the company setting and the print box from the printer
        // configuration; the user can change both before saving.
        cbsmg.setChecked(SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS());
        check_print = (CheckBox) findViewById(R.id.check_print);
        check_print.setChecked(SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint());
        mtvPrice1 = (TextView) findViewById(R.id.tvPrice1);
        mtvPrice2 = (TextView) findViewById(R.id.tvPrice2);
        etPrice = (EditText) findViewById(R.id.etPrice);
        etInstruction = (EditText) findViewById(R.id.etInstruction);
        btSave = (Button) findViewById(R.id.bt_save);
        btSave.setOnClickListener(this);

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePrice();
            }
        });

        if (jzBean != null) {
            changeTopView();
            // The current balance is written before changePrice runs, so with an empty adjustment
            // the result equals the current balance, e.g. "120.5" shows 120.5.
            mtvPrice1.setText(Utils.getContentZ(jzBean.getMONEY()));
            changePrice();
        }

        mll_yejftz.setVisibility(View.GONE);
        mll_yejftz.setVisibility(View.VISIBLE);
    }

    /**
     * 顶部信息更新
     */
    private void changeTopView() {
        //头像等赋值
        Utils.ImageLoader(this, dataBinding.imgIcon, jzBean.getIMAGEURL(), R.drawable.ic_hycz);
        dataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
        dataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
        dataBinding.imgPrice.setImageDrawable(getResources().getDrawable(R.drawable.img_money));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                requestData1();
                break;
        }
    }

    private void changePrice() {
        // Both amounts are read back from the screen, so the result always follows the visible
        // current balance and the typed text.
        String price0 = mtvPrice1.getText().toString().trim();
        float p1 = 0;
        if (!TextUtils.isEmpty(price0)) {
            p1 = Float.parseFloat(price0);
        }
        String price3 = etPrice.getText().toString().trim();
        float p2 = 0f;
        // A lone "-" or "." is skipped because the user may still be typing the amount; without
        // this check, parseFloat would throw on the keystroke that starts it.
        if (!price3.equals("-") && !price3.equals(".") && !TextUtils.isEmpty(price3)) {
            p2 = Float.parseFloat(price3);
        }
        // Worked example: current "100" and typed "-30" give 70.0; since the sum is a float,
        // String.valueOf always shows a decimal part.
        mtvPrice2.setText(String.valueOf(p2 + p1));
    }

    // 请求时调用
    @Override
    public void requestData1() {
        // The raw text is kept in a field as well as parsed, so the request and the screen use the
        // same input.
        price = etPrice.getText().toString().trim();
        // A blank field, a lone "-" or a lone "." sends a zero adjustment.
        float p2 = Float.parseFloat(TextUtils.isEmpty(price) || price.equals("-") || price.equals(".") ? "0" : price);
        instruction = etInstruction.getText().toString().trim();
        // A LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "501020311");
        params.put("ShopId", shopid);
        params.put("VipId", id);
        params.put("Money", "" + p2);
        params.put("Remark", instruction);
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // The SMS flag is sent as "1" or "0" from the checkbox state at the moment of saving.
        params.put("IsSms", cbsmg.isChecked() ? "1" : "0");

        // Request code 100001 is the case in onSuccess that forwards the reply to responseData1.
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    // 请求成功调用
    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            // The EventBus message is posted as soon as the reply reports success, before the body
            // is parsed, so subscribers hear of it even if parsing then yields null.
            EventBus.getDefault().post(new EventBusMessage<>(65538, ""));
            bill = JSON.parseObject(httpBean.content, BillBean.class);
            if (bill != null) {
                Utils.toast("保存成功");
                // A broadcast with this action string tells listeners that the member's data has
                // changed.
                sendBroadcast(new Intent("andr.members2.New_HYdetailActivity.class"));
                if (check_print.isChecked()) {
                    // The print data is built from the on-screen values rather than from the
                    // server reply, so the receipt shows exactly the current, adjustment and
                    // resulting amounts the user saw.
                    AdjustBean adjustBean = new AdjustBean();
                    adjustBean.setBean(jzBean);
                    adjustBean.setCurrent(mtvPrice1.getText().toString());
                    adjustBean.setAdjust(etPrice.getText().toString());
                    adjustBean.setAdjusted(mtvPrice2.getText().toString());
                    adjustBean.setRemark(etInstruction.getText().toString());
                    adjustBean.setType(0);
                    // With a connected printer the receipt prints at once; otherwise the bean goes
                    // to PrintNewActivity, where printing can be finished.
                    if (SingletonPattern.getInstance().getPrinter().isConnect())
                        printAssist.printAdjust(adjustBean);
                    else {
                        PrintNewActivity.start(this, adjustBean);
                    }
                }
                // The activity closes after a successful save, whether or not printing was asked
                // for.
                finish();
            } else {
                Utils.toast("保存失败");
            }
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every result string is wrapped with the success flag here, so failure handling relies on
        // the success check in each case and on responseData1's own checks.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        JSONObject jsonObject;
        switch (requestCode) {
            case 100001:
                if (httpBean.success)
                    responseData1(httpBean);
                break;
            case 100003:
                if (httpBean.success) {
                    jsonObject = JSONObject.parseObject(httpBean.content);
                    parameterSetting = JSON.parseObject(jsonObject.getString("obj"), ParameterSetting.class);
                    if (parameterSetting != null)
                        if (parameterSetting.isAUTOSENDCHANAGESMS()) {
                            cbsmg.setChecked(true);
                        }
                }
                break;
        }

    }

    @Override
    public void onFail(Object err, int requestCode) {

    }

}
