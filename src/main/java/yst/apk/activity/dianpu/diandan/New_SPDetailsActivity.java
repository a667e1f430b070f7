/*
 * Shows one goods item's details, loaded by its ID, and opens the edit, stock-in, stock-out,
 * stock-record and picture screens. requestData1 posts the query tagged 100001. responseData1
 * parses "obj" into guiGeBean and "SizeList" into guiGeListBeans, then changeUI binds the object
 * and sets the gift and stopped labels. The edit action and stock buttons pass the loaded objects
 * on, so they do nothing until a response has filled both fields. EventBus messages either reload
 * the data or close the screen.
 */
package yst.apk.activity.dianpu.diandan;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.common.New_ShowPictureActivity;
import yst.apk.activity.dianpu.shangping.New_KCdetailActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivitySpDetailsBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 商品详情
 */
public class New_SPDetailsActivity extends BaseActivity implements NetCallBack {

    /**
     * The item passed in. Only its ID is used, for the query and the image path.
     */
    private SPGLBean1 bean;
    /**
     * Stays null until a successful response; the edit action and stock handlers check it.
     */
    private GuiGeBean guiGeBean;
    private List<GuiGeListBean> guiGeListBeans;
    private NewActivitySpDetailsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_details);

        inflateToolbar(R.menu.menu_edit);
        initMenu();

        bean = (SPGLBean1) getIntent().getSerializableExtra("SPGLBean");
        mBinding.setListener(this);
        setTitle("商品详情");

        // Loads once on creation. An EventBus message of type 65540 loads again.
        requestData1();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> eventBusMessage) {
        switch (eventBusMessage.getType()){
            case 65540:    //编辑商品后刷新
                requestData1();
                break;
            case 65557:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化编辑按钮
     */
    private void initMenu() {
        // Gives the edit action's view its own listener. It opens the goods editing screen with
        // which=1, passing the loaded goods and a copy of its sizes.
        toolbar.getMenu().findItem(R.id.action_edit).getActionView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击编辑
                        ArrayList<GuiGeListBean> arrayList=new ArrayList<GuiGeListBean>();
                        // This needs a finished load. Before the response arrives nothing happens.
                        if (guiGeBean == null || guiGeListBeans == null) return;
                        // Copies into an ArrayList so the sizes can go as a Serializable extra.
                        arrayList.addAll(guiGeListBeans);

                        startActivity(new Intent(New_SPDetailsActivity.this, New_AddGoodsFileActivity.class)
                        .putExtra("value",guiGeBean).putExtra("datas",arrayList).putExtra("which",1));

                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010722");
        // Sends only the ID and company. New_GoodsChangeActivity uses the same interface code but
        // also sends ShopId, obj and SizeList.
        params.put("ID", bean.getID());
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());

        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int function) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (function == 100001) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object ex, int function) {
        // Every failure hides the progress and shows a toast; earlier loaded data stays in the
        // fields.
        hideProgress();
        Utils.toast("加载失败");
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        if (httpBean.success) {
            JSONObject json=JSON.parseObject(httpBean.content);
            // Either field ends up null when its key is missing from the reply.
            guiGeBean=JSON.parseObject(json.getString("obj"), GuiGeBean.class);
           guiGeListBeans=JSONArray.parseArray(json.getString("SizeList"), GuiGeListBean.class);
           changeUI();
        } else
            Utils.toast(httpBean.message);
    }

    private void changeUI() {
        // The binding is set before the null check, so a null object is bound as well.
        mBinding.setBean(guiGeBean);
        if(guiGeBean==null)return;

        Utils.ImageLoader(this, mBinding.ivImageID, "http://203.0.113.10:8080/resources/goodsimage/" + bean.getID()+".png",R.drawable.yhzq);
        // ISGIFT is a string and is matched with contains, not equals.
        if (guiGeBean.getISGIFT().contains("true"))     //赠品
            mBinding.tvStatusGift.setVisibility(View.VISIBLE);
        else
            mBinding.tvStatusGift.setVisibility(View.GONE);

        // STATUS "0" shows the stopped label.
        if(Utils.getContent(guiGeBean.getSTATUS()).equals("0"))     //停售
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        else
            mBinding.tvStatus.setVisibility(View.GONE);

    }



    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        // A new list is built on each click, so each screen gets its own copy of the sizes.
        ArrayList<GuiGeListBean> arrayList=new ArrayList<GuiGeListBean>();
        switch (view.getId()){
            case R.id.layout_rk:    //入库
                // Stock-in, stock-out and stock records all use the same rule: GOODSMODE "1" has
                // no stock to move. They do nothing until guiGeBean is loaded.
                if (guiGeBean == null || guiGeListBeans == null) return;
                if (guiGeBean.getGOODSMODE().equals("1")) {     //1 无限库存
                    Utils.toast("此商品为无限库存，不支持出入库");
                    return;
                }
                arrayList.addAll(guiGeListBeans);
               // Stock-in and stock-out open the same screen and differ only in movemode: 1 for
               // in, -1 for out.
               startActivity(new Intent(this, CR_RoomActivity.class).putExtra("movemode",1).putExtra("value",guiGeBean)
               .putExtra("datas",arrayList));
                break;
            case R.id.layout_ck:    //出库
                if (guiGeBean == null || guiGeListBeans == null) return;
                if (guiGeBean.getGOODSMODE().equals("1")) {     //1 无限库存
                    Utils.toast("此商品为无限库存，不支持出入库");
                    return;
                }
                arrayList.addAll(guiGeListBeans);
                startActivity(new Intent(this, CR_RoomActivity.class).putExtra("movemode",-1)
                        .putExtra("value",guiGeBean).putExtra("datas",arrayList));
                break;
            case R.id.tv_kcjl:
            case R.id.iv_kcjl://查看库存记录
                if (guiGeBean == null || guiGeListBeans == null) return;
                if (guiGeBean.getGOODSMODE().equals("1")) {     //1 无限库存
                    Utils.toast("此商品为无限库存，不支持出入库");
                    return;
                }
                arrayList.addAll(guiGeListBeans);
                startActivity(new Intent(this, New_KCdetailActivity.class).putExtra("value",guiGeBean)
                        .putExtra("datas",arrayList));

                break;
            case R.id.iv_imageID:   //查看图片
                Intent intent1=new Intent(this,New_ShowPictureActivity.class);
                // Unlike the other activity, this opens the picture with no shared-element
                // transition.
                intent1.putExtra("picture", Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/" + bean.getID()+".png"));
                startActivity(intent1);
                break;
        }
    }

}
