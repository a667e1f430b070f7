/*
 * Form for creating or editing one points ratio rule, which pairs an amount of money with the
 * points it earns. When a rule arrives in the "jfbl" extra, its values fill the inputs and its ID
 * is sent back; otherwise the ID is empty. Every edit of either input recomputes the echoed
 * amounts and the points-per-money ratio. The save button posts the money, the points and that
 * displayed ratio in one request. A successful reply returns RESULT_OK and closes the screen,
 * which the list screen uses to reload.
 */
package yst.apk.activity.common;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.HashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 新增积分比例
 */
public class New_AddJFActivity extends BaseActivity {

    private EditText ed_money;//现金
    private EditText ed_jf;//积分
    private TextView tv_money;
    private TextView tv_jf;
    private TextView tv_pl;
    private Button btn_save;
    /**
     * The rule being edited, or null in create mode; it decides the title and whether an ID is
     * sent.
     */
    private JFChooseBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jf);
        bean = (JFChooseBean) getIntent().getSerializableExtra("jfbl");
        setTitle(bean == null ? "新增积分倍率" : "修改积分倍率");
        initView();
        intListner();
        // The watchers are already attached here, so these setText calls run nodifyDataChange and
        // fill the ratio label before any typing.
        if (bean != null) {
            ed_money.setText(bean.getMONEY());
            ed_jf.setText(bean.getINTEGRAL());
        }
    }

    private void initView() {
        ed_money =  findViewById(R.id.ed_money);
        ed_jf =  findViewById(R.id.ed_jf);
        tv_money =  findViewById(R.id.tv_money);
        tv_jf =  findViewById(R.id.tv_jf);
        tv_pl =  findViewById(R.id.tv_bl);
        btn_save =  findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
    }

    private void intListner() {
        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nodifyDataChange();
            }
        });
        ed_jf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nodifyDataChange();
            }
        });
    }

    //数据变化后的处理
    private void nodifyDataChange() {
        // An empty field or a lone "." counts as 0, so a half-typed number such as "." never
        // reaches Float.parseFloat.
        String str_money = ed_money.getText().toString().trim();
        String str_jf = ed_jf.getText().toString().trim();
        float money = 0, jf = 0;
        if (!TextUtils.isEmpty(str_money) && !".".equals(str_money)) {
            money = Float.parseFloat(str_money);
        }
        if (!TextUtils.isEmpty(str_jf) && !".".equals(str_jf)) {
            jf = Float.parseFloat(str_jf);
        }

        tv_money.setText(money + "");
        tv_jf.setText(jf + "");

        // The ratio is points divided by money, passed through Utils.get2Point; for example 10
        // money and 25 points gives 25 / 10 = 2.5. A money amount of zero shows "0" instead of
        // dividing by zero.
        if (money != 0) {
            Float bl = Utils.get2Point(jf / money);
            tv_pl.setText(bl.toString());
        } else {
            tv_pl.setText("0");
        }
        if (money == 0) {
            tv_pl.setText("0");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                requestData1();
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode","50102010303");
        map.put("ID",bean == null ? "" : bean.getID());
        map.put("Money",ed_money.getText().toString().trim());
        map.put("Integral",ed_jf.getText().toString().trim());
        // The rate sent is the text of the ratio label, not a fresh calculation, so it reflects
        // the last run of nodifyDataChange.
        map.put("Rate",tv_pl.getText().toString().trim());
        map.put("Name","");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                responseData1(new HttpBean(HttpBean.FLAGSUCCESS,result));
            }

            @Override
            public void onFail(Object error, int requestCode) {
                // A failed request only closes the progress indicator; the form stays open so the
                // user can save again.
                hideProgress();
            }
        },New_AddJFActivity.this,0);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Utils.toast(bean.message);
        if (bean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
