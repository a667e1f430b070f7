/*
 * Shows a member's consumption history as a paged list, with total spend, bill count and
 * count-based consumption above it. The member comes from the launching intent, and the shared
 * layout's unrelated sections are hidden. Each request asks for page pn, and every reply's rows
 * are appended to the adapter. Pull-to-refresh clears the adapter and goes back to page 1,
 * load-more moves to the next page, and a failed call steps pn back.
 */
package yst.apk.activity.dianpu;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.HYXMDetailAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.HYxfmxBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_HYXFMXActivity extends BaseActivity implements NetCallBack {

	private Button btSave;
	private LinearLayout mllPostCard, mll_changePsw, mll_cardnum, mll_gsbk, mll_mx;
	private TextView mTv1;
	private TextView mTv3, mTv4;
	private TextView mTv5;
	private TextView mTv_hytype;

	private EditText etpsw1, etpsw2, etInstruction;
	private EditText etPrice;
	private EditText etCardNum;

	private EditText et_describe;
	private TextView mtvMX1;
	private TextView mtvMX2;

	private List<HYxfmxBean> beans;
	private String SumMoney;
	private String SumBillCount;
	private String CalcCount;
	private XListView mxlv;
	private HYXMDetailAdapter adapter;
	/**
	 * One-based page number sent as PN; load-more raises it and onFail lowers it again, never
	 * below 1.
	 */
	private int pn = 1;
	private PageInfo pageInfo;
	private ImageView icon;
	private TextView tv_money;
	private TextView tv_jf;
	/**
	 * requestData1 calls getID on this without a null check, so the intent must carry a JZFSBean.
	 */
	private JZFSBean jzBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		initData();
		initView();

	}

	private void initData() {
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
	}

	private void initView() {
		setTitle("会员详情");
		mllPostCard = findViewById(R.id.postcard);
		mTv1 = findViewById(R.id.tv1);
		mTv_hytype = findViewById(R.id.tv_hytype);
		mTv3 = findViewById(R.id.tv3);
		mTv4 = findViewById(R.id.tv4);
		mTv5 = findViewById(R.id.tv5);
		icon = findViewById(R.id.icon);
		tv_money = findViewById(R.id.tvCard);
		tv_jf = findViewById(R.id.tvIntegral);
		mll_changePsw = findViewById(R.id.ll_changePsw);
		mll_gsbk = findViewById(R.id.ll_gsbk);
		mll_cardnum = findViewById(R.id.ll_cardnum);
		mll_mx = findViewById(R.id.ll_mx);

		mtvMX1 = findViewById(R.id.tvMX1);
		mtvMX2 = findViewById(R.id.tvMX2);
		btSave = findViewById(R.id.bt_save);
		mxlv = findViewById(R.id.mxlv);
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);
		mllPostCard.setVisibility(View.GONE);
		btSave.setVisibility(View.GONE);
		setTitle("消费明细");
		mtvMX1.setText("累计消费：");
		mtvMX2.setText("计次时段消费：");

		mll_mx.setVisibility(View.VISIBLE);
		mxlv.setPullLoadEnable(true);
		mxlv.setPullRefreshEnable(true);

		mxlv.setRefreshListViewListener(new XListView.XListViewListener() {

			@Override
			public void onRefresh() {
				// Clearing before resetting pn keeps the fresh first page from being appended
				// after the old rows.
				adapter.clean();
				pn = 1;
				requestData1();
			}

			@Override
			public void onLoadMore() {
				// pn is raised before the call; if the call fails, onFail steps it back so the
				// same page is asked for again.
				pn++;
				requestData1();
			}
		});
		adapter = new HYXMDetailAdapter(getApplicationContext(), beans);
		mxlv.setAdapter(adapter);

		// Loads the first page as soon as the view is built.
		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_save:
				break;
		}
	}

	@Override
	public void requestData1() {
		hideProgress();
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "501020221");
		map.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
		map.put("VipId", jzBean.getID());
		map.put("PN", pn + "");
		XUitlsHttp.http().post(map, this, this, 100001);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.i("fbr", bean.toString());
		if (bean.success) {
			// Totals sit at the top level of the content; PageData holds the paging info and the
			// DataArr rows of this page, which are appended to the adapter.
			JSONObject obj = JSONObject.parseObject(bean.content);
			JSONObject jsonObject = obj.getJSONObject("PageData");
			pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
			SumMoney = obj.getString("SumMoney");
			SumBillCount = obj.getString("SumBillCount");
			CalcCount = obj.getString("CalcCount");
			beans = JSON.parseArray(jsonObject.getString("DataArr"), HYxfmxBean.class);
			adapter.addData(beans);
		}
		changeUI();
	}

	private void changeUI() {
		// Totals are wrapped in an orange font tag and appended as HTML after the label, e.g.
		// SumMoney "350" and SumBillCount "4" show "350元/4笔".
		String Sum0 = "<font color=\"#ff8a00\">" + SumMoney + "元/" + SumBillCount + "笔</font>";
		mtvMX1.setText("累计消费:");
		mtvMX1.append(Html.fromHtml(Sum0));
		String Sum1 = "<font color=\"#ff8a00\">" + CalcCount + "次</font>";
		mtvMX2.setText("计次时段消费:");
		mtvMX2.append(Html.fromHtml(Sum1));

		mxlv.stopLoadMore();
		mxlv.stopRefresh();
		// beans holds only the latest page, so this empty check looks at that page, not at all
		// rows loaded so far.
		if (beans == null || beans.size() == 0) {
			mxlv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			mxlv.setVisibility(View.VISIBLE);
			// Load-more stays enabled while fewer rows are loaded than the server total, e.g. 20
			// of 45 keeps it on and 45 of 45 turns it off.
			if (adapter.getCount() < pageInfo.getTotalNumber()) {
				mxlv.setPullLoadEnable(true);
			} else {
				mxlv.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSuccess(String result, int requstCode) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (requstCode) {
			case 100001:
				if (bean.success) {
					responseData1(bean);
				} else {
					Utils.toast(bean.message);
				}
				break;
		}
	}

	@Override
	public void onFail(Object ex, int requestCode) {
		mxlv.stopLoadMore();
		mxlv.stopRefresh();
		if (pn > 1) {
			pn--;
		}
	}

	@Override
	public void handlerMessage(Message msg) {
	}
}
