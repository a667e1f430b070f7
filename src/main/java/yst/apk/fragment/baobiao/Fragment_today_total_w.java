/*
 * Shows one page of a per-employee report as totals plus a list of employee rows, in one of two
 * variants chosen by countNo. With countNo 1 the totals and the click target are
 * New_XSdetailActivity; with countNo 2 they come from a BKProfitBean and rows open
 * New_CZdetailActivity. onCreateView builds the list once and calls the inherited initData, which
 * sets the cCount date range from pageNo and then calls initDataPost. initDataPost posts the
 * request, and a success runs postMessage, then changeUI, then initView. Pull-to-refresh and
 * initFilter both clear the adapter and repeat that chain.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.baobiao.New_CZdetailActivity;
import yst.apk.activity.baobiao.New_XSdetailActivity;
import yst.apk.adapter.baobiao.YGFXAdapter;
import yst.apk.base.MyApplication;
import yst.apk.javabean.baobiao.BKProfitBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.YGFXBean;
import yst.apk.javabean.baobiao.YGFXProfitBean;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class Fragment_today_total_w extends MyFragment implements
        XListView.XListViewListener {
	public TextView mTvSellNum;
	public int type;
	public int date;
	public XListView lv;
	public TextView tvNoData;
	MyApplication app;
	View view;
	private TextView tv_sell_num;
	private TextView tv_sale;
	private TextView tv_profit;
	private TextView tv_profit_percent;
	private TextView tv_sell;
	private TextView mTvName;
	private TextView mTvSellprice;
	private TextView mTvMaoLi;
	private YGFXAdapter ygfxAdapter;
	private List<YGFXBean> beans;
	private Activity activity;
	private YGFXProfitBean profitBean;//毛利
	private BKProfitBean bkProfitBean;//毛利
	private int countNo;

	@SuppressLint("ValidFragment")
	public Fragment_today_total_w(int pageNo, int countNo) {
		super();
		this.pageNo=pageNo;
		this.countNo=countNo;
	}

	public Fragment_today_total_w() {
		super();
	}

	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		app = (MyApplication) getActivity().getApplication();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view is inflated once and kept, so later calls reuse it; it must first be detached
		// from its old parent, because Android throws IllegalStateException when a view that still
		// has a parent is added again.
		if (view == null) {
			view = inflater.inflate(
					R.layout.new_fragment_vip_goodssell,
					null);
			tv_sell_num = (TextView) view.findViewById(R.id.tv_sell_num);
			tv_sale = (TextView) view.findViewById(R.id.tv_sale);
			tv_profit = (TextView) view.findViewById(R.id.tv_profit);
			tv_profit_percent = (TextView) view
					.findViewById(R.id.tv_profit_percent);
			lv = (XListView) view.findViewById(R.id.lv);
			tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
			ygfxAdapter = new YGFXAdapter(getActivity(),countNo);
			lv.setAdapter(ygfxAdapter);
			// Paging is off, so onLoadMore is never needed and stays empty; each load replaces the
			// whole list.
			lv.setPullLoadEnable(false);
			lv.setRefreshListViewListener(this);
			view.findViewById(R.id.ll_discrib).setVisibility(View.GONE);
			tv_sell = (TextView) view.findViewById(R.id.tv_sell);
			setXUX(lv);
			initData();
		} else {
			if (view.getParent() != null) {
				ViewGroup parent = (ViewGroup) view.getParent();
				parent.removeView(view);
			}

		}
		return view;
	}

	@Override
	public void initDataPost() {
		Map<String, String> params = new HashMap<>();
		// Any countNo other than 1 or 2, including the 0 left by the no-argument constructor,
		// sends no InterfaceCode at all.
		if (countNo == 1) {//毛利
			params.put("InterfaceCode", "21002070801");//员工毛利
		} else if (countNo == 2) {
			params.put("InterfaceCode", "21002070803");//员工充值
		}

		// Without a filter, the shop is the current store and the range is the one initData just
		// wrote into cCount; with a filter, fBean's dates win and only the shop falls back to the
		// current store.
		if (fBean == null) {
			params.put("ShipIDList", "'" + SYSBeanStore.mdInfo.getID() + "'");
			params.put("BeginDate", "" + cCount.getBeginDate());
			params.put("EndDate", cCount.getEndDate() + "");
			params.put("List", "");
			params.put("Info", "");
		} else {
			MDInfo shopId = fBean.getShopId();
			if (shopId != null) {
				params.put("ShipIDList", "'" + Utils.getContent(shopId.getSHOPID()) + "'");
			} else {
				params.put("ShipIDList", "'" + SYSBeanStore.mdInfo.getID() + "'");
			}

			params.put("BeginDate", fBean.getBeginDateTypeLong() + "");
			params.put("EndDate", fBean.getEndDateTypeLong() + "");
			params.put("List", "");
			params.put("Info", "");
		}
		// 请求数据
		XUitlsHttp.http().post(params, new NetCallBack() {
			@Override
			public void onSuccess(String result, int requestCode) {
				HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
				postMessage(bean);
			}

			@Override
			public void onFail(Object obj, int requestCode) {
				// On failure only the refresh spinner stops; the rows and totals already shown
				// stay as they were.
				lv.stopRefresh();
			}
		}, this, 0);
	}

	private void postMessage(HttpBean bean) {
		// If the response is not a success, the earlier beans and totals stay in the fields and
		// changeUI redraws them unchanged.
		if (bean.success) {
			JSONObject jsonObject = JSONObject.parseObject(bean.content);
			if (countNo == 1) {//毛利
				profitBean = JSON.parseObject(jsonObject.getString("Info"), YGFXProfitBean.class);
			} else if (countNo == 2) {
				bkProfitBean = JSON.parseObject(jsonObject.getString("Info"), BKProfitBean.class);
			}

			// The row list has the same element type for both variants; only the "Info" totals
			// object differs by countNo.
			beans = JSON.parseArray(jsonObject.getString("List"), YGFXBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		// A null or empty row list hides the list and shows the no-data text instead.
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
		}
		initView();
	}


	@Override
	public void initView() {
		// The adapter is not cleared here; onRefresh and changeAdapter clear it before reloading,
		// so rows do not pile up across loads.
		ygfxAdapter.addData(beans);
		if (beans != null) {
			ygfxAdapter.notifyDataSetInvalidated();
			if (countNo == 1) {//毛利
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// XListView counts its header rows in the position, so they are subtracted
						// to get the adapter index; with one header, tapping position 3 opens
						// beans entry 2.
						position = position - lv.getHeaderViewsCount();
						YGFXBean bean = (YGFXBean) ygfxAdapter.getBeans().get(position);
						Intent intent = new Intent(getActivity(),
								New_XSdetailActivity.class);
						intent.putExtra("YGFXBean", bean);
						// cCount is passed along so the detail screen can use the same date range
						// and page state as this list.
						intent.putExtra("cCount", cCount);
						startActivity(intent);
					}
				});
			} else if (countNo == 2) {//充值
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						position = position - lv.getHeaderViewsCount();
						YGFXBean bean = (YGFXBean) ygfxAdapter.getBeans().get(position);
						Intent intent = new Intent(getActivity(),
								New_CZdetailActivity.class);
						intent.putExtra("YGFXBean", bean);
						intent.putExtra("cCount", cCount);
						startActivity(intent);

					}
				});
			}

		}
		String rmbUinit = Utils.getRMBUinit();
		// countNo is set only by the constructor, so postMessage fills at most one of the two
		// totals beans and at most one of these blocks runs.
		if(profitBean != null){
			tv_sell_num.setText(Utils.getContentZ(profitBean.getSUMQTY()));// 销售指标总计
			tv_sale.setText( rmbUinit+ Utils.getContentZ(profitBean.getSUMPAYMONEY())); // 销售总计
			tv_profit.setText( rmbUinit+ Utils.getContentZ(profitBean.getSUMGPMONEY())); // 毛利总计
			tv_profit_percent.setText(Utils.getContentZ(profitBean.getRATE())+"%");//毛利率
		}

		if (bkProfitBean != null) {
			// The recharge variant reuses the sales layout, so the first total's caption is
			// relabelled and shows the recharge count instead of a quantity.
			tv_sell.setText("充值次数");
			tv_sell_num.setText(Utils.getContentZ(bkProfitBean.getPAYCOUNT()));// 销售指标总计
			tv_sale.setText( rmbUinit+ Utils.getContentZ(bkProfitBean.getSUMPAYMONEY())); // 销售总计
			tv_profit.setText( rmbUinit+ Utils.getContentZ(bkProfitBean.getSUMGPMONEY())); // 毛利总计
			tv_profit_percent.setText(Utils.getContentZ(bkProfitBean.getRATE())+"%");//毛利率
		}

	}

	@Override
	public void onRefresh() {
		// Rows are cleared and the page is reset to 1 before initData recomputes the range from
		// pageNo and posts again.
		ygfxAdapter.clean();
		cCount.setPN(1);
		initData();
	}

	@Override
	public void onLoadMore() {

	}


	/**
	 * The filter is stored by changeAdapter, and from then on its shop and dates are used in
	 * initDataPost.
	 */
	public void initFilter(FilterBean fBean) {
		changeAdapter(ygfxAdapter, fBean);
	}


}
