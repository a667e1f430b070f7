/*
 * Shows one prepaid card in CheckCardActivity and lets the user submit an action on it. onCreate
 * reads BILLID and the PreCardBean from the activity's "values" bundle, the keys FragmentCard puts
 * there. onActivityCreated requests the card detail under code 100001; its "obj" is parsed into
 * dataBean and bound together with the card bean. The layout calls click through the bound
 * fragment variable, and btnCommit sends request 100002. On success that request posts EventBus
 * type 65541, so the card list refreshes, and then finishes the activity.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.dianpu.CheckCardActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentCheckPrecard1Binding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.PreCardCheckBean;
import yst.apk.javabean.dianpu.PreCardBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 预付卡信息
 */
public class FragmentCheckCard1 extends BaseFragment implements
		View.OnClickListener, NetCallBack {
	private NewFragmentCheckPrecard1Binding mBinding;
	/**
	 * The cast in onCreate requires the host to be CheckCardActivity; any other host throws
	 * ClassCastException.
	 */
	private CheckCardActivity activity;
	private PreCardCheckBean dataBean;
	private String billid;
	private PreCardBean preCardBean;

	@SuppressLint("ValidFragment")
	public FragmentCheckCard1() {
	}

	public static FragmentCheckCard1 newInstance(Bundle cancelRegistrationBean) {
		FragmentCheckCard1 fragment = new FragmentCheckCard1();
		if (cancelRegistrationBean != null) {
			fragment.setArguments(cancelRegistrationBean);
		}
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (CheckCardActivity) getActivity();
		// Without this bundle, billid and preCardBean stay null, and the null billid is still sent
		// as BillId.
		Bundle values = activity.getIntent().getBundleExtra("values");
		if (values != null) {
			billid = values.getString("BILLID");
            preCardBean= (PreCardBean) values.getSerializable("PreCardBean");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater,
				R.layout.new_fragment_check_precard1, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The fragment must be bound before any click, because the layout routes btnCommit to
		// click through this variable.
		mBinding.setFragment(this);
		initData();
		initView();
	}

	private void initData() {
		requestData1();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}


	/**
	 * 网络请求处理
	 */
	private void requestData1() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("InterfaceCode", "501020824_01");
		params.put("BillId", billid);
		params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(params, this, FragmentCheckCard1.this, 100001);
	}


	/**
	 * 结果集解析
	 *
	 * @param bean
	 */
	private void postMessage(HttpBean bean) {
		Log.e("fbr", bean.toString());
		if (bean.success) {
			JSONObject object = JSONObject.parseObject(bean.content);
			String result = object.getString("obj");
			dataBean = JSON.parseObject(result, PreCardCheckBean.class);
		}
		changeUI();
	}

	/**
	 * 更新appui
	 */
	private void changeUI() {
		// On a failed reply dataBean may still be null here, and the layout is bound with that
		// null.
		mBinding.setBean(dataBean);
		mBinding.setCardBean(preCardBean);
	}

	public void click(View view){
		if(view.getId()==R.id.btnCommit){
			requestData2();
		}
	}

	private void requestData2() {
		HashMap<String, String> params = new HashMap<String, String>();
		// An ISVALID of 0 selects 501020828, any other value 501020825; nothing is sent until
		// the detail request has completed.
		if(dataBean==null){
			return;
		}
		if(dataBean.getISVALID()==0){
			params.put("InterfaceCode", "501020828");
		}else{
			params.put("InterfaceCode", "501020825");
		}
		params.put("BillId", billid);
		params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(params, this, FragmentCheckCard1.this, 100002);
	}

	/**
	 * 结果集解析
	 *
	 * @param bean
	 */
	private void postMessage2(HttpBean bean) {
		Log.e("fbr", bean.toString());
		if (bean.success) {
			Utils.toast(bean.message);
			// Type 65541 is the value FragmentCard.onEvent listens for to reload its list from
			// page one.
			EventBus.getDefault().post(new EventBusMessage<Object>(65541));
			activity.finish();
		}else{
			Utils.toast(bean.message);
		}
	}


	@Override
	public void onSuccess(String content, int requestCode) {
		// The request code picks the handler: 100001 is the detail load and 100002 is the commit.
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
		switch (requestCode) {
			case 100001:
				postMessage(bean);
				break;
			case 100002:
				postMessage2(bean);
				break;
		}
	}

	@Override
	public void onFail(Object error, int requestCode) {

	}

}
