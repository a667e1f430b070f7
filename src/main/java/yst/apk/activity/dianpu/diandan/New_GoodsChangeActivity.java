/*
 * Lets the user edit one chosen goods item's quantity, price, discount and remark, then returns
 * the edited data to the caller. onCreate reads the item, an optional list of per-size entries and
 * a display flag from the Intent. Goods with sizes either reuse the passed list or fetch sizes
 * from the server (tag 100002), and the tip list is fetched as tag 100001; onSuccess handles both
 * replies. With sizes, sSpGoodsBean is the size the form currently shows, and the form is saved
 * into it before each size switch and on confirm. Two TextWatchers keep discount and price in
 * step, and each one detaches the other while it writes.
 */
package yst.apk.activity.dianpu.diandan;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.common.New_ShowPictureActivity;
import yst.apk.adapter.dianpu.GuigeAdapter;
import yst.apk.adapter.dianpu.TipsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityGoodsChangeBinding;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.javabean.dianpu.TipsBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 修改选择商品
 */
public class New_GoodsChangeActivity extends BaseActivity implements NetCallBack
                ,BaseQuickAdapter.OnItemClickListener {
    /**
     * The goods item passed in. Without sizes the form is written straight into it on confirm, and
     * it is returned as "GoodsBean1" in every case.
     */
    private SPGLBean bean;
    private List<TipsBean> tipsBeans;
    private TipsAdapter tAdapter;
    private NewActivityGoodsChangeBinding mBinding;
    /**
     * Per-size entries. Null selects the single-item path in confirm and in both TextWatchers;
     * otherwise the size path is used.
     */
    private List<SSpGoodsBean> sSpGoodsBeans;
    /**
     * The size the form currently shows. Only initRecycleGuige and onItemClick set it.
     */
    private SSpGoodsBean sSpGoodsBean;
    private boolean isShowRecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change);
        bean = (SPGLBean) getIntent().getSerializableExtra("GoodsBean");
        sSpGoodsBeans = (List<SSpGoodsBean>) getIntent().getSerializableExtra("SSpGoodsBean");
        // Defaults to true when the extra is absent. It only hides the size row; the size logic
        // still runs.
        isShowRecycle = getIntent().getBooleanExtra("isShowRecycle",true);
        if(isShowRecycle){
            mBinding.recyclerGuige.setVisibility(View.VISIBLE);
        }else {
            mBinding.recyclerGuige.setVisibility(View.GONE);
        }
        mBinding.setBean(bean);
        mBinding.setListener(this);
        // initGuige or setTextInfoOutBean later overwrites this value.
        mBinding.edSellNum.setText(Utils.getNumOfFloat(bean.getSellerNum()));
        initGuige();     //规格处理
        // Removing before adding keeps each watcher registered only once.
        mBinding.edZk.removeTextChangedListener(twZk);
        mBinding.edPrice.removeTextChangedListener(twPrice);
        mBinding.edZk.addTextChangedListener(twZk);
        mBinding.edPrice.addTextChangedListener(twPrice);
        mBinding.btn.setOnClickListener(this);
        initTips();     //tips
        setTitle("修改选择商品");

        Utils.ImageLoader(this, mBinding.ivImageID, "http://203.0.113.10:8080/resources/goodsimage/" + bean.getID()+".png",R.drawable.yhzq);
        // Lets refreshTips, marked @Subscribe, run again whenever a String event is posted;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initGuige() {
        if(bean.getSIZECOUNT()==0){     //没有规格
            // This runs before onCreate attaches the watchers, so these three values are not
            // recomputed from each other.
            mBinding.edPrice.setText(Utils.getContent(bean.getTempPrice()));
            mBinding.edZk.setText(Utils.getContent(bean.getZK()));
            mBinding.edSellNum.setText(Utils.getContent(bean.getSellerNum()));
        }else {
            // A null list means none was passed, so the sizes are fetched. The reply, tagged
            // 100002, builds the list and then calls initRecycleGuige.
            if (sSpGoodsBeans==null) {    //第一次点击，查询规格
                showProgress();
                HashMap<String,String> params=new HashMap<>();
                params.put("InterfaceCode","50102010722");
                params.put("ID",Utils.getContent(bean.getID()));
                params.put("ShopId",SYSBeanStore.mdInfo.getID());
                params.put("obj","");
                params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
                params.put("SizeList","");
                // The last argument is the request tag that onSuccess and onFail switch on.
                XUitlsHttp.http().post(params,this,this,100002);
            }else {     //不是第一次点击
                initRecycleGuige();
            }
        }

    }

    /**
     *   初始化recyclerView
     */
    private void initRecycleGuige() {
        // Builds a horizontal size row, selects the first size and fills the form from it.
        GuigeAdapter adapter=new GuigeAdapter();
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter.setNewData(sSpGoodsBeans);
        mBinding.recyclerGuige.setLayoutManager(manager);
        mBinding.recyclerGuige.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //给最开始的赋值
        sSpGoodsBean = sSpGoodsBeans.get(0);
        sSpGoodsBean.setChecked(true);
        setTextInfoOutBean();
    }


    /**
     *   增减操作
     */
    private void checkData(boolean f) {
        // The quantity field must hold a number, because Float.parseFloat throws otherwise.
        float v=Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
        if(!f) {
            // Decrementing is allowed only if the result stays at or above 0: 1 goes to 0, but 0.5
            // is refused because it would become -0.5.
            if (v - 1 < 0) {
                Utils.toast("数量不能小于0");
                return;
            }
        }
        // Whole numbers are shown without decimals, so 3 plus 1 gives "4". A fraction keeps its
        // decimals, so 2.5 minus 1 gives "1.5".
        if (v-(int)v==0){
            mBinding.edSellNum.setText((int) (f ? v + 1 : v - 1) + "");
        }else {
            mBinding.edSellNum.setText((f ? v + 1 : v - 1) + "");
        }
    }


    /**
     *    tips 初始化
     */
    private void initTips() {
        tAdapter=new TipsAdapter();
        // Shows tips five per row.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this,5));
        mBinding.recycler.setAdapter(tAdapter);
        // The argument is ignored; the same method doubles as the EventBus handler.
        refreshTips(null);
    }


    /**
     *   刷新tips
     */
    @Subscribe
    public void refreshTips(String str) {
        // Requests the full tip list with an empty filter, tagged 100001; str is not used.
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102011001");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("Filter", "");
        params.put("List","");
        XUitlsHttp.http().post(params,this,this,100001);
    }


    @Override
    public void onSuccess(String content, int function) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        if (function==100001){
            if (bean.success){
                JSONObject json=JSON.parseObject(bean.content);
                // Kept in a field so the click listener can read tip names by position.
                tipsBeans = JSON.parseArray(json.getString("List"), TipsBean.class);
                tAdapter.setNewData(tipsBeans);
                tAdapter.notifyDataSetChanged();
                // Set again on each refresh, replacing the earlier listener.
                tAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tip named "+" does not add text. It opens the tip manager with the
                        // adapter's current list.
                        if(Utils.getContent(tipsBeans.get(position).getNAME()).equals("+")){
                            Intent intent = new Intent(getApplication(), TipManagerActivity.class);
                            intent.putExtra("TipsBean", (Serializable) adapter.getData());
                            startActivity(intent);
                        }else {
                            //相同的tips不能再点击
                            if (Utils.getContent(mBinding.dtRemark).contains(Utils.getContent(tipsBeans.get(position).getNAME())))
                              return;
                            // Joins tips with commas, so remark "a" plus tip "b" gives "a,b". An
                            // empty remark, or one already ending in a comma, gets no extra comma.
                            // The check above is a substring test, so tip "a" is also skipped when
                            // the remark is "ab".
                            if (!Utils.getContent(mBinding.dtRemark).endsWith(",")&&!TextUtils.isEmpty(Utils.getContent(mBinding.dtRemark))) {
                                mBinding.dtRemark.append(",");
                            }
                            mBinding.dtRemark.append(Utils.getContent(tipsBeans.get(position).getNAME()));
                        }
                    }
                });
            }
        }else if (function==100002){       //查询规格
            hideProgress();
            JSONObject json = JSONObject.parseObject(bean.content);
            // Without sizes (no SizeList, or an empty one) the screen closes: its fields were never filled.
            List<GuiGeListBean> sizeList = JSON.parseArray(json.getString("SizeList"), GuiGeListBean.class);
            if(sizeList!=null && !sizeList.isEmpty()) {
                // Each size becomes an SSpGoodsBean that combines the goods' ID and name with that
                // size's values.
                sSpGoodsBeans=new ArrayList<>();
                for (int i = 0; i < sizeList.size(); i++) {
                    sSpGoodsBeans.add(copyDataForGG(this.bean, sizeList.get(i)));
                }
            }
            if (sSpGoodsBeans==null || sSpGoodsBeans.isEmpty()) {
                Utils.toast("规格查询失败");
                finish();
                return;
            }
            sSpGoodsBeans.get(0).setChecked(true);
            initRecycleGuige();
        }
    }


    @Override
    public void onFail(Object object, int function) {
        // Only a failed size query is handled. A failed tip fetch leaves the tip list as it was.
        if (function==100002){
            hideProgress();
            Utils.toast("规格查询失败");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_sub:  //数量减
                checkData(false);
                break;
            case R.id.img_add:  //数量加
                checkData(true);
                break;
            case R.id.btn:      //确认
                // Single-item path: quantity, price and remark are written into bean itself.
                if(sSpGoodsBeans==null) {
                    float num = Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
                    bean.setSellerNum(num);
                    bean.setTempPrice(Float.parseFloat(Utils.getContentZ(Utils.getContent(mBinding.edPrice))));
                    bean.setRemark1(Utils.getContent(mBinding.dtRemark));
                }else {
                    // Saves the form into the shown size first so its latest edits are kept. Then
                    // each size's staged quantity becomes its SellerNum and its checked flag is
                    // cleared.
                    setTextInfoInBean(sSpGoodsBean);      //对当前bean赋值
                    for (int i = 0; i < sSpGoodsBeans.size(); i++) {      //数据批量转移
                        SSpGoodsBean bean = sSpGoodsBeans.get(i);
                        bean.setSellerNum(bean.getTempSellerNum());
                        bean.setTempPrice(bean.getTempPrice());
                        bean.setRemark(bean.getRemark());
                        bean.setChecked(false);
                    }
                }
                Intent intent=new Intent();
                // "SSpGoodsBean" is added only when sizes exist, so a missing extra tells the
                // caller there were no sizes.
                intent.putExtra("GoodsBean1",this.bean);
                if(sSpGoodsBeans!=null) intent.putExtra("SSpGoodsBean", (ArrayList) sSpGoodsBeans);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.iv_imageID:       //查看图片
                Intent intent1=new Intent(this,New_ShowPictureActivity.class);
                intent1.putExtra("picture", Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/" + bean.getID()+".png"));
                // Animates the thumbnail into the picture screen as shared element "goodsPic".
                startActivity(intent1, ActivityOptionsCompat.makeSceneTransitionAnimation(this,mBinding.ivImageID,"goodsPic").toBundle());
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every checked flag before marking the newly chosen size.
        List<SSpGoodsBean> datas = adapter.getData();
        //取消所有选中
        for (int i = 0; i < adapter.getData().size(); i++) {
            datas.get(i).setChecked(false);
        }
        // The old size must be saved before sSpGoodsBean is reassigned; if the order were swapped,
        // the form would be written into the new size instead.
        setTextInfoInBean(sSpGoodsBean);    //将前一个bean设置好
        sSpGoodsBean=datas.get(position);    //更新当前bean
        sSpGoodsBean.setChecked(true);
        adapter.notifyDataSetChanged();
        setTextInfoOutBean();   //给新的bean设置界面
    }

    /**
     *  将bean中信息显示到界面
     */
    private void setTextInfoOutBean() {
        // The watchers are detached so loading stored values does not recompute price from
        // discount or the reverse.
        mBinding.edZk.removeTextChangedListener(twZk);
        mBinding.edPrice.removeTextChangedListener(twPrice);
        mBinding.edZk.setText(Utils.getContent(sSpGoodsBean.getLocalZK()));
        mBinding.edPrice.setText(Utils.getContent(sSpGoodsBean.getTempPrice()));
        mBinding.edSellNum.setText(Utils.getNumOfFloat(sSpGoodsBean.getTempSellerNum()));
        mBinding.edZk.addTextChangedListener(twZk);
        mBinding.edPrice.addTextChangedListener(twPrice);
    }


    /***
     *    将当前点击的规格的信息保存在bean中
     */
    public void setTextInfoInBean(SSpGoodsBean sSpGoodsBean){
        // Price is stored as the raw string, while discount and quantity are parsed to float and
        // must therefore be numeric.
        sSpGoodsBean.setTempPrice(Utils.getContent(mBinding.edPrice)); //商品在前台页面的价格
        sSpGoodsBean.setLocalZK(Float.parseFloat(Utils.getContent(mBinding.edZk)));   //折扣在前台页面的显示
        sSpGoodsBean.setTempSellerNum(Float.parseFloat(Utils.getContent(mBinding.edSellNum)));  //暂存点单数量
        sSpGoodsBean.setRemark(Utils.getContent(mBinding.dtRemark)); //给备注赋值
    }

    /**
     *  数据二次封装
     *  将GuiGeListBean的数据转化到SSpGoodsBean中，然后显示到RecycleView中的每一项
     */
    public SSpGoodsBean copyDataForGG(SPGLBean bean, GuiGeListBean guiGeListBean){
        // pId and name come from the goods; the ID, size name, prices, quantity, discount and
        // remark come from the size.
        SSpGoodsBean sSpGoodsBean=new SSpGoodsBean();
        sSpGoodsBean.setpId(bean.getID());
        sSpGoodsBean.setId(guiGeListBean.getID());
        sSpGoodsBean.setName(bean.getNAME());
        sSpGoodsBean.setGuige(guiGeListBean.getSIZENAME());
        sSpGoodsBean.setPrice(guiGeListBean.getPRICE());
        sSpGoodsBean.setTempPrice(guiGeListBean.getTempPrice());
        sSpGoodsBean.setSellerNum(guiGeListBean.getSellerNum());
        sSpGoodsBean.setLocalZK(guiGeListBean.getLocalZK());
        sSpGoodsBean.setRemark(guiGeListBean.getREMARK());
        return sSpGoodsBean;
    }


    /**
     * A discount edit sets price to discount × list price, rounded by get2Point: a discount of 0.8
     * on a list price of 25 gives 20.
     */
    private TextWatcher twZk=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str=s.toString();
            mBinding.edPrice.removeTextChangedListener(twPrice);
            // An empty field or a lone "." cannot be parsed, so the price is left alone.
            if (!TextUtils.isEmpty(str)&&!str.equals(".")){
                if (sSpGoodsBeans==null) {
                    Float aFloat = Float.parseFloat(str);
                    float price = Float.parseFloat(bean.getPRICE());
                    // A list price of 0 leaves the price unchanged.
                    if (price != 0)
                        mBinding.edPrice.setText(String.valueOf(Utils.get2Point(aFloat * price)));
                }else {
                    Float aFloat=Float.parseFloat(str);
                    // With sizes, the base is the size's own list price.
                    Float temPrice = Float.parseFloat(sSpGoodsBean.getPrice());
                    if (temPrice!=0)
                        mBinding.edPrice.setText(String.valueOf(Utils.get2Point(aFloat*temPrice)));
                }
            }
            mBinding.edPrice.addTextChangedListener(twPrice);
        }
    };

    /**
     * The reverse of twZk: a price edit sets discount to price ÷ list price, so 20 on a list price
     * of 25 gives 0.8.
     */
    private TextWatcher twPrice=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str=s.toString();
            // twZk is detached while the discount is written and reattached at the end.
            mBinding.edZk.removeTextChangedListener(twZk);
            if (!TextUtils.isEmpty(str)&&!str.equals(".")){
                if (sSpGoodsBeans==null) {
                    Float aFloat = Float.parseFloat(str);
                    float price = Float.parseFloat(bean.getPRICE());
                    if (price != 0)
                        mBinding.edZk.setText(String.valueOf(Utils.get2Point(aFloat / price)));
                }else {
                    Float aFloat = Float.parseFloat(str);
                    float price = Float.parseFloat(sSpGoodsBean.getPrice());
                    if (price != 0)
                        mBinding.edZk.setText(String.valueOf(Utils.get2Point(aFloat / price)));
                }
            }
            mBinding.edZk.addTextChangedListener(twZk);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
