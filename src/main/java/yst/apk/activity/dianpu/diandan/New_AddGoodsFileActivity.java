/*
 * Edits an existing goods record or creates a new one, with its specification rows, barcode,
 * category and picture, and submits it to the server. Intent extras supply the goods bean and its
 * spec list; when the bean is present the form is filled from it, and when "which" is not 1 the
 * delete button is hidden. On save, checkData validates the form and copies it into guiGeBean and
 * a list of GuiGeListBean1 rows, which requestData1 posts. If that succeeds and a cropped picture
 * exists, postImage uploads it under the returned Outid before the screen closes. Category,
 * barcode and picture come back through onActivityResult.
 */
package yst.apk.activity.dianpu.diandan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.utils.GlideCacheUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.databinding.GoodTypeItemBinding;
import yst.apk.dialog.BottomSelectDialog;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.GuiGeListBean1;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.FileUtils;
import yst.apk.utils.Utils;

/**
 * 页面：商品档案的编辑以及添加的类
 */
public class New_AddGoodsFileActivity extends BaseActivity implements View.OnClickListener, NetCallBack, CompoundButton.OnCheckedChangeListener {

    private ActivityNewAddGoodsFileBinding dataBinding;

    /**
     * Spec row bindings in screen order; checkData reads them in this order to build the spec
     * list. The list is null until the first row is added.
     */
    private List<GoodTypeItemBinding> bindings;

    /**
     * Selected category; checkData refuses to save while it is null. In edit mode it is seeded
     * from the bean's type id and name; otherwise only the category picker result sets it.
     */
    private SPGLXMBean spglxmBean;

    /**
     * Specs of the goods being edited, as passed in; their positions are the values stored in
     * specIndexes.
     */
    private List<GuiGeListBean> datas;

    /**
     * Rebuilt from the rows on every save attempt and serialized as SizeInfo.
     */
    private List<GuiGeListBean1> guiGeListBeans;

    /**
     * Goods being edited, or null when adding; checkData creates one if needed and overwrites its
     * form fields before every upload.
     */
    private GuiGeBean guiGeBean;

    private int which = 0; //处理点击的是添加还是编辑按钮

    private BottomSelectDialog bottomSelectDialog;

    /**
     * Running counter used as each row's tag; it only grows, so tags stay unique after rows are
     * deleted.
     */
    private int itemCount = 0;

    /**
     * Only rows created for passed-in specs get an entry, so a row without one is sent with an
     * empty SizeId.
     */
    private Map<Integer, Integer> specIndexes = new HashMap<>(); //规格条目对应的原规格下标

    private File sourceFile; //相机拍照路径

    /**
     * Cropped picture waiting for upload; while it is null, a successful save finishes without any
     * image request.
     */
    private File compressFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_goods_file);
        // Both extras may be absent, in which case the form starts empty.
        guiGeBean = (GuiGeBean) getIntent().getSerializableExtra("value");
        datas = (List<GuiGeListBean>) getIntent().getSerializableExtra("datas");
        which = getIntent().getIntExtra("which", 0);
        if (which == 1) {
            setTitle("商品编辑");
        } else {
            dataBinding.btnDelete.setVisibility(View.GONE);
            dataBinding.viewLine.setVisibility(View.GONE);
            setTitle("添加商品");
        }

        dataBinding.setListener(this);
        dataBinding.ivCode.setOnClickListener(this); // the binding leaves the scan button out of its listener
        initView();
    }

    private void initView() {
        dataBinding.cbJfdh.setOnCheckedChangeListener(this);
        dataBinding.cbStatu.setOnCheckedChangeListener(this);
        dataBinding.cbWxkc.setOnCheckedChangeListener(this);

        // Sets the integral and stock-warning sections to match the checkboxes' initial states,
        // since the listeners fire only on a change.
        updateJFDH(dataBinding.cbJfdh.isChecked());
        updateWxkc(dataBinding.cbWxkc.isChecked());
        bottomSelectDialog = new BottomSelectDialog(this);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int itemIndex) {
                // The pressed dialog index is passed on as the permission code, so
                // getPermissionSuccess treats 1 as camera and 2 as gallery.
                getPermission(new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, itemIndex);
            }
        });

        //赋值处理
        if (guiGeBean != null) {
            dataBinding.setBean(guiGeBean);
            // Status "1" ticks the enabled box; any other value leaves it clear.
            if (guiGeBean.getSTATUS().equals("1")) {
                dataBinding.cbStatu.setChecked(true);
            } else {
                dataBinding.cbStatu.setChecked(false);
            }

            // Only the exact string "false" clears the points-exchange box; any other value ticks
            // it.
            if (guiGeBean.getISGIFT().equals("false")) {
                dataBinding.cbJfdh.setChecked(false);
            } else {
                dataBinding.cbJfdh.setChecked(true);
            }

            if (guiGeBean.getGOODSMODE().equals("1")) {
                dataBinding.cbWxkc.setChecked(true);
            } else {
                dataBinding.cbWxkc.setChecked(false);
            }

            // Re-applied because setChecked does not call the listener when the state is
            // unchanged.
            updateWxkc(dataBinding.cbWxkc.isChecked());
            updateJFDH(dataBinding.cbJfdh.isChecked());
            // Seeds the category so an edit can be saved without picking it again.
            if (spglxmBean == null) {
                spglxmBean = new SPGLXMBean();
            }
            spglxmBean.setID(Utils.getContent(guiGeBean.getTYPEID()));
            spglxmBean.setNAME(Utils.getContent(guiGeBean.getTYPENAME()));

            // The picture is fetched by goods ID from the same goodsimage folder that postImage
            // uploads to, with the default drawable shown while loading, on error and for a null
            // source.
            Glide.with(this)
                    .load("http://203.0.113.10:8080/resources/goodsimage/" + guiGeBean.getID() + ".png")
                    .error(R.drawable.yhzq)
                    .placeholder(R.drawable.yhzq)
                    .fallback(R.drawable.yhzq)
                    .into(dataBinding.uploadingImg);
        }

        if (datas != null) {
            // Each passed-in spec gets a new row. Because addItem has just incremented itemCount,
            // the map records that row's tag against the spec's index; for example, the third spec
            // gets tag 3 and index 2. bindings.get(i) matches the new row because no rows exist
            // before this loop.
            for (int i = 0; i < datas.size(); i++) {
                addItem();
                specIndexes.put(itemCount, i);
                bindings.get(i).tvGoodType.setText(Utils.getContent(datas.get(i).getSIZENAME()));
                bindings.get(i).etSellprice.setText(Utils.getContentZ(datas.get(i).getPRICE()));
            }
        }


    }

    @Override
    public void getPermissionSuccess(Object permissionCode) {
        int code = (int) permissionCode;
        // Only codes 1 and 2 act; for any other value the dialog stays open.
        if (code == 1) {
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if (code == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object permissionCode) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_goods_type: //选择商品类型
                Intent intent = new Intent(this, ShopTypeActivity.class);
                // The chosen category returns under request code 1111.
                startActivityForResult(intent, 1111);
                break;
            case R.id.tv_add:  //在此处动态添加一个view
                addItem();
                break;
            case R.id.btn_delete:    //删除该商品
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否删除该商品？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Progress stays visible until onSuccess handles code 100002.
                                showProgress();
                                requestDeleted();
                            }
                        }).create().show();
                break;
            case R.id.iv_code:
                Intent intent1 = new Intent();
                intent1.setClass(this, QRScanActivity.class);
                // The scanned text comes back under 33189 and is placed in the barcode field.
                startActivityForResult(intent1, 33189);
                break;
            case R.id.layout_up_img:
                if (bottomSelectDialog != null)
                    bottomSelectDialog.show();
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(this, dataBinding.ivTips, "无限库存启用表示不计算库存数量，关闭表示计算库存数量");
                break;
            case R.id.tv_save:
                checkData();
                break;
        }
    }

    private void checkData() {
        if (TextUtils.isEmpty(dataBinding.etGoodsname.getText().toString())) {
            Utils.toast("请输入商品名称");
            return;
        }

        if (spglxmBean == null) {
            Utils.toast("请选择分类");
            return;
        }

        if (guiGeListBeans == null) {
            guiGeListBeans = new ArrayList<>();
        }
        guiGeListBeans.clear();

        if (bindings != null) {
            for (int i = 0; i < bindings.size(); i++) {
                // Compares every pair of spec names. Empty names are skipped here and rejected by
                // the next loop. For names A, B, A, the pair (0, 2) matches and nothing is sent.
                String tag = bindings.get(i).tvGoodType.getText().toString();
                for (int j = i + 1; j < bindings.size(); j++) {
                    String tag1 = bindings.get(j).tvGoodType.getText().toString();
                    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(tag1) && tag.equals(tag1)) {
                        Utils.toast("规格名称不能相同");
                        return;
                    }
                }
            }

            for (int i = 0; i < bindings.size(); i++) {
                // A row missing its name or price stops the save with nothing sent; rows already
                // added are dropped when the list is cleared on the next attempt.
                if (TextUtils.isEmpty(bindings.get(i).tvGoodType.getText().toString()) || TextUtils.isEmpty(Utils.getContentZ(bindings.get(i).etSellprice.getMoneyText()))) {
                    Utils.toast("请填写完整商品规格与商品价格");
                    return;
                }

                GuiGeListBean1 guiGeListBean = new GuiGeListBean1();
                guiGeListBean.setSizeId(""); //为空则是添加
                guiGeListBean.setSizeName(Utils.getContent(bindings.get(i).tvGoodType.getText().toString()));
                guiGeListBean.setPrice(Utils.getContentZ(bindings.get(i).etSellprice.getMoneyText()));
                // Every spec gets the goods-level cost price, not a per-row value.
                guiGeListBean.setPurPrice(Utils.getContentZ(dataBinding.etGoodCost.getMoneyText()));
                guiGeListBeans.add(guiGeListBean);
                // The row's tag looks up the original spec index, and rows the user added keep the
                // empty SizeId. Example: editing two specs gives tags 1 and 2 mapped to indexes 0
                // and 1, and a newly added row with tag 3 has no mapping, so it is sent as a new
                // spec.
                Integer index = specIndexes.get((int) bindings.get(i).tvDelete.getTag());
                if (datas != null) {
                    if (index != null) {
                        guiGeListBean.setSizeId(datas.get(index).getID());
                    }
                }
            }
        }

        if (guiGeBean == null) {
            guiGeBean = new GuiGeBean();
        }
        guiGeBean.setNAME(Utils.getContent(dataBinding.etGoodsname.getText().toString()));
        guiGeBean.setUNITID(""); //目前计量单位暂未填写
        guiGeBean.setTYPEID(Utils.getContent(spglxmBean.getID()));
        guiGeBean.setBARCODE(Utils.getContent(dataBinding.tvCode.getText().toString()));
        // Status and gift flags are sent as "True"/"False" text, while stock mode uses "1"/"0".
        guiGeBean.setSTATUS(dataBinding.cbStatu.isChecked() ? "True" : "False");
        guiGeBean.setPRICE(Utils.getContentZ(dataBinding.etSellprice.getMoneyText()));
        guiGeBean.setPURPRICE(Utils.getContentZ(dataBinding.etGoodCost.getMoneyText()));
        guiGeBean.setREMARK(Utils.getContent(dataBinding.edtGoodDescribe.getText().toString()));
        guiGeBean.setISGIFT(dataBinding.cbJfdh.isChecked() ? "True" : "False"); //是否可以积分兑换
        // The points value is read only when exchange is enabled; otherwise "0" is sent.
        guiGeBean.setGIFTINTEGRAL(dataBinding.cbJfdh.isChecked() ? Utils.getContentZ(dataBinding.edtIntegral.getText().toString()) : "0");
        guiGeBean.setGOODSMODE(dataBinding.cbWxkc.isChecked() ? "1" : "0");
        guiGeBean.setCOMPANYID(SYSBeanStore.loginInfo.getCompanyID());
        // An empty sort order defaults to "100".
        guiGeBean.setDESCNO(TextUtils.isEmpty(dataBinding.edtGoodOrder.getText().toString()) ? "100" : dataBinding.edtGoodOrder.getText().toString());
        guiGeBean.setMINSTOCKNUMBER(Utils.getContentZ(dataBinding.edtKcyj.getText().toString()));

        //开始上传处理,规格列表转json传参处理
        requestData1();
    }

    /**
     * 动态添加一个商品规格的赋值处理
     */
    private void addItem() {
        // Incremented first so the tag set in addItemBinding is the new counter value.
        itemCount++;
        GoodTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.good_type_item, null, false);
        addItemBinding(binding);
        dataBinding.layoutContainer.addView(binding.getRoot());
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When editing, removal asks for confirmation; when adding, the row goes at once.
                // Either way only the screen changes, and the removed row is simply left out of
                // the SizeInfo sent on save.
                if (guiGeBean != null) {
                    new AlertDialog.Builder(New_AddGoodsFileActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除改规格")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    deleteViewFromContainer(v);
                                    Utils.toast("操作成功!");
                                }
                            }).create().show();
                } else {
                    deleteViewFromContainer(v);
                }
            }
        });
    }

    /**
     * item 删除处理
     */
    private void deleteViewFromContainer(View v) {
        // The tag set in addItemBinding identifies which binding owns the clicked view.
        int key = (int) v.getTag();
        dataBinding.layoutContainer.removeView(getItemBinding(key).getRoot());
        bindings.remove(getItemBinding(key));
        // With no spec rows left, the goods-level price area is shown.
        if (dataBinding.layoutContainer.getChildCount() == 0) {
            dataBinding.layoutPrice.setVisibility(View.VISIBLE);
        }
    }

    public void addItemBinding(GoodTypeItemBinding binding) {
        if (bindings == null) {
            bindings = new ArrayList<>();
        }

        bindings.add(binding);

        // The tag goes on tvDelete, the same view later passed to deleteViewFromContainer, so the
        // delete handler reads it back directly.
        binding.tvDelete.setTag(itemCount);
    }

    /**
     * Linear search by tag; returns null when no row has that tag.
     */
    public GoodTypeItemBinding getItemBinding(int key) {
        for (int i = 0; i < bindings.size(); i++) {
            if ((int) bindings.get(i).tvDelete.getTag() == key) {
                return bindings.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 33189: //扫码返回
                    Bundle bundle = data.getExtras();
                    //显示扫描到的内容
                    String mResult = bundle.getString("result");
                    dataBinding.tvCode.setText(mResult);
                    break;
                // Also a barcode result, but unlike 33189 the text passes through Utils.getContent
                // before display.
                case 12360:
                    String codeResult = data.getExtras().getString("result");
                    dataBinding.tvCode.setText(Utils.getContent(codeResult));
                    break;
                case 1111:
                    // A new category result replaces any earlier selection, including one seeded
                    // from the edited bean.
                    spglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
                    dataBinding.tvGoodType.setText(Utils.getContent(spglxmBean.getNAME()));
                    break;
                case 17990: //拍照返回
                    // Crops the camera photo in sourceFile, set in getPermissionSuccess, to a
                    // square capped at 320 by 620 pixels; the crop returns as UCrop.REQUEST_CROP.
                    Uri inputUri = Uri.parse(FileUtils.getTargetFile(this).getAbsolutePath());
                    UCrop.of(Uri.fromFile(sourceFile), inputUri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(320, 620)
                            .withOptions(Utils.getUOptions())
                            .start(this);
                    break;
                case 17733: //相册选图返回
                    // Every picked picture starts a crop into the same cache file.
                    for (Uri uri : PicturePickerUtils.obtainResult(data)) {

                        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(320, 620)
                                .withOptions(Utils.getUOptions())
                                .start(this);

                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // Glide's cache is cleared before showing the crop, because crops reuse file
                    // paths and a cached image for the same path could be shown instead.
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                    final Uri resultUri = UCrop.getOutput(data);
                    // Setting compressFile marks a picture as pending, so the next successful save
                    // uploads it.
                    compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
                    Utils.cleanImageMemory();
                    Utils.ImageLoader(this, dataBinding.uploadingImg, compressFile);
                    break;
            }
        }
    }

    //上传商品、规格、条码
    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010723");
        params.put("Id", Utils.getContent(guiGeBean.getID()));
        params.put("Code", guiGeBean.getCODE());
        params.put("Name", guiGeBean.getNAME());
        params.put("Unitid", guiGeBean.getUNITID());
        params.put("Typeid", guiGeBean.getTYPEID());
        params.put("Barcode", guiGeBean.getBARCODE());
        params.put("Status", guiGeBean.getSTATUS());
        params.put("Price", guiGeBean.getPRICE());
        params.put("Purprice", guiGeBean.getPURPRICE());
        params.put("Remark", guiGeBean.getREMARK());
        params.put("Isgift", guiGeBean.getISGIFT());
        params.put("Giftintegral", guiGeBean.getGIFTINTEGRAL());
        params.put("GoodsMode", guiGeBean.getGOODSMODE()); //是否启用无限库存
        params.put("CompanyId", guiGeBean.getCOMPANYID());
        params.put("DescNo", guiGeBean.getDESCNO()); // 商品排序
        params.put("MinStockNumber", guiGeBean.getMINSTOCKNUMBER()); //最小库存预警
        // PascalNameFilter capitalizes the first letter of each property name, so each row
        // serializes with keys such as SizeId, SizeName, Price and PurPrice.
        params.put("SizeInfo", JSONArray.toJSONString(guiGeListBeans, new PascalNameFilter(), new SerializerFeature[0]));
        // The reply returns to onSuccess with code 100001.
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    /**
     * 删除商品
     */
    private void requestDeleted() {
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010724");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("GoodsId", Utils.getContent(guiGeBean.getID()));
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    @Override
    public void onSuccess(String response, int what) {
        // Both replies are parsed into a HttpBean carrying the success flag, message and content.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (what) {
            case 100001:
                Utils.toast(httpBean.message);
                if (!httpBean.success) {
                    hideProgress();
                    break;
                }
                // Outid from the reply becomes the uploaded image's file name.
                String commParams = JSON.parseObject(httpBean.content).getString("Outid");
                // Subscribers to code 65540 hear of the save before any image upload starts, so
                // they are told even if the upload later fails.
                EventBus.getDefault().post(new EventBusMessage<>(65540));
                if (compressFile == null) {
                    hideProgress();
                    finish();
                    return;
                }

                // Progress stays shown; postImage's callbacks hide it.
                postImage(commParams);

                break;
            case 100002:
                hideProgress();
                if (httpBean.success) {
                    finish();
                    // Subscribers are told of the deletion with code 65557.
                    EventBus.getDefault().post(new EventBusMessage<>(65557));
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    /**
     * Uploads compressFile as a multipart form named after the Outid with a .png suffix, into the
     * goodsimage folder. Success and error both close the screen because the goods data is already
     * saved; a cancel only hides progress and leaves the screen open.
     */
    private void postImage(String commParams) {
        RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);//强制使用multipart表单
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", commParams + ".png");
        params.addBodyParameter("filePath", "goodsimage");//文件路径
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                hideProgress();
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgress();
                Utils.toast("商品已保存，图片上传失败");
                finish();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                hideProgress();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onFail(Object failFlag, int what) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The status checkbox also reaches this method but matches no case, so it changes no
        // layout.
        switch (buttonView.getId()) {
            case R.id.cb_jfdh:
                updateJFDH(isChecked);
                break;
            case R.id.cb_wxkc:
                updateWxkc(isChecked);
                break;
        }
    }


    /**
     * The integral input is shown only while points exchange is on.
     */
    private void updateJFDH(boolean isChecked) {
        if (isChecked) {
            dataBinding.layoutIntegral.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutIntegral.setVisibility(View.GONE);
        }
    }


    /**
     * Unlimited stock hides the stock-warning field, since stock is then not counted; checkData
     * still reads and sends the warning value.
     */
    private void updateWxkc(boolean isChecked) {
        if (isChecked) {
            dataBinding.layoutKcyj.setVisibility(View.GONE);
        } else {
            dataBinding.layoutKcyj.setVisibility(View.VISIBLE);
        }
    }
}
