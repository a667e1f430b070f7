/*
 * Form for adding an account entry with a name and remark. Save requires a non-empty name, shows
 * progress and posts the name and remark with request code 100001. On a successful reply it shows
 * a toast, posts a FragmentMessage addressed to FragmentPayMode through EventBus, and pops this
 * fragment off the host's back stack. A failed reply or a network error hides the progress. The
 * host must be New_PayModeActivity, cast in onCreate.
 */
package yst.apk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.javabean.FragmentMessage;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.MyBaseFragment;

@SuppressLint("ValidFragment")
public class FragmentAddPayMode extends MyBaseFragment implements NetCallBack {


    private New_PayModeActivity activity;
    private EditText etType;
    private Button btnLeft;
    private Button btnSave;
    private EditText etRemark;

    private View view;

    @Override
    protected int getRootView() {
        return R.layout.new_fragment_add_paymode;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast here and used by every callback for progress and fragment-manager access; any other
        // host activity throws ClassCastException.
        activity = (New_PayModeActivity) getActivity();
    }

    public FragmentAddPayMode() {

    }

    @Override
    public void initView() {
        // getView is dereferenced at once, so the fragment's view must already exist when initView
        // runs.
        view = getView();
        setTitle("新增账户");
        btnSave = (Button) view.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        etType = (EditText) view.findViewById(R.id.etType);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
    }

    private void checkData() {
        String type = etType.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        // Only the name is required; an empty remark is still sent, as an empty string.
        if (TextUtils.isEmpty(type)) {
            Utils.toast("请输入项目");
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
            default:
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        activity.hideProgress();
    }

    /**
     * Field values are read again here rather than passed in from checkData, trimmed the same way.
     */
    private void requestData1() {
        activity.showProgress();
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "21002060303");
        params.put("ID", "");
        params.put("Name", etType.getText().toString().trim());
        params.put("Remark", etRemark.getText().toString().trim());
        // 100001 tags this call; onSuccess acts only on that code.
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        activity.hideProgress();
        if (bean.success) {
            Toast.makeText(activity, "创建成功", Toast.LENGTH_SHORT).show();
            // The tag is FragmentPayMode's simple class name, which addresses the message to that
            // screen.
            FragmentMessage fragmentMessage = new FragmentMessage(FragmentPayMode.class.getSimpleName(), true);
            EventBus.getDefault().post(fragmentMessage);
            activity.getSupportFragmentManager().popBackStack();
        } else {
            Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String data, int requestCode) {
        // success is checked on the wrapped bean; a false value hides progress and toasts its
        // message.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (requestCode == 100001) {
            if (bean.success) {
                // postMessage is reached from here only with success true, so its else branch does
                // not run on this path.
                postMessage(bean);
            } else {
                activity.hideProgress();
                Utils.toast(bean.message);
            }
        }
    }

}
