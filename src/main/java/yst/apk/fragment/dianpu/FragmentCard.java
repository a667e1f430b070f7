/*
 * Shows a paged list of prepaid cards for the logged-in company, with pull-to-refresh and
 * load-more. requestData1 posts page pn under request code 100001. The reply goes through
 * onSuccess to postMessage, which parses PageData into pageInfo and DataArr into dataBean.
 * changeUI then switches between the list and the empty text, enables load-more while rows remain,
 * and either replaces or appends adapter rows depending on isPullToRefresh. An EventBus message of
 * type 65541, such as the one FragmentCheckCard1 posts, triggers a full refresh. Tapping a row
 * opens one of two detail screens.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.CheckCardActivity;
import yst.apk.activity.dianpu.CouponDxDetailActivity;
import yst.apk.activity.dianpu.yingxiao.New_IssueActivity;
import yst.apk.activity.dianpu.yingxiao.New_UseDetailsActivity;
import yst.apk.adapter.dianpu.PreCardAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.PreCardBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

/**
 * 预付卡
 */
public class FragmentCard extends BaseFragment implements View.OnClickListener,
		NetCallBack, XListView.XListViewListener {

	private View view;
	private TextView tvEmpty;
	private BaseActivity activity;
	private Button btnDetail, btnRegister;
	private LinearLayout ll_bottom;
	/**
	 * Holds only the most recently received page; the adapter accumulates the rows across pages.
	 */
	private List<PreCardBean> dataBean = new ArrayList<PreCardBean>();
	/**
	 * One-based page number sent as PN. onLoadMore increments it, onRefresh resets it to 1, and a
	 * failed load-more steps it back.
	 */
	private int pn = 1;// 页面索引
	private XListView lv;
	private PreCardAdapter adapter;
	private PageInfo pageInfo;
	/**
	 * Only when this is true does showing the fragment again reload from page one, and it is reset
	 * to false after that reload.
	 */
	private boolean isRefresh = false;// 是否有数据刷新
	// true为刷新动作,false为加载动作
	private boolean isPullToRefresh = true;

	private Button btnLeft;
	private Button btnRight;

	@SuppressLint("ValidFragment")
	public FragmentCard() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (BaseActivity) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.new_fragment_pre_card1, container,
				false);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		initData();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registered here and unregistered in onDestroyView, so events are received only while the
		// view exists.
		EventBus.getDefault().register(this);
	}

	/*
	 * 接收eventbus刷新事件，注意参数类型EventBusMessage<Object>
	 */
	@Subscribe
	public void onEvent(EventBusMessage<Object> event) {
        if(event.getType() == 65541){
            onRefresh();
        }
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	public void initData() {
		requestData1();
	}

	@Override
	public void initView() {
		tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
		ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
		ll_bottom.setVisibility(View.VISIBLE);
		btnDetail = (Button) view.findViewById(R.id.btnDetail);
		btnRegister = (Button) view.findViewById(R.id.btnIssue);
		btnDetail.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		lv = (XListView) view.findViewById(R.id.lv);
		// Load-more starts enabled; changeUI turns it off once the last page has arrived.
		lv.setPullLoadEnable(true);
		lv.setPullRefreshEnable(true);
		lv.setDivider(null);
		adapter = new PreCardAdapter(activity, 2);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// XListView positions count header views, so the header count is subtracted to get
				// the adapter index. For example, with one header, position 1 is index 0.
				int itemClickPosition = position - lv.getHeaderViewsCount();
				PreCardBean bean = (PreCardBean) adapter.getBean().get(itemClickPosition);
				// Cards with ISLITMITVIP open CouponDxDetailActivity with a billid extra. Other
				// cards open CheckCardActivity with a "values" bundle holding BILLID and the bean
				// itself, the keys FragmentCheckCard1 reads.
				if (bean .isISLITMITVIP())
					startActivity(new Intent(getContext(),
							CouponDxDetailActivity.class).putExtra("billid",bean.getBILLID()));
				else {
					Bundle params = new Bundle();
					params.putString("BILLID", ((PreCardBean) adapter.getBean().get(itemClickPosition)).getBILLID());
                    params.putSerializable("PreCardBean", (Serializable) adapter.getBean().get(itemClickPosition));
					startActivity(new Intent(getContext(),
							CheckCardActivity.class).putExtra("values", params));
				}
			}
		});
		lv.setRefreshListViewListener(this);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && isRefresh) {
			Log.e("fbr",
					FragmentCard.class.getSimpleName() + ":在FragmentCard接收了EventBus事件"
							+ isRefresh);
			adapter.clean();
			adapter.notifyDataSetChanged();
			pn = 1;
			requestData1();
			isRefresh = false;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnDetail) {
			startActivity(new Intent(getActivity(),New_UseDetailsActivity.class));
		} else if (id == R.id.btnIssue) {
			startActivity(new Intent(getActivity(),New_IssueActivity.class));
		}
	}

	/**
	 * 网络请求处理
	 */
	private void requestData1() {
		// A LinkedHashMap keeps the parameters in insertion order. Request code 100001 routes the
		// reply to postMessage.
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "501020823_01");
		map.put("IsValid", "-1");
		map.put("PN", pn + "");
		map.put("PageData", "");
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(map, this, FragmentCard.this, 100001);

	}

	/**
	 * 结果集解析
	 *
	 * @param bean
	 */
	private void postMessage(HttpBean bean) {
		Log.e("fbr", bean.toString());
		// If success is false, pageInfo and dataBean keep their previous values and changeUI still
		// runs with them.
		if (bean.success) {
			JSONObject object = JSONObject.parseObject(bean.content);
			object = object.getJSONObject("PageData");
			pageInfo = JSON.parseObject(object.toJSONString(), PageInfo.class);
			dataBean = JSON.parseArray(object.getString("DataArr"), PreCardBean.class);
		}
		changeUI();
	}

	/**
	 * 更新appui
	 */
	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (dataBean == null || dataBean.size() == 0) {
			lv.setVisibility(View.GONE);
			tvEmpty.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvEmpty.setVisibility(View.GONE);
			// Example: PN 2 with PageSize 20 and TotalNumber 45 gives 40 < 45, so load-more stays
			// on. At PN 3, 60 is not below 45, so it is turned off. pageInfo is read only when the
			// page is non-empty.
			if (pageInfo.getPN() * pageInfo.getPageSize() < pageInfo
					.getTotalNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		// A refresh replaces every row with the new page; a load-more appends the page to the rows
		// already shown.
		if (isPullToRefresh) {// 下拉刷新
			adapter.clean();
			adapter.notifyDataSetChanged();
			adapter.addData(dataBean);
			adapter.notifyDataSetInvalidated();
		} else {// 点击加载更多
			adapter.addData(dataBean);
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onSuccess(String content, int requestCode) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
		switch (requestCode) {
		case 100001:
			postMessage(bean);
			break;
		}
	}

	@Override
	public void onFail(Object error, int requestCode) {
		if (requestCode == 100001) {
			lv.stopLoadMore();
			lv.stopRefresh();
			// A failed load-more moves pn back, so the next attempt asks for the same page again;
			// pn never drops below 1.
			if (isPullToRefresh) {
				adapter.notifyDataSetChanged();
			} else if (pn > 1) {
				pn--;
			}
		}
	}

	/**
	 * The adapter is cleared before the request goes out, so the list stays empty until the reply
	 * arrives. This is also the path the EventBus handler takes.
	 */
	@Override
	public void onRefresh() {
		isPullToRefresh = true;
		adapter.clean();
		pn = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		isPullToRefresh = false;
		pn++;
		requestData1();
	}

}
