/*
 * Edits the merchant profile that arrives as a serialized AccountInfoBean, together with its
 * avatar. onCreate reads the bean, changeUI fills the views and loads the current avatar by
 * company id, and tapping the person row opens a bottom dialog. Its flag 1 leads to
 * FileUtils.takePhoto and flag 2 to FileUtils.choosePicture, once camera and storage permissions
 * are granted. The results come back through onActivityResult, pass through a square UCrop, and
 * end in compressFile plus an EventBus post. Save posts the edited fields; on success it asks
 * AccountInfoActivity to refetch, then either uploads compressFile or finishes.
 */
package yst.apk.activity.wode;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.utils.GlideCacheUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.BottomSelectDialog;
import yst.apk.dialog.HyDialog;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AccountInfoBean;
import yst.apk.javabean.wode.HyBean;
import yst.apk.manager.MyActivityManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.FileUtils;
import yst.apk.utils.NotifyData;
import yst.apk.utils.Utils;

public class AccountDetailsActivity extends BaseActivity implements HyDialog.HyDialogBack {
    /**
     * Must be in the intent under "AccountInfoBean": changeUI and requestData1 dereference it
     * without a null check.
     */
    private AccountInfoBean bean;
    private TextView tv_shop_name;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_addr;
    private TextView tv_sms;
    private ImageView iv_imageID;
    private LinearLayout ll_person;
    /**
     * Set by backData or by the 25123 result. While it is null, the save request falls back to the
     * bean's trade id.
     */
    private HyBean currentHy;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Holds the file returned by FileUtils.takePhoto. The 17990 branch crops from it without
     * reading the result intent, so it must be set before that result arrives.
     */
    private File sourceFile;
    /**
     * Is non-null only after a crop result has been handled, and its presence decides whether a
     * save also uploads the avatar.
     */
    private File compressFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        bean = ((AccountInfoBean) getIntent().getSerializableExtra("AccountInfoBean"));
        initView();
        changeUI();
        setTitle("商家信息");
    }

    private void initView() {

        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_addr = (TextView) findViewById(R.id.tv_addr);
        tv_sms = (TextView) findViewById(R.id.tv_sms);
        ll_person = (LinearLayout) findViewById(R.id.ll_person);
        iv_imageID = (ImageView) findViewById(R.id.iv_imageID);
        ll_person.setOnClickListener(this);

        // Created once here; changeUI attaches its item listener.
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
    }

    private void changeUI() {
        // Each field shows blank when its value is empty or the literal "undefined", so a linker
        // of "undefined" displays as "". Because saving reads these views back, such values are
        // sent as empty strings.
        tv_shop_name.setText(!TextUtils.isEmpty(bean.getName()) && !bean.getName().equals("undefined") ? Utils.getContent(bean.getName()) : "");
        tv_name.setText(!TextUtils.isEmpty(bean.getLinker()) && !bean.getLinker().equals("undefined") ? Utils.getContent(bean.getLinker()) : "");
        tv_phone.setText(!TextUtils.isEmpty(bean.getPhoneno()) && !bean.getPhoneno().equals("undefined") ? Utils.getContent(bean.getPhoneno()) : "");
        tv_addr.setText(!TextUtils.isEmpty(bean.getAddress()) && !bean.getAddress().equals("undefined") ? Utils.getContent(bean.getAddress()) : "");
        tv_sms.setText(!TextUtils.isEmpty(bean.getSmsSign()) && !bean.getSmsSign().equals("undefined") ? Utils.getContent(bean.getSmsSign()) : "");

        // The avatar URL is the company id plus ".png", which is the same name postImage uploads
        // under. ic_wdl is the placeholder drawable.
        Utils.ImageLoader(this, iv_imageID, "http://203.0.113.1:8080/resources/headimage/" + SYSBeanStore.loginInfo.getCompanyID() + ".png", R.drawable.ic_wdl);

        findViewById(R.id.btn_save).setOnClickListener(this);

        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int flag) {
                switch (flag) {
                    case 1:
                        // Both choices ask for the same three permissions; only the flag, 1 or 2,
                        // differs. That flag comes back in getPermissionSuccess to pick the
                        // action.
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        break;
                }
            }
        });
    }

    @Override
    public void getPermissionSuccess(Object requestFlag) {
        // requestFlag is cast to int, so every permission request from this activity must pass an
        // Integer flag.
        if ((int) requestFlag == 1) {
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if ((int) requestFlag == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] requestPermission, Object requestFlag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, which leaves compressFile and currentHy
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17733:
                    List<Uri> images = PicturePickerUtils.obtainResult(data);
                    // Each picked Uri starts a UCrop into the cache file SampleCropImage.png. The
                    // crop is held to a 1:1 aspect and at most 320x620 pixels.
                    for (Uri uri : images) {
                        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                                .withAspectRatio(1f, 1f)
                                .withMaxResultSize(320, 620)
                                .withOptions(Utils.getUOptions())
                                .start(AccountDetailsActivity.this);
                    }
                    break;
                case 17990:
                    // On the capture path, the crop writes to FileUtils.getTargetFile, parsed from
                    // its absolute path.
                    Uri destinationUri = Uri.parse(FileUtils.getTargetFile(this).getAbsolutePath());
                    UCrop.of(Uri.fromFile(sourceFile), destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(320, 620)
                            .withOptions(Utils.getUOptions())
                            .start(AccountDetailsActivity.this);
                    break;
                case 69://裁剪结果
                    // Clearing Glide's cache keeps a cached picture from being shown in place of
                    // the new crop.
                    GlideCacheUtil.getInstance().clearImageAllCache(this);//清除缓存
                    Uri resultUri = UCrop.getOutput(data);
                    // The cropped Uri is resolved to a real path. That file is what postImage
                    // uploads on the next successful save.
                    compressFile = new File(Utils.getRealPathFromUri(AccountDetailsActivity.this, resultUri));
                    Utils.cleanImageMemory();
                    Utils.ImageLoader(this, iv_imageID, compressFile);
                    // Subscribers that take a String, such as AccountInfoActivity.loadIcon,
                    // receive this and reload the avatar from the server URL.
                    EventBus.getDefault().post("AccountDetailsActivity");
                    break;

                case 25123:
                    // Reads a HyBean stored under "result"; this has the same effect as backData.
                    currentHy = (HyBean) data.getSerializableExtra("result");
                    break;

            }


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                bottomSelectDialog.show();
                break;
            case R.id.btn_save://保存
                requestData1();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "50101007");
        // Text is read back from the views, so the values edited on screen are what gets sent.
        // Keys with no source here go out as empty strings.
        params.put("CompanyName", Utils.getContent(tv_shop_name));
        // A freshly chosen HyBean wins; otherwise the bean's existing trade id is kept.
        params.put("TradeID", currentHy == null ? bean.getTradeid() : currentHy.getID());//行业
        params.put("LicenseNo", "");
        params.put("Linker", Utils.getContent(tv_name));
        params.put("PhoneNo", Utils.getContent(tv_phone));
        params.put("Address", Utils.getContent(tv_addr));
        params.put("SmsSign", Utils.getContent(tv_sms));
        params.put("QQ", "");
        params.put("ProvinceID", "");
        params.put("CityID", "");
        params.put("DistrictID", "");
        params.put("IsUseSign", "");
        params.put("Remark", "");
        params.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object result, int requestCode) {
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        // The server message is shown whether or not the save succeeded.
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            // Finds the running AccountInfoActivity by class name and asks it to refetch, so the
            // summary shows the saved values once this screen closes.
            Utils.nodifyData((NotifyData) MyActivityManager.getInstance().getActivityByName(AccountInfoActivity.class.getName()));
            // With a new crop, finishing waits for the upload callback; without one, the activity
            // closes at once.
            if (compressFile != null)
                postImage(SYSBeanStore.loginInfo.getCompanyID());
            else finish();
        }
    }


    /**
     * Sends compressFile as multipart under the name "<id>.png" with filePath "headimage". The
     * caller passes the company id, so the name matches the avatar URL used in changeUI. Success
     * sets RESULT_OK before finishing, and an error toasts and finishes without a result.
     */
    private void postImage(String tradeID) {
        RequestParams params = new RequestParams("http://203.0.113.1:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", tradeID + ".png");
        params.addBodyParameter("filePath", "headimage");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Utils.toast("上传图片失败，网络开小差了");
                finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void backData(HyBean bean) {
        // HyDialog callback; the chosen entry is used as TradeID on the next save.
        this.currentHy = bean;
    }
}
