/*
 * Lets the user pick an HYListbean record, shows the GoodsBean list passed in through the intent,
 * and submits them together to the server. Each goods row shows its GIFTINTEGRAL and quantity, and
 * tapping a row opens New_GoodsJFChangeActivity; the quantity it returns is written back into
 * goodsResult and all rows are rebuilt. Every row rebuild recomputes the total, and the submit
 * reads that total back from the screen. A successful submit may print a BillBean, either directly
 * or through PrintNewActivity.
 */
package yst.apk.activity.dianpu;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityCheckoutBase7Binding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.GoodsBean;
import yst.apk.javabean.GoodsSendInfoBean;
import yst.apk.javabean.HYInfoBean;
import yst.apk.javabean.YHQBean;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.dianpu.SPLPFileItemBean;
import yst.apk.javabean.dianpu.StaffBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.manager.MyActivityManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

public class New_SPDHActivity extends BaseActivity implements NetCallBack {

	 HYInfoBean mHYInfoBean;

	private TextView tv_jf, tv_get_jf;

	private TextView tvhjprice;

	SPLPFileItemBean item1 = new SPLPFileItemBean();
	private CheckBox cb;
	private ImageView icon;
	private EditText dt_remark;
	private TextView mTv1;
	private TextView mTv2;
	private TextView mTv3;
	private TextView mTv4;
	private TextView mTv5;
	private TextView tv_youhui;
	private TextView tv_yfje;
	private ChoosePayModeBean mode;
	private ParameterSetting parameterSetting;
	/**
	 * Read from the "which" intent extra in onCreate, and -1 when that extra is absent.
	 */
	private int isWhich;

	/**
	 * Holds the chosen record. It stays null until it arrives in the launching intent or comes
	 * back from HyActivity, and checkData will not submit while it is null.
	 */
	private HYListbean jzBean;
	private String project;
	private YHQBean yhBean;
	public static final int FLAG_SPFILE = 133;
	/**
	 * Holds the goods from the "SPGLBean" extra. The row builder, countMoney, getGoodsJSON and the
	 * quantity update all share this list, so its sellerNum values are the only store of
	 * quantities.
	 */
	private List<GoodsBean> goodsResult;
	/**
	 * Holds the staff returned by New_StaffFileActivity, which is passed back to that screen as
	 * its preselection.
	 */
	private List<StaffBean> beans;
	private TextView tv122;
	private LinearLayout fllv;
	private CheckBox check_print;

	private PrintAssist printAssist;
	private CheckBox check_msg;
	private TextView mTvzffs;

	// 支付方式 + 积分比例 + 销售人员
	private static final int NORMAL_ZFFS = 11121;
	/**
	 * These request codes route results in onActivityResult, next to FLAG_SPFILE, which is used
	 * for the per-row quantity edit.
	 */
	private static final int NORMAL_JFBL = 11122;
	private static final int NORMAL_SELLER = 11123;
	private static final int CHOOSE_HY = 11125;

	private LinearLayout mLl_jfbl;
	private TextView mTvjfbl;
	private LinearLayout mLl_yc15;
	private LinearLayout mLl_ptjz;
	Intent intent = new Intent();
	private static final int QUICK_YOUHUI = 11114;

	private static final int CHOOSE_ZKTYPE = 11124;

	private TextView mTvZKType;
	private TextView mTv_hytype;

	private NewActivityCheckoutBase7Binding mDataBinding;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before bindView, because bindView registers the click listener on
		// mDataBinding.chooseHyFrame.
		mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base7);
		printAssist = new PrintAssist(this);
		bindView();
		initView();
		// Intent extras are read only after bindView, because initHy writes into the bound views.
		isWhich = getIntent().getIntExtra("which", -1);
		jzBean = getIntent().getParcelableExtra("HYListbean");
		if (jzBean != null) {
			initHy();
		}
		goodsResult = (List<GoodsBean>) getIntent().getSerializableExtra(
				"SPGLBean");

		// Needs fllv from bindView and goodsResult from the line above. A null list leaves the
		// container empty.
		initFllv();

	}



	private void requestParames() {
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("InterfaceCode", "2100127_01");
		XUitlsHttp.http().post(params, this, this, 100003);
	}

	private void initView() {
		setTitle("积分兑换礼品");
	}

	private void bindView() {
		cb = (CheckBox) findViewById(R.id.cb);
		icon = (ImageView) findViewById(R.id.icon);
		mDataBinding.chooseHyFrame.setOnClickListener(this);
		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv5 = (TextView) findViewById(R.id.tv5);
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);
		tv_yfje = (TextView) findViewById(R.id.tv_yfje);
		tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);

		fllv = (LinearLayout) findViewById(R.id.fllv);
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);
		dt_remark = (EditText) findViewById(R.id.dt_remark);

		check_msg = (CheckBox) findViewById(R.id.check_msg);
		check_print = (CheckBox) findViewById(R.id.check_print);
		// The print checkbox starts from the shared printer configuration's auto-print flag.
		// getDelSubmit reads it after a successful submit.
		check_print.setChecked(SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint());

		findViewById(R.id.btn).setOnClickListener(this);

	}


	/**
	 * This is the gate before requestSubmit. The total text is written by countMoney, which only
	 * runs while rows are built, so a non-empty value normally means at least one row was drawn.
	 */
	private void checkData() {
		if (jzBean == null) {
			Utils.toast("请选择会员");
			return;
		}

		if (TextUtils.isEmpty(tvhjprice.getText().toString().trim())) {
			Utils.toast("请选择商品");
			return;
		}
		requestSubmit();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn:
				checkData();
				break;
			case R.id.ll_seller:
				intent.setClass(getApplicationContext(),
						New_StaffFileActivity.class);
				intent.putExtra("beans", (ArrayList<StaffBean>) beans);
				startActivityForResult(intent, NORMAL_SELLER);
				break;
			case R.id.choose_hy_frame:
				// The extra "New_JZActivity" = 5 is passed to HyActivity, and the chosen record
				// comes back under CHOOSE_HY as "HYListbean".
				startActivityForResult(new Intent(this, HyActivity.class).putExtra("New_JZActivity", 5), CHOOSE_HY);
				break;


			default:
				break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A returned GoodsBean is matched by ID, and only its sellerNum is copied. For example, if
		// the returned bean has ID "7" and sellerNum 3, the list entry with ID "7" gets quantity
		// 3, and initFllv then redraws the rows and the total.
		if (requestCode == FLAG_SPFILE && resultCode == RESULT_OK) {
			GoodsBean bean = (GoodsBean) data.getSerializableExtra("GoodsBean");
			for (int i = 0; i < goodsResult.size(); i++) {
				GoodsBean goodsBean = goodsResult.get(i);
				if (goodsBean.getID().equals(bean.getID())) {
					goodsResult.get(i).setSellerNum(bean.getSellerNum());
				}
			}
			initFllv();
		} else if (requestCode == NORMAL_SELLER && resultCode == RESULT_OK) {
			// The staff list is only stored here. It is sent back as the preselection the next
			// time the staff picker opens.
			beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");

		} else if (requestCode == CHOOSE_HY && resultCode == RESULT_OK) {
			jzBean = data.getParcelableExtra("HYListbean");
			initHy();
		}

	}


	/**
	 * Shows the record's image, name and INTEGRAL, and hides the placeholder prompt. Glide falls
	 * back to the same drawable when the URL is null or fails to load.
	 */
	public void initHy() {
		if (jzBean != null) {
			mDataBinding.tvChoose.setVisibility(View.GONE);
			mDataBinding.llHyItem.setVisibility(View.VISIBLE);
			Glide.with(this)
					.load(jzBean.getIMAGEURL())
					.error(R.drawable.ic_hycz)
					.placeholder(R.drawable.ic_hycz)
					.fallback(R.drawable.ic_hycz)
					.into(mDataBinding.imgIcon);
			mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
			mDataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getINTEGRAL()));

			// The delete icon stays visible only when the launching intent sets "isDeleteHy" to
			// true.
			boolean isDeleteHy = getIntent().getBooleanExtra("isDeleteHy", false);
			if (!isDeleteHy) {
				mDataBinding.imgDelete.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void initFllv() {
		// Clears the old rows first, so a repeated call after a quantity change does not add
		// duplicate rows.
		fllv.removeAllViews();
		if (goodsResult == null) {
			return;
		}
		final List<GoodsBean> bean1 = goodsResult;
		if (bean1 == null) {
			return;
		}
		for (int i = 0; i < bean1.size(); i++) {
			View inflate = LayoutInflater.from(New_SPDHActivity.this).inflate(
					R.layout.new_item_goods_show2, null);
			fllv.addView(inflate);
			initItem(inflate, bean1.get(i));
		}
	}



	/**
	 * Fills one row and makes a tap open the quantity editor for that bean. The result returns
	 * under FLAG_SPFILE, where it is matched back by ID.
	 */
	private void initItem(View item, final GoodsBean bean) {
		item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplication(),
						New_GoodsJFChangeActivity.class);
				intent.putExtra("GoodsBean", bean);
				startActivityForResult(intent, FLAG_SPFILE);

			}
		});

		TextView tv_goods_name = (TextView) item.findViewById(R.id.tv_name);
		TextView tv_goods_price = (TextView) item.findViewById(R.id.tv_price);
		TextView tv_goods_num = (TextView) item.findViewById(R.id.tv_num);
		ImageView icon = (ImageView) item.findViewById(R.id.img_icon);

		tv_goods_name.setText(Utils.getContent(bean.getNAME()));
		tv_goods_price.setText(Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		tv_goods_num.setText(Utils.getContentZ(bean.getSellerNum()));

		Glide.with(this)
				.load("http://203.0.113.10:8080/resources/goodsimage/"
						+ bean.getID() + ".png").error(R.drawable.yhzq)
				.fallback(R.drawable.yhzq).placeholder(R.drawable.yhzq)
				.into(icon);
		// This runs once per row, and each call sums the whole list. The call made for the last
		// row therefore leaves the final total on screen.
		countMoney();
	}

	/**
	 * Sums GIFTINTEGRAL × sellerNum over every good and writes the sum to both total fields. For
	 * example, "50" × 2 plus "20" × 1 gives 120, which is formatted by Utils.m2. A sum of 0 is
	 * written as "0.00".
	 */
	public void countMoney() {
		float money2 = 0;

		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean bean = goodsResult.get(i);
			// Float.parseFloat throws if GIFTINTEGRAL is null or not numeric, and that exception
			// stops the row build.
			float money = Float.parseFloat(bean.getGIFTINTEGRAL())
					* bean.getSellerNum();
			money2 += money;
		}
		if (money2 == 0) {
			tvhjprice.setText("0.00");
			tv_yfje.setText("0.00");
		} else {
			tvhjprice.setText(Utils.m2(money2));
			tv_yfje.setText(Utils.m2(money2));
		}

	}

    /**
     * Shows progress before posting. The progress is hidden in getDelSubmit on a response, or in
     * onFail.
     */
    private void requestSubmit() {
        showProgress();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "501020315");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        params.put("VipId", Utils.getContent(jzBean.getID()));
        params.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        params.put("GoodsDetail", getGoodsJSON());
        // PayIntegral is parsed back from the displayed total, and BigDecimal.intValue drops any
        // fraction, so "120.00" is sent as 120.
        params.put("PayIntegral",
                "" + new BigDecimal(tvhjprice.getText().toString().trim())
                        .intValue());
        // IsSms follows the message checkbox, which the parameter response may have pre-ticked.
        params.put("IsSms", check_msg.isChecked() ? "1" : "0");
        XUitlsHttp.http().post(params, this, this, 100001);
    }

	/**
	 * Handles the submit response. On success it broadcasts an EventBusMessage with code 65538,
	 * parses the BillBean, calls goActicityByName for New_HYdetailActivity and, if printing was
	 * ticked, prints. The progress is hidden in both the success and failure cases.
	 */
	private void getDelSubmit(HttpBean response) {
		Utils.toast(response.getMessage());
		if (response.success) {
			EventBus.getDefault().post(new EventBusMessage<>(65538, ""));

			BillBean bean = JSON.parseObject(response.content, BillBean.class);
			MyActivityManager.getInstance().goActicityByName("yst.apk.activity.dianpu.New_HYdetailActivity");
			if (check_print.isChecked()) {
				// With a connected printer the bill is sent straight to PrintAssist with type 2.
				// Otherwise PrintNewActivity is opened with the same bill and type.
				if (SingletonPattern.getInstance().getPrinter().isConnect()) {
					printAssist.loadData(2, bean, -1);
				} else {
					PrintNewActivity.start(this, bean, 2);
				}
			}

		}
		hideProgress();
	}

	/**
	 * Builds the GoodsDetail payload from goods whose sellerNum is above 0, numbering their Id
	 * fields "1", "2" and so on in list order. For example, with quantities [0, 2, 1], two entries
	 * are produced: the second good gets Id "1" and the third gets Id "2". Zero-quantity goods use
	 * up no number.
	 */
	private String getGoodsJSON() {
		List<GoodsSendInfoBean> list = new ArrayList<>();
		int num = 1;
		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean bean1 = goodsResult.get(i);
			if (bean1.getSellerNum() > 0) {
				GoodsSendInfoBean newbean = new GoodsSendInfoBean();
				newbean.setSizeId("");
				newbean.setId("" + num);
				newbean.setGoodsId(bean1.getID());
				newbean.setQty(bean1.getSellerNum());
				newbean.setPrice(Float.parseFloat(bean1.getGIFTINTEGRAL()));
				// Here GIFTINTEGRAL must be an integer string, because Integer.parseInt throws on
				// a value such as "12.5". Price uses the same text parsed as a float.
				newbean.setPayIntegral(Integer.parseInt(bean1.getGIFTINTEGRAL())
						* bean1.getSellerNum());
				list.add(newbean);
				num++;
			}
		}
		// PascalNameFilter upper-cases the first letter of each JSON property name, which fixes
		// the key names the server receives.
		String goods = JSON.toJSONString(list, new PascalNameFilter(),
				new SerializerFeature[0]);
		return goods;
	}

	@Override
	public void requestData1() {
	}

	@Override
	public void responseData1(HttpBean response) {
	}

	@Override
	public void onSuccess(String result, int tag) {
		// Every response is wrapped the same way, and the tag chooses the handler: 100001 is the
		// submit and 100003 is the parameter request.
		HttpBean response = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (tag) {
			case 100001:
				getDelSubmit(response);
				break;
			case 100003:
				if (response.success) {
					parameterSetting = JSON.parseObject(JSONObject.parseObject(response.content).getString("obj"),
							ParameterSetting.class);

					if (parameterSetting != null) {
						// The message checkbox is only ever ticked here, never cleared, so the
						// user's own choice holds when the flag is false.
						if (parameterSetting.isAUTOSENDPAYSMS()) {
							mDataBinding.checkMsg.setChecked(true);
						}
					}

				} else {
					Utils.toast(response.message);
				}
				break;
		}
	}

	/**
	 * A failed request only hides progress and shows no message. The screen stays as it was, so
	 * the user can submit again.
	 */
	@Override
	public void onFail(Object error, int tag) {
		hideProgress();
	}

	@Override
	public void handlerMessage(Message msg) {
	}
}
