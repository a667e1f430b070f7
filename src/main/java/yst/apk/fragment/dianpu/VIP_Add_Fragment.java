package yst.apk.fragment.dianpu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.utils.GlideCacheUtil;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

import yst.apk.R;
import yst.apk.activity.dianpu.New_VipLogoActivity;
import yst.apk.activity.wode.New_ZKTypeActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.FragmentAddVipBinding;
import yst.apk.dialog.BottomSelectDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.VipLogoBean;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.FileUtils;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

public class VIP_Add_Fragment extends BaseFragment implements View.OnClickListener, NetCallBack {
	private ParameterSetting parameterSetting;
	/**
	 * These form values are captured in requestAddVip and read by requestData1 when the request is
	 * built.
	 */
	private String cardno;
	private String name;
	private String phone;
	private String zk;
	private String remark;
	/**
	 * Set either from the first discount type returned or from the picker result; sent as LevelID.
	 */
	private String levelID;
	private String weixin;
	private String brithday;
	private View view;
	private FragmentAddVipBinding dataBinding;
	private DiscountTypeBean discountTypeBean;
	private BottomSelectDialog bottomSelectDialog;
	private VipLogoBean vipLogo;
	/**
	 * The cropped avatar file. It stays null when no image was chosen, and then saving finishes
	 * without an upload.
	 */
	private File compressFile;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent and then bound. The layout's listener variable sends clicks to
		// onClick.
		view = View.inflate(getContext(), R.layout.fragment_add_vip, null);
		dataBinding = DataBindingUtil.bind(view);
		dataBinding.setListener(this);
		bindViews();
		initView();
		return view;
	}

	private void bindViews() {
		// The parameters' reply (100002) loads the discount types and, with AUTOGENVIPCODE, a card number.
		Map<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "2100127_01");
		XUitlsHttp.http().post(map, this, this, 100002);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 0x70f0 is the discount picker opened from ll_zk; it returns a DiscountTypeBean under
		// "zknum".
		if (requestCode == 0x70f0 && resultCode == Activity.RESULT_OK) {
			discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
			dataBinding.tvZk.setText(discountTypeBean.getNAME());
			levelID = discountTypeBean.getID();
			Log.i("dev_alevelID",levelID);
		} else if (requestCode == 0x70f1 && resultCode == Activity.RESULT_OK) {
			// 0x70f1 is the tag picker opened from ll_Remark. The tag's VIPFLAG fills the remark
			// field, which is later sent as VipFlag.
			vipLogo = (VipLogoBean) data.getSerializableExtra("VIPLOGO");
			dataBinding.etRemark.setText(vipLogo.getVIPFLAG());
		}
		// The image cases are checked separately from the two picker results above, and all of
		// them need RESULT_OK.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 17990: {//拍照
					// Reads the photo from temp.png in external storage and crops it 1:1, at most
					// 320 by 620, into SampleCropImage.png in the cache directory.
					Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.png"));
					UCrop.Options options = Utils.getUOptions();
					UCrop.of(destinationUri, Uri.fromFile(new File(getContext().getCacheDir(), "SampleCropImage.png"))).withAspectRatio(1, 1).withMaxResultSize(320, 620).withOptions(options).start(getActivity());
				}
				break;
				case 17733:
					// Each picked image starts a crop into the same cache file.
					List<Uri> uriList = PicturePickerUtils.obtainResult(data);
					for (Uri uri : uriList) {
						Uri destinationUri2 = Uri.fromFile(new File(getContext().getCacheDir(), "SampleCropImage.png"));
						UCrop.Options options = Utils.getUOptions();
						UCrop.of(uri, destinationUri2).withAspectRatio(1, 1).withMaxResultSize(320, 620).withOptions(options).start(getActivity());
					}
					break;
				case UCrop.REQUEST_CROP:
					GlideCacheUtil.getInstance().clearImageAllCache(getContext());//清除Glide全部缓存
					Uri resultUri = UCrop.getOutput(data);
					// The crop output becomes compressFile, which postImage later uploads. The
					// file name never changes, so the cache clear above and skipMemoryCache keep
					// an older image from showing in the preview.
					compressFile = new File(Utils.getRealPathFromUri(getContext(), resultUri));
					Glide.with(this).load("file://" + compressFile.getAbsolutePath()).skipMemoryCache(true).into(dataBinding.uploadingImg);//加载控件
					break;
			}
		}
	}

	@Override
	public void getPermissionSuccess(Object data) {
		// The value is the dialog item index passed to getPermission in initView: 1 takes a photo,
		// 2 opens the gallery, and any other value does nothing.
		Integer type = (Integer) data;
		//打开拍照并且带剪切
		switch (type) {
			case 1: {
				FileUtils.takePhoto(getActivity());
				bottomSelectDialog.dismiss();
			}
			break;
			case 2: {
				FileUtils.choosePicture(getActivity());
				bottomSelectDialog.dismiss();
			}
			break;
		}
	}

	@Override
	public void getPermissionFail(String[] permissions, Object data) {
		Utils.toast("权限获取失败，请授权后使用该功能");
	}

	@Override
	public void initView() {
		// Any item chosen in the bottom sheet requests camera and storage permissions, with the
		// item index carried through to getPermissionSuccess.
		bottomSelectDialog = new BottomSelectDialog(getContext());
		bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
			@Override
			public void dialogItemSelected(int i) {
				String[] permissionGroup = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
				getPermission(permissionGroup, i);
			}
		});
	}

	/**
	 * Loads the discount types. The reply goes to handlerMessage through the anonymous callback,
	 * and a failure has no effect on the form.
	 */
	void requestData2() {
		HashMap<String, String> _Input = new LinkedHashMap<>();
		_Input.put("InterfaceCode", "50102010201");
		_Input.put("Filter", "");
		_Input.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());

		XUitlsHttp.http().post(_Input, new NetCallBack() {

			@Override
			public void onSuccess(String result, int requestFlag) {
				HttpBean postMessage = new HttpBean(HttpBean.FLAGSUCCESS, result);
				handlerMessage(postMessage);
			}

			@Override
			public void onFail(Object result, int requestFlag) {

			}
		}, this, 0);
	}

	private List<DiscountTypeBean> beans;

	/**
	 * Takes the first discount type as the default. For example, a list [A, B] sets levelID to A's
	 * id and shows A's name. A null or empty list leaves the current choice unchanged.
	 */
	private void handlerMessage(HttpBean postMessage) {
		if (postMessage.success) {
			String string = JSONObject.parseObject(postMessage.content).getString("List");
			beans = JSON.parseArray(string, DiscountTypeBean.class);
			if (beans == null || beans.isEmpty()) {
				return;
			}
			discountTypeBean = beans.get(0);
			levelID = discountTypeBean.getID();
			dataBinding.tvZk.setText(discountTypeBean.getNAME());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_save:
				requestAddVip();
				break;
			case R.id.iv_Tips:
				Utils.showTipsDialog(getActivity(), dataBinding.ivTips, "会员设置密码后到店消费，需要向收银人员提供会员密码才能结账");
				break;
			case R.id.layout_up_img:
				// The dialog is created in initView, so the check covers clicks that arrive before
				// it exists.
				if (bottomSelectDialog != null) {
					bottomSelectDialog.show();
				}
				break;
			case R.id.ll_Remark:
				startActivityForResult(new Intent(getActivity(), New_VipLogoActivity.class), 0x70f1);
				break;
			case R.id.ll_brithday:
				showDateDialog();
				break;
			case R.id.ll_zk:
				startActivityForResult(new Intent(getActivity(), New_ZKTypeActivity.class), 0x70f0);

				break;
			default:
				break;
		}
	}

	/**
	 * 新增会员
	 */
	private void requestAddVip() {
		// Each failed check below hides the progress again; otherwise the save reply hides it.
		showProgress();
		//会员卡号
		cardno = dataBinding.etCardNo.getText().toString().trim();
		//会员姓名
		name = dataBinding.etName.getText().toString().trim();
		//会员手机号
		phone = dataBinding.etPhone.getText().toString().trim();
		//会员生日，可为空
		brithday = dataBinding.tvBrithday.getText().toString();
		//折扣
		zk = dataBinding.tvZk.getText().toString();
		remark = dataBinding.etRemark.getText().toString();
		weixin = dataBinding.etWeixin.getText().toString().trim();
		// Both fields are trimmed, so input made only of spaces counts as empty.
		if (name == null || name.length() <= 0) {
			hideProgress();
			Toast.makeText(getActivity(), "请输入会员姓名", Toast.LENGTH_SHORT).show();
		} else if (phone == null || phone.length() <= 0) {
			hideProgress();
			Toast.makeText(getActivity(), "请输入手机号码", Toast.LENGTH_SHORT).show();
		} else {
			requestData1();
		}

	}

	void requestData1() {
		Map<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "501020201");
		map.put("Code", Utils.getContent(cardno));//会员卡号
		map.put("Name", Utils.getContent(name));//会员姓名
		// Looks up the checked radio button in rgSex. Its text "男" maps to "0", and any other text
		// maps to "1".
		RadioButton radioButton = view.findViewById(dataBinding.rgSex.getCheckedRadioButtonId());
		//会员性别，0：表示男会员，1：表示女会员
		String s = radioButton.getText().toString();
		if (s.equals("男")) {
			s = "0";
		} else {
			s = "1";
		}
		map.put("Sex", Utils.getContent(s));
		map.put("PhoneNo", Utils.getContent(phone));
		map.put("LevelID", Utils.getContent(levelID));//会员级别ID
		// A filled birthday, in the y-M-d text set by the date picker, is converted by
		// Utils.datefortime; an empty one is sent as "0".
		if (brithday != null && brithday.length() > 0) {
			map.put("BirthDate", Utils.getContent(Utils.datefortime(brithday)));//生日
		} else {
			map.put("BirthDate", Utils.getContent("0"));//生日
		}
		map.put("QQ", "");//QQ
		map.put("WeChat", "");//微信
		map.put("EXFIELD1", "");//备用字段1
		map.put("EXFIELD2", "");//备用字段2
		map.put("EXFIELD3", "");//备用字段3
		map.put("EXFIELD4", "");//备用字段4
		map.put("VipFlag", Utils.getContent(remark));//VIP标签
		map.put("ShopID", SYSBeanStore.loginInfo.getShopID());
		// The password field is always hashed with MD5, even when it is empty.
		map.put("Passwd", MD5.getMD5(dataBinding.edtPwd.getText().toString()));
		map.put("Address", Utils.getContent(dataBinding.etAddress.getText().toString()));
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		map.put("EMail","");
		// The WeChat input is sent under Remark, while the WeChat key itself stays empty.
		map.put("Remark", Utils.getContent(weixin));//微信
		map.put("DepositMoney", "0");
		// Flag 100001 sends the reply through onSuccess to postMessage.
		XUitlsHttp.http().post(map, this, this, 100001);
	}


	/**
	 * Handles a successful save. It posts a sticky EventBusMessage with code 65539 and an empty
	 * payload, then reads the new member's ID from the reply. With an avatar chosen it continues
	 * to the upload; without one it finishes the activity.
	 */
	private void postMessage(HttpBean postMessage) {
		Log.i("dev_a", postMessage.toString());
		hideProgress();
		Utils.toast(postMessage.message);
		if (postMessage.success) {
			EventBusMessage<String> eventBusMessage = new EventBusMessage<String>(
					65539, "");
			EventBus.getDefault().postSticky(eventBusMessage);
			// The new member's ID becomes the uploaded image's file name.
			String id = JSON.parseObject(postMessage.content).getString("ID");
			if (compressFile != null) {
				postImage(id);
			} else {
				// The reply can arrive after the fragment has left its activity, so the activity
				// is checked first.
				if (getActivity() != null) {
					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
				}
			}
		} else {
			Utils.toast(postMessage.message);
		}
	}

	private void showDateDialog() {
		getDate();
		// Opens on today's date, using the values getDate just stored.
		DatePickerDialog date = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, datelistener, year, month, day);
		date.show();
	}

	/**
	 * Today's date, refreshed by getDate each time the dialog opens; month is 0-based, as Calendar
	 * returns it.
	 */
	private int year, month, day;

	private void getDate() {
		final Calendar ca = Calendar.getInstance();
		year = ca.get(Calendar.YEAR);
		Log.i("dev_b", "year" + year);
		month = ca.get(Calendar.MONTH);
		day = ca.get(Calendar.DAY_OF_MONTH);

	}

	DatePickerDialog.OnDateSetListener datelistener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			// monthOfYear is 0-based, so 1 is added. For example, picking 5 March 1990 writes
			// "1990-3-5", with no zero padding.
			dataBinding.tvBrithday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onSuccess(String result, int requestFlag) {
		HttpBean postMessage = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (requestFlag == 100001) {
			Utils.toast(postMessage.message);
			// On success postMessage hides the progress; any other result hides it here.
			if (postMessage.success && requestFlag == 100001)
				postMessage(postMessage);
			else
				hideProgress();
		} else if (requestFlag == 100002) {
			if (postMessage.success) {
				// The discount types are requested only after the parameters load successfully.
				requestData2();
				String obj = JSONObject.parseObject(postMessage.content).getString("obj");
				// The parameters arrive as JSON under "obj" and decide whether a card number is
				// fetched.
				parameterSetting = JSON.parseObject(obj, ParameterSetting.class);
				//会员卡号自动生成
				boolean cardCoded = parameterSetting.isAUTOGENVIPCODE();
				if (cardCoded) {
					requestGetVipCode();
				}
			}
		} else if (requestFlag == 100003) {//获取自动生成卡号回调
			if (postMessage.success) {
				// The generated number fills the card field, where it can still be edited before
				// saving.
				String code = JSONObject.parseObject(postMessage.content).getString("Code");//生成的会员卡号
				dataBinding.etCardNo.setText(code);
			}
		}
	}

	private void requestGetVipCode() {
		Map<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "2100127_12");
		XUitlsHttp.http().post(map, this, this, 100003);
	}

	@Override
	public void onFail(Object result, int requestFlag) {
		// The progress is hidden only for the save request, but the failure toast appears for
		// every flag, including the parameter and card-number requests.
		if (requestFlag == 100001) {
			hideProgress();
		}
		Utils.toast("网络请求失败，请稍后重试");
	}

	/**
	 * Uploads compressFile as a multipart request, named after the member id with ".png" and sent
	 * with filePath "vipimages". Success finishes the activity with RESULT_OK. An error or a
	 * cancel only hides the progress, and the member record created before the upload remains
	 * saved.
	 */
	private void postImage(final String id) {
		RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
		params.setMultipart(true);
		params.addBodyParameter("file", compressFile);
		params.addBodyParameter("name", id + ".png");
		params.addBodyParameter("filePath", "vipimages");
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				hideProgress();
				if (getActivity() != null) {
					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				hideProgress();
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
				hideProgress();
			}

			@Override
			public void onFinished() {
			}
		});
	}
}
