/*
 * Lists recharge detail records page by page in a pull-to-refresh XListView. The CzCount and
 * YGFXBean from the starting intent give the date range, shop and employee list for each request,
 * and pn is the page number sent. requestData1 posts the request, responseData1 parses PageData
 * into pageInfo and the record list, and changeUI appends the records. Load-more stays on only
 * while pages remain. Refresh clears the adapter and goes back to page 1, load-more advances pn
 * and the CzCount page together, and a failed request steps both back.
 */
package yst.apk.activity.baobiao;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.CzDetailsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.XSDetailsBean;
import yst.apk.javabean.baobiao.YGFXBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_CZdetailActivity extends BaseActivity implements
		XListView.XListViewListener {

	private XListView lv;
	private List<XSDetailsBean> beans;
	private CzDetailsAdapter adapter;
	private CzCount cCount;
	/**
	 * Paging info from the last successful response; null until then, which is how requestData1
	 * shows the progress dialog only for the first load.
	 */
	private PageInfo pageInfo;
	/**
	 * Page number sent as PN; moved in step with the page number held in cCount.
	 */
	private int pn = 1;
	private TextView tvNoData;
	private YGFXBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		lv = (XListView) findViewById(R.id.listview);
		adapter=new CzDetailsAdapter(this);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(this);
		// Both extras must be present, since requestData1 reads them on every call.
		cCount = (CzCount) getIntent().getSerializableExtra("cCount");
		bean=(YGFXBean) getIntent().getSerializableExtra("YGFXBean");
		initView();
	}

	private void initView() {
		setTitle("充值详情");
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		requestData1();
	}

	@Override
	public void requestData1() {
		if(pageInfo==null){
			showProgress();
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("InterfaceCode", "21002070804");
		map.put("ShipID", Utils.getContent(bean.getSHOPID()));
		// The dates are joined with an empty string, so a null date is sent as the text null.
		map.put("BeginDate", ""+cCount.getBeginDate());
		map.put("EndDate", ""+cCount.getEndDate());
		map.put("PageData","");		
		map.put("SaleEmpID", Utils.getContent(bean.getSALEEMPLIST()));
		map.put("PN", ""+pn);
		
		// On failure the progress dialog and the list's loading state are turned off.
		XUitlsHttp.http().post(map, new NetCallBack() {
			@Override
			public void onSuccess(String str, int flag) {
				HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
				responseData1(httpBean);
			}

			@Override
			public void onFail(Object str, int flag) {
				hideProgress();
				lv.stopLoadMore();
				lv.stopRefresh();
				// Example: a failed load of page 3 puts pn back to 2, so the next load-more asks
				// for page 3 again; a failed first page stays at 1.
				if (pn > 1) {
					pn--;
					cCount.setPN(cCount.getPN() - 1);
				}
				// The empty view appears only if nothing is loaded yet; rows already in the list
				// stay visible.
				if (adapter.getCount() == 0) {
					lv.setVisibility(View.GONE);
					tvNoData.setVisibility(View.VISIBLE);
				}
			}
		}, this, 0);
	}

	@Override
	public void responseData1(HttpBean httpBean) {
		hideProgress();
		Log.e("devtag", httpBean.toString());
		/* 获取服务器返回的信息 */
		if (httpBean.success) {
			// PageData carries both the paging fields read into PageInfo and the DataArr array of
			// records.
			JSONObject object = JSONObject.parseObject(httpBean.content);
			JSONObject json = object.getJSONObject("PageData");
			pageInfo = JSON.parseObject(json.toString(), PageInfo.class);
			beans = JSON.parseArray(
					json.getString("DataArr"),
					XSDetailsBean.class);
		}
		/* 更新ui界面 */
		changeUI();
	}

	private void changeUI() {
		// Both loading indicators stop whatever the outcome, since changeUI also runs after an
		// unsuccessful response.
		lv.stopLoadMore();
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			/* 显示无数据视图 */
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			/* 隐藏无数据视图 */
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			/* 是否启动上拉加载更多 */
			if (pageInfo.getPN() < pageInfo.getPageNumber()) {
				// Example: PN 2 of PageNumber 3 keeps load-more on; PN 3 of 3 turns it off.
				lv.setPullLoadEnable(true);
			} else {
				lv.setPullLoadEnable(false);
			}
		}// 添加
		// Rows are appended, not replaced; onRefresh clears the adapter before asking for page 1.
		adapter.addData(beans);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onRefresh() {
		adapter.clean();
		cCount.setPN(1);
		pn = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {
		// cCount and pn move up together so both page numbers keep the same value.
		cCount.setPN(cCount.getPN() + 1);
		pn++;
		requestData1();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {

	}

}
