/*
 * Fetches paged MemberCSCountBean rows from the server through XUitlsHttp with interface code
 * 21002070201 and shows them in a pull-to-refresh XListView inside
 * New_VIPConsumptionTotalActivity. initDataPost builds the request from the inherited filter fBean
 * when one is set, and otherwise from cCount. cCount's page number is the paging state that
 * onRefresh, onLoadMore and the failure callback adjust. A successful response goes to
 * postMessage, which parses totals, page info and rows, and then to changeUI, which appends the
 * rows, switches between the list and the empty text, sets load-more and passes the totals to the
 * activity's setBottom. Tapping a row opens New_XFJZdetailActivity with that row.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_VIPConsumptionTotalActivity;
import yst.apk.activity.baobiao.New_XFJZdetailActivity;
import yst.apk.adapter.baobiao.CsCountAdapter;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.ConsumTypeBean;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.MemberCSCountBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class Fragment_today_total_c extends MyFragment implements
		XListView.XListViewListener {

	/**
	 * Inflated once and kept, so onCreateView can hand back the same view when the fragment's view
	 * is rebuilt.
	 */
	View view;

	private TextView tvNoData;
	private XListView lv;
	/**
	 * Holds only the latest response's rows; the adapter keeps the rows gathered across pages.
	 */
	private List<MemberCSCountBean> memberCSbeanList;

	private CsCountAdapter csCountAdapter;

	private CountInfoBean countBean;
	private PageInfo pageInfo;

	private New_VIPConsumptionTotalActivity activity;

	/**
	 * Lets a response that arrives while this page is hidden skip the bottom-area update;
	 * setUserVisibleHint pushes the totals later.
	 */
	private boolean isVisibleToUser;

	@SuppressLint("ValidFragment")
	public Fragment_today_total_c() {
		super();
	}

	@SuppressLint("ValidFragment")
	public Fragment_today_total_c(int pageNo) {
		super();
		this.pageNo = pageNo;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast means the host must be New_VIPConsumptionTotalActivity; any other host throws
		// ClassCastException here.
		activity = (New_VIPConsumptionTotalActivity) getActivity();
		csCountAdapter = new CsCountAdapter(activity);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The first call inflates and wires the list and starts the first load; later calls reuse
		// the cached view.
		if (view == null) {
			view = inflater.inflate(R.layout.new_fragment_total, null);
			lv = (XListView) view.findViewById(R.id.lv);
			lv.setAdapter(csCountAdapter);
			// Load-more stays off until a response shows that more pages remain.
			lv.setPullLoadEnable(false);
			lv.setRefreshListViewListener(this);
			tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
			initData();
		} else {
			// A view can have only one parent, so the cached view is detached from its old
			// container before it is returned again.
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
		// initView registers the row click listener; changeUI runs it again after each response.
		initView();
		setListener();
		setXUX(lv);
	}

	@Override
	public void initDataPost() {
		HashMap<String, String> map = new HashMap<>();
		map.put("InterfaceCode", "21002070201");
		// Without a filter, the shop is the current store, dates and paging come from cCount, and
		// every filter field is sent empty.
		if (fBean == null) {
			map.put("Shops", SYSBeanStore.mdInfo.getID());
			map.put("BeginDate", "" + cCount.getBeginDate());
			map.put("EndDate", "" + cCount.getEndDate());
			map.put("PN", "" + cCount.getPN());
			map.put("AppType", "" + cCount.getAppType());
			map.put("VipCode", "");
			map.put("PageData", "");
			map.put("billcount", "");
			map.put("totalmoney", "");
			map.put("PayTypes", "");
			map.put("SaleTypes", "");
		} else {
			// With a filter, a missing shop falls back to the current store and a missing pay type
			// sends an empty string; PN and AppType still come from cCount.
			MDInfo shopId = fBean.getShopId();
			if (shopId != null)
				map.put("Shops", Utils.getContent(shopId.getSHOPID()));
			else {
				map.put("Shops", SYSBeanStore.mdInfo.getID());
			}

			ChoosePayModeBean choosePayMode = fBean.getPayType();
			if (choosePayMode != null)
				map.put("PayTypes", Utils.getContent(choosePayMode.getID()));
			else {
				map.put("PayTypes", "");
			}
			map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
			map.put("EndDate", "" + fBean.getEndDateTypeLong());
			map.put("PN", "" + cCount.getPN());
			map.put("AppType", "" + cCount.getAppType());
			map.put("VipCode", Utils.getContent(fBean.getVipCode()));
			map.put("PageData", "");
			map.put("billcount", "");
			map.put("totalmoney", "");

			map.put("SaleTypes", getSaleTypes());
		}
		// On failure the spinners stop, an advanced page steps back and the empty state shows when
		// no rows are left.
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
				if (cCount.getPN() > 1)
					cCount.setPN(cCount.getPN() - 1);
				if (csCountAdapter.getCount() == 0) {
					lv.setVisibility(View.GONE);
					tvNoData.setVisibility(View.VISIBLE);
				}
			}
		}, this, 0);
	}

	/**
	 * Only called on the filter path, so fBean is non-null here. Each type number is followed by
	 * "=": types numbered 3 and 7 give "3=7=", and no types give "".
	 */
	private String getSaleTypes() {
		List<ConsumTypeBean> cType = fBean.getcType();
		if (cType != null && cType.size() != 0) {
			StringBuffer saleTyesBuffer = new StringBuffer();
			for (int i = 0; i < cType.size(); i++) {
				saleTyesBuffer.append(cType.get(i).getNum());
				saleTyesBuffer.append("=");
			}
			return saleTyesBuffer.toString();
		} else
			return "";
	}

	public void initFilter(FilterBean fBean) {
		changeAdapter(csCountAdapter, fBean);
	}

	@Override
	public void initView() {
		csCountAdapter.notifyDataSetChanged();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// ListView positions count header rows, so the header count is subtracted before
				// indexing the adapter's beans.
				position -= lv.getHeaderViewsCount();
				MemberCSCountBean memberCSCountBean = (MemberCSCountBean) csCountAdapter.getBeans()
						.get(position);
				Intent intent = new Intent(activity,
						New_XFJZdetailActivity.class);

				intent.putExtra("csBean", memberCSCountBean);

				startActivity(intent);
			}
		});
	}

	/**
	 * The body is read twice: as a whole into CountInfoBean for the totals, and through its
	 * PageData object for the page info and the DataArr rows.
	 */
	private void postMessage(HttpBean hb) {
		if (hb.success) {
			String msg = hb.content;
			JSONObject job = JSONObject.parseObject(msg);
			JSONObject jsonObject = job.getJSONObject("PageData");
			countBean = JSON.parseObject(msg, CountInfoBean.class);

			pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
			// The bill count is replaced with PageData's total record count.
			countBean.setBillcount(pageInfo.getTotalNumber());// 兼容特殊处理
			String jsarr = jsonObject.getString("DataArr");
			memberCSbeanList = JSON.parseArray(jsarr, MemberCSCountBean.class);
		}
		// changeUI runs even when hb.success is false, and it then uses the fields left from the
		// previous response.
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		// Rows are appended, not replaced; onRefresh clears the adapter first so that page 1
		// starts fresh.
		csCountAdapter.addData(memberCSbeanList);
		if (memberCSbeanList == null || memberCSbeanList.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			// Load-more is offered only while the returned page is below the page count: page 2 of
			// 3 enables it, and page 3 of 3 turns it off.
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
		// The totals are pushed on being hidden as well as shown, once any response has arrived.
		if (countBean != null)
			activity.setBottom(countBean,pageNo);
	}

	private void setListener() {

	}

	@Override
	public void onRefresh() {
		// Clearing before PN is reset to 1 keeps the new first page from being appended after the
		// old rows.
		csCountAdapter.clean();
		cCount.setPN(1);
		initData();
	}

	@Override
	public void onLoadMore() {
		// The page number is advanced before the request and is stepped back if that request fails.
		cCount.setPN(cCount.getPN() + 1);
		initData();
	}

}
