/*
 * Lets the user move money from one pay-type account to another. Tapping either account row opens
 * New_ChoosePayModeActivity for a result, and each row has its own request code. onActivityResult
 * stores the chosen ChoosePayModeBean in mode1 (in) or mode2 (out) and shows its name. Save runs
 * checkData, which calls requestData1 only when both names and an amount are present; the reply
 * comes back through onSuccess or onFail. A successful reply whose content holds "BillId" posts a
 * FragmentMessage for FragmentPayMode on EventBus and pops this fragment off the host's back
 * stack.
 */
package yst.apk.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.javabean.FragmentMessage;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.MyBaseFragment;

/**账户互转
 *
 */
@SuppressLint("ValidFragment")
public class FragmentTransAccount extends MyBaseFragment implements View.OnClickListener, NetCallBack {

    private Button btnSave;
    // 选择支付类型的请求值
    private static final int CHOOSEPAYMODEIN = 11123;
    private static final int CHOOSEPAYMODEOUT = 11124;

    private LinearLayout llIn, llOut;
    private TextView tvIn, tvOut;
    private EditText etPrice;

    private New_PayModeActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to New_PayModeActivity, so any other host activity throws
        // ClassCastException here; every later use of activity relies on this cast.
        activity = (New_PayModeActivity) getActivity();
    }

    @Override
    public void initView() {
        setTitle("账户互转");
        View view = getView();

        btnSave = (Button) view.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        tvIn = (TextView) view.findViewById(R.id.tvIn);
        tvOut = (TextView) view.findViewById(R.id.tvOut);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        llIn = (LinearLayout) view.findViewById(R.id.llIn);
        llOut = (LinearLayout) view.findViewById(R.id.llOut);
        llIn.setOnClickListener(this);
        llOut.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getRootView() {
        return R.layout.new_fragment_transform_account;
    }

    @Override
    public void onBackClick(Object object) {
        super.onBackClick(object);
        // Back navigation pops this fragment off the host activity's back stack and returns to the
        // screen below it.
        activity.getSupportFragmentManager().popBackStack();
    }

    // 判空
    private void checkData() {
        // In the shown code, tvIn and tvOut get text only in onActivityResult, at the same time
        // that mode1 and mode2 are set, so a non-empty name means the matching bean was chosen.
        String tv_in = tvIn.getText().toString().trim();
        String tv_out = tvOut.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        // 转入账户
        if (TextUtils.isEmpty(tv_in)) {
            Utils.toast("请选择转入账户");
            return;
        }
        // 转出账户
        if (TextUtils.isEmpty(tv_out)) {
            Utils.toast("请选择转出账户");
            return;
        }

        // The amount is only checked for being empty; the trimmed text is sent as typed, with no
        // numeric parsing.
        if (TextUtils.isEmpty(price)) {
            Utils.toast("请输入金额");
            return;
        }

        // Each check returns at the first gap, so one tap shows at most one toast. For example,
        // with no in-account chosen, the out-account and the amount are not examined.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {

            // 转入账户
            case R.id.llIn:
                intent = new Intent(activity, New_ChoosePayModeActivity.class);
                // Both rows open the same chooser with payMode 2, so only the request code
                // (CHOOSEPAYMODEIN or CHOOSEPAYMODEOUT) tells the two results apart.
                intent.putExtra("payMode", 2);
                startActivityForResult(intent, CHOOSEPAYMODEIN);
                break;
            // 转出账户
            case R.id.llOut:
                intent = new Intent(activity, New_ChoosePayModeActivity.class);
                intent.putExtra("payMode", 2);
                startActivityForResult(intent, CHOOSEPAYMODEOUT);
                break;

            case R.id.btnSave:
                checkData();
                break;

            default:
                break;
        }
    }

    // 选中支付类型的回调
    private ChoosePayModeBean mode1, mode2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is accepted, so a cancelled chooser keeps the earlier selection and its
        // text unchanged; the result intent must carry a "mode" extra.
        if (requestCode == CHOOSEPAYMODEIN && resultCode == activity.RESULT_OK) {
            mode1 = (ChoosePayModeBean) data.getSerializableExtra("mode");
            tvIn.setText(mode1.getNAME());
        }
        if (requestCode == CHOOSEPAYMODEOUT && resultCode == activity.RESULT_OK) {
            mode2 = (ChoosePayModeBean) data.getSerializableExtra("mode");
            tvOut.setText(mode2.getNAME());
        }
    }

    // 账户互转
    private void requestData1() {
        activity.showProgress();
        // A LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020703");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // The out side comes from mode2 and the in side from mode1, matching the request codes in
        // onActivityResult.
        map.put("OutPaytypeId", mode2.getID());
        map.put("InPaytypeId", mode1.getID());
        map.put("Money", etPrice.getText().toString().trim());
        map.put("Remark", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Request code 100001 is the value that onSuccess switches on to route this reply.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (requestCode) {
            // 账户互转
            case 100001:
                // On failure the progress is hidden here; on success postMessage hides it instead.
                if (bean.success) {
                    postMessage(bean);
                } else {
                    activity.hideProgress();
                    Utils.toast(bean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Any transport failure ends the progress and shows a generic toast, whatever the request
        // code.
        activity.hideProgress();
        Utils.toast("请求失败");
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (activity != null) {
            Utils.toast(bean.message);
        }
        activity.hideProgress();
        if (bean.success) {
            String content = bean.content;
            // Only a reply containing "BillId" notifies FragmentPayMode and closes this screen; a
            // success reply without it only shows its message.
            if (content.contains("BillId")) {
                FragmentMessage message = new FragmentMessage(FragmentPayMode.class.getSimpleName(), true);
                EventBus.getDefault().post(message);

                activity.getSupportFragmentManager().popBackStack();
            }
        } else {
            Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
        }
    }
}
