/*
 * Lets the user add or subtract points for one member and save the change. The member record comes
 * from the launching intent. It fills the header and the current points, and the adjusted total is
 * recomputed on each edit of the amount field. Save posts the whole-number adjustment, remark and
 * SMS flag. A successful reply that parses into a bill triggers a broadcast, then an optional
 * receipt print, then closes the screen. The toolbar menu opens a report screen.
 */
package yst.apk.activity.dianpu;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.baobiao.ReportFormsActivity;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityHydetailUpdateBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;
import yst.apk.wight.MyListView1;
import yst.apk.wight.XListView;

public class New_HYJFTZActivity extends BaseActivity implements
		NetCallBack {
	private static final int OBJCOUNT = 12361;
	private static final int OBJTIME = 12371;
	private static final int LISTBEAN = 123500;

	private Button btSave;
	private EditText etPrice;
	private EditText etInstruction;
	private TextView mtvPrice1;
	private TextView mtvPrice2;
	private TextView mtvTo;
	private TextView mtvFrom;
	private TextView mtvUpdate;
	private LinearLayout mll_yejftz;

	private String price;
	private BillBean bill;
	private String instruction;
	private String id, shopid;
	private ParameterSetting parameterSetting;

	private MyListView1 mLv;
	private XListView mxlv;
	private CheckBox cbsmg, check_print;

	private List<Object> objbeans = new ArrayList<>();
	private NewActivityHydetailUpdateBinding dataBinding;
	private PrintAssist printAssist;

	/**
	 * initData must run before initView, because initView reads jzBean to fill the header and the
	 * current points.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_hydetail_update);
		initData();
		initView();
		this.inflateToolbar(R.menu.menu_search);
	}

	/**
	 * The clicked item is not checked, so every menu item opens the report screen with type 8 and
	 * adjust index 0, started through Utils.startActivity with a code string.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		ParameterBean bean = new ParameterBean();
		bean.setMdInfo(SYSBeanStore.mdInfo);
		bean.setAdjustIndex(0);
		bean.setType(8);
		Intent it = new Intent(this, ReportFormsActivity.class).putExtra("values", bean);
		Utils.startActivity(this, "501050409", it);
		return super.onMenuItemClick(item);
	}

	private JZFSBean jzBean;

	/**
	 * jzBean may be null; id then becomes "", and a save still posts with an empty VipId.
	 */
	private void initData() {
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
		shopid = SYSBeanStore.loginInfo.getShopID();
		id = jzBean != null ? jzBean.getID() : "";
		printAssist = new PrintAssist(this);
	}

	private void initView() {
		setTitle("积分调整");
		cbsmg = findViewById(R.id.check_msg);
		// The SMS checkbox starts from the company config and the print checkbox starts from the
		// printer config; onSuccess case 100003 can later turn SMS on.
		cbsmg.setChecked(SYSBeanStore.companyConfig.isAUTOSENDCHANAGESMS());

		check_print = findViewById(R.id.check_print);
		check_print.setChecked(SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint());

		mLv = findViewById(R.id.lv);
		mll_yejftz = findViewById(R.id.ll_yejftz);

		mtvFrom = findViewById(R.id.tvFrom);
		mtvTo = findViewById(R.id.tvTo);
		mtvUpdate = findViewById(R.id.tvUpdate);
		mtvPrice1 = findViewById(R.id.tvPrice1);

		mtvPrice2 = findViewById(R.id.tvPrice2);
		etPrice = findViewById(R.id.etPrice);
		etPrice.setHint("正数为增加积分，负数为减少积分");
		etInstruction = findViewById(R.id.etInstruction);
		btSave = findViewById(R.id.bt_save);
		btSave.setOnClickListener(this);
		// Without a member the header and current points stay unset, and changePrice then counts
		// the current points as 0.
		if (jzBean != null) {
			changeTopView();
			mtvPrice1.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
			changePrice();
		}

		mll_yejftz.setVisibility(View.GONE);
		mll_yejftz.setVisibility(View.VISIBLE);
		mtvFrom.setText("当前积分");
		mtvTo.setText("调整积分");
		mtvUpdate.setText("调整后积分");

		// Only afterTextChanged acts, so the adjusted total tracks every keystroke, deletions
		// included.
		etPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				changePrice();
			}
		});
	}

	private void changeTopView() {
		Utils.ImageLoader(this, dataBinding.imgIcon, jzBean.getIMAGEURL(), R.drawable.ic_hycz);
		dataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
		dataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
		dataBinding.imgPrice.setImageDrawable(getResources().getDrawable(R.drawable.img_jf));
	}

	/**
	 * 计算调整后积分
	 */
	private void changePrice() {
		// Adds the current points shown in mtvPrice1 to the typed adjustment, both as floats;
		// empty text on either side counts as 0.
		String s1_yajf = mtvPrice1.getText().toString().trim();
		float dj_yj = !TextUtils.isEmpty(s1_yajf) ? Float.parseFloat(s1_yajf) : 0;

		String s2_yajf = etPrice.getText().toString().trim();
		// A lone "-" counts as 0, so typing the sign before the digits does not make parseFloat
		// throw. Other partial entries that cannot be parsed, such as ".", also count as 0.
		float sl_yj;
		try {
			sl_yj = !s2_yajf.equals("-") && !TextUtils.isEmpty(s2_yajf) ? Float.parseFloat(s2_yajf) : 0;
		} catch (NumberFormatException e) {
			sl_yj = 0;
		}

		// String.valueOf on a float always shows a decimal part, e.g. current 120 with entry "-30"
		// shows "90.0".
		mtvPrice2.setText(String.valueOf(sl_yj + dj_yj));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_save:
				requestData1();
				break;
		}
	}

	@Override
	public void requestData1() {
		// Reads the entry at click time; empty text is sent as 0 and a decimal is cut toward zero
		// by the int cast, e.g. "12.7" sends 12 and "-12.7" sends -12.
		price = etPrice.getText().toString().trim();
		int integarl;
		try {
			integarl = (int) Float.parseFloat(TextUtils.isEmpty(price) ? "0" : price);
		} catch (NumberFormatException e) {
			Utils.toast("请输入正确的积分");
			return;
		}
		instruction = etInstruction.getText().toString().trim();
		// LinkedHashMap keeps the parameters in the order they are put.
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "501020312");
		map.put("ShopId", shopid);
		map.put("VipId", id);
		map.put("Integral", integarl + "");
		map.put("Remark", instruction);
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		map.put("IsSms", cbsmg.isChecked() ? "1" : "0");
		// Request code 100001 routes the reply to the matching case in onSuccess.
		XUitlsHttp.http().post(map, this, this, 100001);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("fbr", bean.toString());
		if (bean.success) {
			bill = JSON.parseObject(bean.content, BillBean.class);
			if (bill != null) {
				Utils.toast("保存成功");
				sendBroadcast(new Intent("andr.members2.New_HYdetailActivity.class"));
				if (check_print.isChecked()) {
					AdjustBean adjustBean = new AdjustBean();
					adjustBean.setBean(jzBean);
					// The print record copies the texts on screen at reply time: current points,
					// the raw entry, the computed total and the remark.
					adjustBean.setCurrent(mtvPrice1.getText().toString());
					adjustBean.setAdjust(etPrice.getText().toString());
					adjustBean.setAdjusted(mtvPrice2.getText().toString());
					adjustBean.setRemark(etInstruction.getText().toString());
					adjustBean.setType(1);
					// A connected printer prints at once; otherwise the print screen opens with
					// the record. Either way finish() follows, so the activity closes after a
					// successful save.
					if (SingletonPattern.getInstance().getPrinter().isConnect())
						printAssist.printAdjust(adjustBean);
					else {
						PrintNewActivity.start(this, adjustBean);
					}
				}
				finish();
			} else {
				Utils.toast("保存失败");
			}

		}
	}

	@Override
	public void onSuccess(String result, int requstCode) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);

		switch (requstCode) {
			case 100001:
				if (bean.success) {
					// The EventBus message is posted before the response is handled, so
					// subscribers are notified even if the content later fails to parse as a bill.
					EventBus.getDefault().post(new EventBusMessage<>(65538, ""));
					responseData1(bean);
				} else {
					Utils.toast(bean.message);
				}
				break;

			case 100003:
				if (bean.success) {
					// The settings object sits under "obj" in the content; this case can only turn
					// the SMS box on and never off.
					JSONObject obj = JSONObject.parseObject(bean.content);
					parameterSetting = JSON.parseObject(obj.getString("obj"), ParameterSetting.class);
					if (parameterSetting != null && parameterSetting.isAUTOSENDCHANAGESMS()) {
						cbsmg.setChecked(true);
					}
				} else {
					Utils.toast(bean.message);
				}
		}
	}

	@Override
	public void onFail(Object ex, int requestCode) {

	}
}
