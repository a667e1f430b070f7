/*
 * Shows a promotion, read from the hosting activity's intent extra "bean", as a read-only preview,
 * and posts its fields to the server when the commit button is tapped. onCreate reads the bean.
 * onViewCreated calls initView, which fills the labels through showData. A click on btnCommit
 * sends the request with request code 100001, and onSuccess routes the reply with that code to
 * postMessage, which reports the outcome in a toast.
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

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentCheckPromotionBinding;
import yst.apk.javabean.dianpu.PrePromotionIssueBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class FragmentIssuePromotionSubmit extends BaseFragment implements
		View.OnClickListener, NetCallBack {
	private NewFragmentCheckPromotionBinding mBinding;
	private View view;
	private BaseActivity activity;
	private PrePromotionIssueBean bean;

	@SuppressLint("ValidFragment")
	public FragmentIssuePromotionSubmit() {
		super();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (BaseActivity) getActivity();
		// The bean is read in onCreate, which runs before onViewCreated, so showData can
		// dereference it; the key "bean" must match the one the starting activity put into its
		// intent.
		this.bean = (PrePromotionIssueBean) activity.getIntent()
				.getSerializableExtra("bean");
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater,
				R.layout.new_fragment_check_promotion, container, false);
		view = mBinding.getRoot();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	public void initView() {
		mBinding.btnCommit.setText("发布");
		// Hands this fragment to the layout's data-binding click variable, which is how a tap on
		// btnCommit reaches onClick.
		mBinding.setOnclick(this);
		showData();
	}

	private void showData() {
		mBinding.tvCaption.setText(bean.getCaption());

		// Each remark row is shown only when its text is non-null and non-empty; INVISIBLE rather
		// than GONE keeps the row's space, so the rows below do not move up.
		if (bean.getRemark1() != null && bean.getRemark1().length() > 0) {
			mBinding.tvRemark1.setVisibility(View.VISIBLE);
			mBinding.tvRemark1.setText(bean.getRemark1());
		} else {
			mBinding.tvRemark1.setVisibility(View.INVISIBLE);
		}
		if (bean.getRemark2() != null && bean.getRemark2().length() > 0) {
			mBinding.tvRemark2.setVisibility(View.VISIBLE);
			mBinding.tvRemark2.setText(bean.getRemark2());
		} else {
			mBinding.tvRemark2.setVisibility(View.INVISIBLE);
		}
		if (bean.getRemark3() != null && bean.getRemark3().length() > 0) {
			mBinding.tvRemark3.setVisibility(View.VISIBLE);
			mBinding.tvRemark3.setText(bean.getRemark3());
		} else {
			mBinding.tvRemark3.setVisibility(View.INVISIBLE);
		}
		mBinding.tvPhone.setText("活动热线："+bean.getTel());
		mBinding.tvAddress.setText(bean.getAddress());
		// Displayed as "活动时间：" + begin + "至" + end, using the raw date strings held by the bean.
		mBinding.tvTime.setText("活动时间：" + bean.getBeginDate()
				+ "至" + bean.getEndDate());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCommit:
			requestData1();
			break;
		}
	}

	private void requestData1() {
		// A LinkedHashMap keeps insertion order, so the parameters go out in the order they are
		// put here.
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "501020801");
		// Appending "" turns a null image name into the text "null" instead of a null value.
		map.put("ImgName", bean.getImgName()+"");
		map.put("Caption", bean.getCaption());
		map.put("Remark1", bean.getRemark1());
		map.put("Remark2", bean.getRemark2());
		map.put("Remark3", bean.getRemark3());
		// Unlike the label in showData, the dates are sent as the decimal text of the long that
		// Utils.getLongFromString returns for each date string.
		map.put("BeginDate",  Utils.getLongFromString(bean.getBeginDate())+"");
		map.put("EndDate",  Utils.getLongFromString(bean.getEndDate())+"");
		map.put("Tel", bean.getTel());
		map.put("Address", bean.getAddress());
		map.put("ShopList", "");
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());

		// The code 100001 is what onSuccess switches on to hand the reply to postMessage; other
		// codes are ignored.
		XUitlsHttp.http().post(map, this, this, 100001);
	}

	private void postMessage(HttpBean httpBean) {
		Log.e("fbr", httpBean.toString());
		if (httpBean.success) {
			JSONObject json = JSONObject.parseObject(httpBean.content);
			// "发布成功" is shown only when the parsed content carries BillId; a successful reply
			// without that key shows nothing.
			if (json.containsKey("BillId")) {
				Utils.toast("发布成功");
			}
		} else {
			Utils.toast(httpBean.message);
		}
	}

	@Override
	public void onSuccess(String result, int code) {
		// Every reply is wrapped with FLAGSUCCESS; postMessage then decides between success and
		// failure by reading httpBean.success.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (code) {
		case 100001:
			postMessage(httpBean);
			break;
		}
	}

	@Override
	public void onFail(Object error, int code) {
		// A transport failure only shows the error's text; the request is not retried.
		Utils.toast(error.toString());
	}
}
