/*
 * Fetches paged GiftCountBean rows with interface code 21002070301 and shows them in a
 * pull-to-refresh XListView inside New_VIPIntegralTotalActivity. initDataPost builds the request
 * from the inherited filter fBean or from cCount, and cCount's page number is moved by onRefresh,
 * onLoadMore and the failure callback. postMessage parses totals, page info and rows; changeUI
 * appends the rows, sets the empty state and load-more, and gives the totals to the activity's
 * setBottom when this page is visible. initView here only refreshes the adapter.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_VIPIntegralTotalActivity;
import yst.apk.adapter.baobiao.GiftCountAdapter;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.ConsumTypeBean;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.GiftCountBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class Fragment_today_total_j extends MyFragment implements XListView.XListViewListener  
{
	View view;
	
	private TextView tvNoData;
	private XListView lv;
	private GiftCountAdapter giftCountAdapter;
	private PageInfo pageInfo;
	private CountInfoBean countBean;
	/**
	 * Only the latest response's rows; the adapter keeps the rows gathered across pages.
	 */
	private List<GiftCountBean> beans;
	private New_VIPIntegralTotalActivity activity;
	
	private boolean isVisibleToUser;
	@SuppressLint("ValidFragment")
	public Fragment_today_total_j() {
		super();
	}
	
	@SuppressLint("ValidFragment")
	public Fragment_today_total_j(int pageNo) {
		super();
		this.pageNo=pageNo;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be New_VIPIntegralTotalActivity, or this cast throws ClassCastException.
		activity=(New_VIPIntegralTotalActivity) getActivity();
		giftCountAdapter=new GiftCountAdapter(getActivity(), beans);
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) 
	{
		// The first call inflates the list, attaches the adapter and starts the first load; later
		// calls reuse the cached view.
		if(view==null)
		{
			view=inflater.inflate(R.layout.new_fragment_total, null);
			lv=(XListView) view.findViewById(R.id.lv);
			lv.setAdapter(giftCountAdapter);
			lv.setPullLoadEnable(false);
			lv.setRefreshListViewListener(this);
			tvNoData=(TextView) view.findViewById(R.id.tv_no_data);
			initData();
		}else
		{
			// A view can have only one parent, so the cached view is removed from its old
			// container before it is returned again.
			ViewGroup vg=(ViewGroup) view.getParent();
			if(vg!=null){vg.removeView(view);}
		}
		
		return view;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		initView();
		setListener();
		setXUX(lv);
	}
	@Override
	public void initDataPost() 
	{
		HashMap<String, String> map=new HashMap<>();
		map.put("InterfaceCode", "21002070301");
		
		// Without a filter, dates and paging come from cCount and the filter fields are sent
		// empty.
		if(fBean==null){
			map.put("VipCode", "");
			map.put("Shops", SYSBeanStore.mdInfo.getID());
			map.put("PayTypes", "");
			map.put("BeginDate", cCount.getBeginDate()+"");
			map.put("EndDate", cCount.getEndDate()+"");
			map.put("PN", cCount.getPN()+"");
			map.put("PageData", "");
			map.put("AppType", cCount.getAppType()+"");
			map.put("billcount", "");
			map.put("totalmoney", "");
			map.put("BillType", "");
		}else{
			// With a filter, Shops is still the current store; the filter supplies VipCode,
			// PayTypes (empty when no pay type is chosen), dates and BillType.
			map.put("VipCode", Utils.getContent(fBean.getVipCode()));
			map.put("Shops",SYSBeanStore.mdInfo.getID());
			ChoosePayModeBean shopId = fBean.getPayType();
			if(shopId!=null)
				map.put("PayTypes", Utils.getContent(shopId.getID()));
			else
				map.put("PayTypes","");
			map.put("BeginDate", fBean.getBeginDateTypeLong()+"");
			map.put("EndDate",fBean.getEndDateTypeLong()+"");
			map.put("PN", cCount.getPN()+"");
			map.put("PageData", "");
			map.put("AppType", cCount.getAppType()+"");
			map.put("billcount", "");
			map.put("totalmoney", "");
			map.put("BillType", getSaleTypes());
		}
		// On failure the loading indicator stops and an advanced page is stepped back.
		XUitlsHttp.http().post(map, new NetCallBack() {
			
			@Override
			public void onSuccess(String result, int type) 
			{
				HttpBean hb=new HttpBean(HttpBean.FLAGSUCCESS, result);
				postMessage(hb);
			}
			
			@Override
			public void onFail(Object ex, int type) 
			{	
				lv.stopLoadMore();
				lv.stopRefresh();
				// The guard keeps the page number at 1 or above.
				if(cCount.getPN()>1)
					cCount.setPN(cCount.getPN()-1);
			}
		}, this, 0);
	}
	
	private void postMessage(HttpBean hb) 
	{
		if(hb.success)
		{
			String msg=hb.content;
			// The body is parsed twice: PageData gives the page info and DataArr rows, and the
			// whole body gives the totals.
			JSONObject job=JSONObject.parseObject(msg);
			JSONObject json=job.getJSONObject("PageData");
			pageInfo=JSON.parseObject(json.toString(), PageInfo.class);
			countBean=JSON.parseObject(msg, CountInfoBean.class);
			// The bill count is replaced with PageData's total record count.
			countBean.setBillcount(pageInfo.getTotalNumber());//兼容特殊处理
			String jsonArr=json.getString("DataArr");
			beans=JSON.parseArray(jsonArr, GiftCountBean.class);
		}
		// changeUI runs even when hb.success is false, with the fields left from the previous
		// response.
		changeUI();
	}
	
	private String getSaleTypes() 
	{
		// Called only on the filter path, so fBean is non-null. Each type number is followed by
		// "=": numbers 2 and 5 give "2=5=", and an empty or missing list gives "".
		List<ConsumTypeBean> cType = fBean.getcType();
		if(cType==null||cType.size()==0)
			return "";
		else
		{
			StringBuffer saleTyesBuffer=new StringBuffer();
			for(int i=0;i<cType.size();i++)
			{
				saleTyesBuffer.append(cType.get(i).getNum());
				saleTyesBuffer.append("=");
			}
			return saleTyesBuffer.toString();
			
		}
	}

	private void changeUI() 
	{
		lv.stopLoadMore();
		lv.stopRefresh();
		// Rows are appended; onRefresh clears the adapter before page 1 is requested again.
		giftCountAdapter.addData(beans);
		if(beans==null||beans.size()==0)
		{
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		}else
		{
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			// Load-more stays on only while the returned page is below the page count: page 1 of 4
			// enables it, page 4 of 4 turns it off.
			if(pageInfo.getPN()<pageInfo.getPageNumber()){
				lv.setPullLoadEnable(true);
			}else{
				lv.setPullLoadEnable(false);
			}
		}
		initView();
		if(isVisibleToUser)
		activity.setBottom(countBean,pageNo);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser=isVisibleToUser;
		// The totals are pushed on both showing and hiding, once any response has arrived.
		if(countBean!=null)
		activity.setBottom(countBean,pageNo);
	}
	@Override
	public void initView() {
		// Rows are added in changeUI, so this only redraws the list.
		giftCountAdapter.notifyDataSetChanged();
	}

	private void setListener() {
		
	}

	@Override
	public void onRefresh() {
		// Clearing before PN returns to 1 stops the new first page from following the old rows.
		giftCountAdapter.clean();
		cCount.setPN(1);
		initData();
	}
	@Override
	public void onLoadMore() {
		// The page is advanced before the request and is stepped back if that request fails.
		cCount.setPN(cCount.getPN()+1);
		initData();
	}

	public void initFilter(FilterBean fBean) {
		changeAdapter( giftCountAdapter,fBean);
	}
}
