/*
 * Fetches paged GiftGetCountBean rows with interface code 21002070401 and shows them in a
 * pull-to-refresh XListView inside New_VIPGiftTotalActivity. initDataPost builds the request from
 * the inherited filter fBean or from cCount, whose page number onRefresh, onLoadMore and the
 * failure callback move. postMessage parses a response into totals, page info and rows. changeUI
 * then sets the empty state and load-more and passes the totals to the activity's setBottom.
 * initView is the step that hands the pending rows to the adapter and clears them.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_VIPGiftTotalActivity;
import yst.apk.adapter.baobiao.GiftGetCountAdapter;
import yst.apk.base.MyApplication;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.GiftGetCountBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class Fragment_today_total_g extends MyFragment implements
		XListView.XListViewListener {

	View view;

	private TextView tvNoData;

	private XListView lv;
	private GiftGetCountAdapter giftGetCountAdapter;
	private PageInfo pageInfo;
	private CountInfoBean countBean;
	/**
	 * Holds one response's rows only until initView appends them and resets this to null.
	 */
	private List<GiftGetCountBean> beans;
	private New_VIPGiftTotalActivity activity;

	private boolean isVisibleToUser;
	private MyApplication app;

	@SuppressLint("ValidFragment")
	public Fragment_today_total_g() {
		super();
	}

	@SuppressLint("ValidFragment")
	public Fragment_today_total_g(int pageNo) {
		super();
		this.pageNo = pageNo;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The host must be New_VIPGiftTotalActivity; any other activity makes this cast throw
		// ClassCastException.
		activity = (New_VIPGiftTotalActivity) getActivity();
		giftGetCountAdapter = new GiftGetCountAdapter(activity, beans);

		app = (MyApplication) activity.getApplication();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflates and wires the list once and starts the first load; a rebuilt view reuses the
		// cached one.
		if (view == null) {
			view = inflater.inflate(R.layout.new_fragment_total, null);
			lv = (XListView) view.findViewById(R.id.lv);
			lv.setAdapter(giftGetCountAdapter);
			lv.setPullLoadEnable(false);
			lv.setRefreshListViewListener(this);
			tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
			initData();
		} else {
			// A view can have only one parent, so the cached view leaves its previous container
			// before it is returned.
			ViewGroup p = (ViewGroup) view.getParent();
			if (p != null) {
				p.removeView(view);
			}
		}
		
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		setListener();
		setXUX(lv);
	}

	@Override
	public void initDataPost() {
		HashMap<String, String> map = new HashMap<>();
		map.put("InterfaceCode", "21002070401");

		// Without a filter, the shop is the current store, and dates and paging come from cCount.
		if (fBean == null) {
			map.put("Shops", SYSBeanStore.mdInfo.getID());
			map.put("VipCode", "");
			map.put("BeginDate", cCount.getBeginDate() + "");
			map.put("EndDate", cCount.getEndDate() + "");
			map.put("PN", cCount.getPN() + "");
			map.put("PageData", "");
			map.put("AppType", cCount.getAppType() + "");
			map.put("billcount", "");
			map.put("totalintegral", "");
		} else {
			// With a filter, the shop falls back to the current store when none is chosen, and
			// VipCode comes from getVipFilter; no pay or type fields are sent.
			MDInfo shopId = fBean.getShopId();

			if (shopId != null)
				map.put("Shops", Utils.getContent(shopId.getSHOPID()));
			else
				map.put("Shops", SYSBeanStore.mdInfo.getID());

			map.put("VipCode", Utils.getContent(fBean.getVipFilter()));
			map.put("BeginDate", fBean.getBeginDateTypeLong() + "");
			map.put("EndDate", fBean.getEndDateTypeLong() + "");
			map.put("PN", cCount.getPN() + "");
			map.put("PageData", "");
			map.put("AppType", cCount.getAppType() + "");
			map.put("billcount", "");
			map.put("totalintegral", "");
		}
		// On a failed call the list keeps its rows; loading stops and the page number steps back.
		XUitlsHttp.http().post(map, new NetCallBack() {

			@Override
			public void onSuccess(String result, int type) {
				HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, result);
				postMessage(hb);
			}

			@Override
			public void onFail(Object ex, int type) {
				lv.stopLoadMore();
				lv.stopRefresh();
				// The guard keeps the page number from dropping below 1.
				if (cCount.getPN() > 1)
					cCount.setPN(cCount.getPN() - 1);
			}
		}, this, 0);
	}

	private void postMessage(HttpBean hb) {
		// Logs every response at error level under the tag "devlog".
		Log.e("devlog",hb.toString());
		
		if (hb.success) {
			String msg = hb.content;
			JSONObject job = JSONObject.parseObject(msg);
			JSONObject json = job.getJSONObject("PageData");
			
			
			// The whole body fills CountInfoBean for the totals; the PageData object gives the
			// page info and the DataArr rows.
			countBean = JSON.parseObject(msg, CountInfoBean.class);
			pageInfo = JSON.parseObject(json.toString(), PageInfo.class);
			// The bill count is replaced with PageData's total record count.
			countBean.setBillcount(pageInfo.getTotalNumber());// 兼容特殊处理
			String jsArr = json.getString("DataArr");
			beans = JSON.parseArray(jsArr, GiftGetCountBean.class);

		}
		// changeUI runs even when hb.success is false, and beans may then still be null from the
		// last initView.
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		// This check reads beans before initView, called below, appends and clears them.
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			// Load-more is on only while the returned page is below the page count: page 1 of 2
			// enables it, page 2 of 2 turns it off.
			if (pageInfo.getPN() < pageInfo.getPageNumber()) {
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}
		initView();
		if (isVisibleToUser) {
			activity.setBottom(countBean,pageNo);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		// The totals are pushed whenever a response has arrived, on being hidden as well as shown.
		if (countBean != null)
			activity.setBottom(countBean,pageNo);
	}

	@Override
	public void initView() {
		// Rows are appended here, and initView also runs from onActivityCreated and after every
		// response, so the adapter's addData must cope with null; a page is appended only once.
		giftGetCountAdapter.addData(beans);
		beans = null;
		giftGetCountAdapter.notifyDataSetChanged();
	}

	private void setListener() {

	}

	@Override
	public void onRefresh() {
		// The adapter is cleared before PN is reset to 1, so the refreshed first page does not
		// follow the old rows.
		giftGetCountAdapter.clean();
		cCount.setPN(1);
		initData();
	}

	@Override
	public void onLoadMore() {
		// This advance is undone by onFail if the request fails.
		cCount.setPN(cCount.getPN() + 1);
		initData();
	}

	public void initFilter(FilterBean fBean) {
		changeAdapter(giftGetCountAdapter, fBean);
	}

}
