/*
 * Form for setting a starting amount on a chosen payment type. The type row opens
 * New_ChoosePayModeActivity, whose result stores a ChoosePayModeBean in mode and shows its name.
 * Save checks that a type name and an amount are present, then posts the shop and company IDs from
 * the login info, mode's ID and the amount. A successful reply is handled on the UI thread with a
 * toast, an EventBus FragmentMessage for FragmentPayMode, and a pop of the back stack. The host
 * must be New_PayModeActivity.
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

@SuppressLint("ValidFragment")
public class FragmentInitAccount extends MyBaseFragment implements View.OnClickListener, NetCallBack {


    /**
     * Request code that pairs the type picker launch with its result.
     */
    private static final int CHOOSEPAYMODE = 11123;
    private New_PayModeActivity activity;
    private EditText etPrice;
    private Button btnSave;
    private LinearLayout llType;
    private TextView tvType;
    /**
     * Set only from the picker result; requestData1 reads its ID, so a type must be picked before
     * saving.
     */
    private ChoosePayModeBean mode;

    private View view;

    @Override
    protected int getRootView() {
        return R.layout.new_fragment_init_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    public FragmentInitAccount() {

    }

    @Override
    public void initView() {
        setTitle("初始账户");
        view = getView();
        btnSave = (Button) view.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        tvType = (TextView) view.findViewById(R.id.tvType);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        llType = (LinearLayout) view.findViewById(R.id.llType);
        llType.setOnClickListener(this);
    }

    private void checkData() {
        String type = tvType.getText().toString().trim();
        String remark = etPrice.getText().toString().trim();

        // The type is checked through tvType's text, which onActivityResult fills from mode; the
        // amount only has to be non-empty, with no number check here.
        if (TextUtils.isEmpty(type)) {
            Utils.toast("请选择项目");
        } else if (TextUtils.isEmpty(remark)) {
            Utils.toast("请输入金额");
        } else {
            requestData1();
        }
    }

    @Override
    public void onBackClick(Object obj) {
        super.onBackClick(obj);
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                checkData();
                break;
            case R.id.llType:
                Intent intent = new Intent(activity, New_ChoosePayModeActivity.class);
                intent.putExtra("payMode", 2);
                startActivityForResult(intent, CHOOSEPAYMODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // activity.RESULT_OK is the static Activity.RESULT_OK reached through the instance. A
        // cancelled pick leaves mode and the shown name unchanged.
        if (requestCode == CHOOSEPAYMODE && resultCode == activity.RESULT_OK) {
            // The picker must return the bean as a Serializable extra under the key mode; its NAME
            // becomes the row's text.
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            tvType.setText(mode.getNAME());
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        activity.hideProgress();
    }

    private void requestData1() {
        activity.showProgress();
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "501020702");
        params.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        params.put("PayTypeId", mode.getID());
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // The trimmed text is sent as entered; no parsing happens on this side.
        params.put("FirstMoney", etPrice.getText().toString().trim());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        // With no activity reference, the null check skips all UI work, including hiding progress.
        if (activity != null) {
            // Posted to the UI thread, so the toast, EventBus post and back-stack pop run there
            // whatever thread delivered the reply.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On success, the server message is toasted before the screen closes.
                    Utils.toast(bean.message);
                    activity.hideProgress();
                    if (bean.success) {
                        FragmentMessage fragmentMessage = new FragmentMessage(FragmentPayMode.class.getSimpleName(), true);
                        EventBus.getDefault().post(fragmentMessage);
                        activity.getSupportFragmentManager().popBackStack();
                    } else {
                        Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(String data, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        // Only replies tagged 100001 by requestData1 are handled; a failed reply toasts its
        // message and hides progress without leaving the screen.
        if (requestCode == 100001) {
            if (bean.success) {
                postMessage(bean);
            } else {
                Utils.toast(bean.message);
                activity.hideProgress();
            }
        }
    }

}
