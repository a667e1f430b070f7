/*
 * Fills in, validates and submits a discounted goods offer, either as a new issue or as an edit of
 * the PreGoodsCheckBean the host activity received under "bean". Goods are chosen through
 * SPActivity, and a picture through the camera or the album followed by a square UCrop crop. Dates
 * are chosen through DatePickerDialog. Results return in onActivityResult and land in the
 * data-bound layout, spglBean1 or realPathFromUri. CheckData copies the form into
 * preGoodsIssueBean, and then requestData and postImage send it in an order that depends on edit
 * mode and on whether a picture was cropped. Server replies pass through onSuccess, requestData2
 * and postMessage, which on success posts EventBus message 65543 and finishes the activity.
 */
package yst.apk.fragment.dianpu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.utils.GlideCacheUtil;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

import yst.apk.R;
import yst.apk.activity.dianpu.shangping.SPActivity;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentIssuePregoodsBinding;
import yst.apk.dialog.BottomSelectDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.GoodsCZBean;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;
import yst.apk.javabean.dianpu.PreGoodsIssueBean;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.FileUtils;
import yst.apk.utils.Utils;

public class FragmentIssuePreGoods extends BaseFragment implements View.OnClickListener, NetCallBack {
    private View view;
    /**
     * Set in onCreateView and used by every later method, so it is null before the view is
     * created.
     */
    private NewFragmentIssuePregoodsBinding mBinding;
    private BaseActivity activity;
    /**
     * Holds the goods returned by SPActivity. requestData replaces a null value with an empty
     * SPGLBean1 so that its id can still be read.
     */
    private SPGLBean1 spglBean1;
    private GoodsCZBean goodsBean;
    public static final String Tag="FragmentIssuePreGoods";
    /**
     * Request code for the SPActivity goods picker, matched in onActivityResult.
     */
    private static final int CHOOSEGOODS = 14123;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Absolute path of the last cropped picture, or null until a crop finishes. Whether it is null
     * decides whether postImage runs.
     */
    private String realPathFromUri;
    private File compressFile;
    /**
     * File returned by FileUtils.takePhoto. The 17990 branch of onActivityResult reads it back as
     * the crop source.
     */
    private File sourceFile;
    /**
     * CheckData builds a new instance on every submit. postImage reads the picture path from it,
     * so CheckData must run first.
     */
    private PreGoodsIssueBean preGoodsIssueBean;
    /**
     * A non-null value means edit mode. postMessage also creates one for a new issue from the
     * returned bill id, which turns the next requestData into an edit.
     */
    private PreGoodsCheckBean bean;


    @SuppressLint("ValidFragment")
    public FragmentIssuePreGoods() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        // Read from the host activity's intent rather than from fragment arguments. Null means a
        // new issue.
        bean = (PreGoodsCheckBean) activity.getIntent().getSerializableExtra("bean");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_pregoods, container, false);
        view=mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after onCreateView has set mBinding.
        initView();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Subscribe
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView() {
        mBinding.llGoodsName.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.llPic.setOnClickListener(this);


        // The same three permissions are requested for both the camera and the album.
        final String[] permissions = {Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE};

        bottomSelectDialog = new BottomSelectDialog(getActivity(), R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int position) {
                // The position is passed on to getPermission, and getPermissionSuccess matches it
                // against 1 and 2. Any other position does nothing.
                switch (position) {
                    case 1://camera
                        getPermission(permissions, 1);
                        break;
                    case 2://album
                        getPermission(permissions, 2);
                        break;
                }
            }
        });


        //操作输入框
        if (bean != null) {
            // Edit mode switches the button text to save, clears the tips and binds the bean's
            // fields. It then loads the picture named after the goods id from the goodsimage
            // folder, showing the uploading drawable while loading or on failure.
            mBinding.btnCommit.setText("保存");
            mBinding.tvTips.setText("");
            mBinding.setBean(bean);
            mBinding.tvStartDate.setText(Utils.getLongFromString(bean.getBEGINDATE()));
            mBinding.tvEndDate.setText(Utils.getLongFromString(bean.getENDDATE()));

            Glide.with(this).asBitmap().load("http://203.0.113.10:8080/resources/goodsimage/"+bean.getGOODSID()+".png")
                    .thumbnail(0.2F).placeholder(R.drawable.uploading).error(R.drawable.uploading)
                    .fallback(R.drawable.uploading).fitCenter().into(mBinding.uploadingImg);

        } else {
            Calendar calendar = Calendar.getInstance();
            // Uses the same unpadded "year-month-day" format that showdialog writes and CheckData
            // compares.
            mBinding.tvStartDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
            // New-issue end date: one month ahead.
            calendar.add(Calendar.MONTH, 1);
            mBinding.tvEndDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));

        }
    }

    @SuppressLint("NewApi")
    @Override
    public void getPermissionSuccess(Object object) {
        // Object 1 takes a photo and keeps the file for the later crop; object 2 opens the album
        // picker. The bottom dialog is dismissed only in these two cases.
        if ((Integer) object == 1) {
            sourceFile= FileUtils.takePhoto(activity);
            bottomSelectDialog.dismiss();
        } else if ((Integer) object == 2) {
            FileUtils.choosePicture(activity);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permissions, Object object) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.ll_GoodsName:
                 intent=new Intent(getContext(), SPActivity.class);
                // The extra "which" = 1 goes to SPActivity, and the picked goods return with
                // CHOOSEGOODS.
                startActivityForResult(intent.putExtra("which",1), CHOOSEGOODS);

                break;
            case R.id.ll_StartDate:
                showdialog(mBinding.tvStartDate,0);
                break;
            case R.id.ll_EndDate:
                // This int is added to the month, not the year, so the end picker opens one month
                // ahead while the start picker opens on today.
                showdialog(mBinding.tvEndDate,1);
                break;
            case R.id.btnCommit:
                CheckData();
                break;
            case R.id.ll_pic:
                bottomSelectDialog.show();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked goods item fills the name, price and remark and loads its server picture into
        // the preview. realPathFromUri is left as it was, so a picture cropped earlier is still
        // the one uploaded.
        if (requestCode == CHOOSEGOODS && resultCode == activity.RESULT_OK) {
            spglBean1 = (SPGLBean1) data.getSerializableExtra("bean");
            if (spglBean1!=null){
                mBinding.tvGoodsName.setText(Utils.getContent(spglBean1.getNAME()));
                mBinding.etPrice.setText(Utils.getContentZ(spglBean1.getPRICE()));
                mBinding.etRemark.setText(Utils.getContent(spglBean1.getREMARK()));
                mBinding.tvTips.setText("");
                Utils.ImageLoader(this, mBinding.uploadingImg, "http://203.0.113.10:8080/resources/goodsimage/"+spglBean1.getID()+".png", R.drawable.uploading);

            }
        }  else if (requestCode == 17733 && resultCode == activity.RESULT_OK) {

            // Every selected Uri starts its own crop on the host activity, all writing to the same
            // cache file SampleCropImage.png.
            List<Uri> mSelected = PicturePickerUtils.obtainResult(data);
            for (Uri bytes : mSelected) {
                UCrop.of(bytes, Uri.fromFile(new File(activity.getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(activity);

            }

        } else if (requestCode == 17990 && resultCode == activity.RESULT_OK) {

            // This branch crops sourceFile, so sourceFile must still hold the file from
            // getPermissionSuccess. The crop output goes to FileUtils.getTargetFile.
            Uri dest = Uri.parse(FileUtils.getTargetFile(activity).getAbsolutePath());

            UCrop.of(Uri.fromFile(sourceFile), dest)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(activity);

        } else if (resultCode == activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Glide's cache is cleared first; otherwise an image cached earlier for the same file
            // path could show instead of the new crop.
            GlideCacheUtil.getInstance().clearImageAllCache(activity);
            final Uri resultUri = UCrop.getOutput(data);
            // This local shadows the field, which is written only at the end of the branch from
            // compressFile.
            String realPathFromUri = Utils.getRealPathFromUri(activity, resultUri);
            compressFile = new File(realPathFromUri);
            Utils.ImageLoader(this, mBinding.uploadingImg, compressFile);
            this.realPathFromUri=compressFile.getAbsolutePath();
        }

    }

    private void CheckData() {
        String endDate = mBinding.tvEndDate.getText().toString().trim();
        String startDate = mBinding.tvStartDate.getText().toString().trim();
        // The checks stop at the first failure. The phone, address, remark and picture are
        // optional.
        if (mBinding.tvGoodsName.getText().toString().trim().length() <= 0) {
            Utils.toast("请选择商品");
            return;
        } else if (mBinding.etPrice.getText().toString().trim().length() <= 0) {
            Utils.toast("请输入原价");
            return;
        } else if (mBinding.etDisprice.getText().toString().trim().length() <= 0) {
            Utils.toast("请输入优惠金额");
            return;
        } else if (Utils.getLongFromString(endDate) < Utils.getLongFromString(startDate)) {
            Utils.toast("结束日期不能小于开始日期");
            return;
        }

        // The dates are kept in display form here; requestData converts them when it builds the
        // request.
        preGoodsIssueBean = new PreGoodsIssueBean();
        preGoodsIssueBean.setIMAGENAME(realPathFromUri);
        preGoodsIssueBean.setGoodsName(mBinding.tvGoodsName.getText().toString().trim());
        preGoodsIssueBean.setPrice(mBinding.etPrice.getText().toString().trim());
        preGoodsIssueBean.setDisprice(mBinding.etDisprice.getText().toString().trim());
        preGoodsIssueBean.setRemark(mBinding.etRemark.getText().toString().trim());
        preGoodsIssueBean.setBeginDate(startDate);
        preGoodsIssueBean.setEndDate(endDate);
        preGoodsIssueBean.setTel(mBinding.etPhone.getText().toString().trim());
        preGoodsIssueBean.setAddress(mBinding.etAddress.getText().toString().trim());

        // An edit with a newly cropped picture uploads it first; postImage goes on to requestData.
        if (bean != null && realPathFromUri != null) {
            postImage();
        } else {
            requestData();
        }

    }

    private void requestData() {
        // The progress shown here is hidden by requestData2 on a reply or by onFail.
        showProgress();
        Map<String, String> map = new HashMap<>();
        // Edit mode sends interface 501020815 with the bill id and "<BILLID>.png" as the image
        // name. New issue sends 501020811 with empty shop list and image name; a picture chosen for it
        // is uploaded from postMessage, once the reply names the bill.
        if (bean != null) {
            map.put("InterfaceCode", "501020815");
            map.put("BillId", bean.getBILLID());
            map.put("ImgName", bean.getBILLID() + ".png");
        } else {
            map.put("InterfaceCode", "501020811");
            map.put("ShopList", "");
            map.put("ImgName", "");
        }
        // Without this fallback, getID below would fail on null. In edit mode with no new pick,
        // the id comes from an empty SPGLBean1.
        if (spglBean1 == null) {
            spglBean1 = new SPGLBean1();
        }
        map.put("GoodsId", goodsBean != null ? goodsBean.getID() : spglBean1.getID());
        map.put("Price", preGoodsIssueBean.getPrice());
        map.put("DisPrice", preGoodsIssueBean.getDisprice());
        map.put("GoodsBrand", preGoodsIssueBean.getGoodsBrand());
        map.put("GoodsRemark", preGoodsIssueBean.getRemark());
        map.put("BeginDate", Utils.getLongFromString(preGoodsIssueBean.getBeginDate()) + "");
        map.put("EndDate", Utils.getLongFromString(preGoodsIssueBean.getEndDate()) + "");
        map.put("Tel", preGoodsIssueBean.getTel());
        map.put("Address", preGoodsIssueBean.getAddress());
        // Requires SYSBeanStore.loginInfo to be set by a login before this screen submits.
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Tag 100001 sends the reply through onSuccess to requestData2; onFail hides the progress
        // shown above and reports the failure.
        XUitlsHttp.http().post(map, this, this, 100001);
    }



    private void requestData2(HttpBean bean) {
        hideProgress();
        // A failed reply only shows its message. A successful one goes to postMessage, which
        // checks success again.
        if (bean.success) {
            postMessage(bean);
        } else {
            Utils.toast(bean.message);
        }
    }



    private void postMessage(HttpBean bean) {
        // Logs the whole reply under the tag "fbr" before acting on it.
        Log.e("fbr", bean.toString());
        Utils.toast(bean.message);
        if (bean.success) {
            // The reply content is parsed as JSON only on success, and BillId is read from it.
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            // A new issue's picture takes the bill id of this reply as its name: it is uploaded now,
            // and the save that postImage goes on to records that name.
            if (this.bean == null && realPathFromUri != null) {
                this.bean = new PreGoodsCheckBean();
                this.bean.setBILLID(jsonObject.getString("BillId"));
                postImage();
                return;
            }
            // Screens subscribed to EventBus receive message 65543 before this activity finishes.
            // This is reached after an edit save, or after the second save that follows a new
            // issue's picture upload.
            EventBus.getDefault().post(new EventBusMessage(65543));
            getActivity().finish();
        } else {
            Utils.toast(bean.message);
        }
    }


    //提交图片
    private void postImage() {
        // Sends the picture at preGoodsIssueBean's image path as a multipart upload into the
        // goodsimage folder, named after the bill id. bean must be non-null here: CheckData checks
        // it, and postMessage sets it before calling.
        showProgress();
        RequestParams requestParams = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", new File(preGoodsIssueBean.getIMAGENAME()));
        requestParams.addBodyParameter("name", bean.getBILLID() + ".png");
        requestParams.addBodyParameter("filePath", "goodsimage");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, s);
                // The reply text is not checked. Any success callback goes straight to the save,
                // and requestData shows the progress again.
                requestData();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // An upload error ends the chain here: no save follows, so the picture change is
                // not recorded.
                hideProgress();
                Utils.toast("图片上传失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void showdialog(final TextView tv,final int a) {
        BaseActivity activity=this.activity;
        // Same picker as in the card fragment, except that a is added to the month here.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog( activity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, so the +1 matches the format initView writes.
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + a, calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    @Override
    public void onSuccess(String result, int tag) {
        // Only tag 100001 is handled; replies with any other tag are ignored.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (tag == 100001) {
            requestData2(bean);
        }
    }

    @Override
    public void onFail(Object result, int tag) {
        // Every failed request gets the same toast, whatever its tag.
        hideProgress();
        Utils.toast("提交失败");
    }





}
