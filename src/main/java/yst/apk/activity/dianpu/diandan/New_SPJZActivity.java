/*
 * Shows an order-confirmation screen for a table's order: it reads the order, the selected goods
 * and a map from goods ID to per-spec entries out of the launching intent, draws one row per item
 * with a nonzero quantity and totals the amount. Tapping a row opens an editor whose result
 * replaces the edited entry and redraws the list. A tips request fills a grid of remark shortcuts
 * that append text to the remark field. Two buttons send the same order request under different
 * request codes, and onSuccess branches on the code to open either a payment-success screen or the
 * checkout screen. EventBus registration in onCreate and unregistration in onDestroy let a posted
 * String re-run the tips request.
 */
package yst.apk.activity.dianpu.diandan;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.PaySuccessActivity;
import yst.apk.activity.dianpu.jiezhang.New_JZActivity;
import yst.apk.adapter.dianpu.TipsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityCheckoutBase6Binding;
import yst.apk.javabean.dianpu.BeanProxy;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.GoodsSendBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.javabean.dianpu.TipsBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_SPJZActivity extends BaseActivity implements NetCallBack {
    private NewActivityCheckoutBase6Binding mDataBinding;

    /**
     * Kept sorted; a goods entry whose ID is a key in sSpCheckBeans is drawn, totalled and sent
     * through its spec entries instead of itself.
     */
    private List<SPGLBean> spglBeans;
    /**
     * Goods ID to that goods' spec entries; edits to these lists are sent back by onBack.
     */
    private Map<String,List<SSpGoodsBean>> sSpCheckBeans;
    private LinearLayout fllv;
    /**
     * People count parsed from etRs on each +/- tap; a float, so a typed decimal survives the
     * arithmetic.
     */
    float rs;
    private Toolbar toolbar;
    private DianDanBean dianDanBean;
    private TipsAdapter tAdapter;
    private List<TipsBean> tipsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.new_activity_checkout_base6);
        dianDanBean = (DianDanBean) getIntent().getSerializableExtra("DianDanBean");
        bindView();
        initView();
        // Collections.sort needs SPGLBean to be Comparable, and it throws if the extra is absent.
        spglBeans = (List<SPGLBean>) getIntent().getSerializableExtra("SPGLBean");
        Collections.sort(spglBeans);
        // The extra is a list wrapping one map; only index 0 is used, and onBack wraps the map the
        // same way.
        sSpCheckBeans = ((List<Map<String,List<SSpGoodsBean>>>) getIntent().getSerializableExtra("SSpGoodsBean")).get(0);
        initFllv();
        initTips();
        initTitleInfo();
        initRS();
        // Registered after the adapter exists, because refreshTips touches tAdapter through its
        // response.
        EventBus.getDefault().register(this);
    }
    private void initTitleInfo(){
        mDataBinding.tvNumber.setText(Utils.getContent(dianDanBean.getNAME()));
        mDataBinding.tvTime.setText(Utils.getStringTimeFromLong(dianDanBean.getXDTIME()+""));
    }

    private void initTips() {
        tAdapter = new TipsAdapter();
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(this,5));
        mDataBinding.recycler.setAdapter(tAdapter);
        refreshTips(null);
    }

    /**
     * As a String subscriber this runs for any String posted to the default bus, including the one
     * this activity posts after an order response; the argument is ignored.
     */
    @Subscribe
    public void refreshTips(String strings){
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102011001");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("Filter", "");
        params.put("List", "");
        // The response comes back to onSuccess with what 100001.
        XUitlsHttp.http().post(params, this, this, 100001);

    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    /**
     * Returns the current, possibly edited, lists with RESULT_OK under the same key shapes the
     * caller used, so edits made here are not lost.
     */
    @Override
    public void onBack() {
        Intent data = new Intent();
        data.putExtra("GoodsBean1", (ArrayList)spglBeans);
        List<Map<String ,List<SSpGoodsBean>>> tt = new ArrayList<>();
        tt.add(sSpCheckBeans);
        data.putExtra("SSpGoodsBean",(ArrayList) tt);
        setResult(RESULT_OK,data);
    }
    /**
     * Row click handler; the BeanProxy comes from the tag set in initItem. A non-empty pId marks a
     * spec entry, so its parent goods is looked up and both are sent; otherwise the plain goods
     * bean is sent alone.
     */
    private View.OnClickListener onItemClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BeanProxy beanProxy = (BeanProxy) v.getTag();
            Intent intent = new Intent(getApplication(), New_GoodsChangeActivity.class);
            if(!TextUtils.isEmpty(beanProxy.getpId())){
                SSpGoodsBean beanshow = (SSpGoodsBean) beanProxy.getBean();
                List<SSpGoodsBean> mm = new ArrayList<>();
                mm.add(beanshow);
                // The loop has no break, so if several goods share the ID the last one is the
                // extra that stays.
                for (int i = 0; i < spglBeans.size(); i++) {
                    if (spglBeans.get(i).getID().equals(beanshow.getpId())) {
                        intent.putExtra("GoodsBean", spglBeans.get(i));
                    }
                }
                intent.putExtra("SSpGoodsBean",(ArrayList)mm);
            }
            else{
                intent.putExtra("GoodsBean", beanProxy.getBean());
            }
            intent.putExtra("isShowRecycle",false);
            // Request code 25123 is matched in onActivityResult.
            startActivityForResult(intent, 25123);
        }
    };
    /**
     * Both buttons send the same payload through postData; only the request code differs, which
     * picks the branch in onSuccess.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:

                checkData();
                break;
            case R.id.ll_jz:

                postData(100003);
                break;
        }
    }
    @Override
    public void onSuccess(String data, int what) {
        // Every branch reads the outcome from this wrapper's success, content and message.
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, data);
        switch (what) {
            case 100001:

                if (hb.success) {
                    JSONObject mm = JSON.parseObject(hb.content);
                    // Kept in a field because the click listener indexes into it by position; each
                    // reload replaces it.
                    tipsBeans = JSON.parseArray(mm.getString("List"), TipsBean.class);
                    tAdapter.setNewData(tipsBeans);
                    tAdapter.notifyDataSetChanged();
                    tAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The "+" tile opens tip management with the adapter's current data
                            // instead of adding text.
                            if(Utils.getContent(tipsBeans.get(position).getNAME()).equals("+")){
                                Intent intent= new Intent(getApplication(),TipManagerActivity.class);
                                intent.putExtra("TipsBean", (Serializable) adapter.getData());
                                startActivity(intent);
                            }
                            else{
                                // Dedup is a substring check: with remark "less ice,spicy", a tip
                                // named "ice" is skipped because it is already contained.
                                if(Utils.getContent(mDataBinding.dtRemark).contains(Utils.getContent(tipsBeans.get(position).getNAME()))){
                                    return;
                                }
                                // A comma goes in only between entries: "" plus "A" gives "A", "A"
                                // plus "B" gives "A,B", and "A," plus "B" gives "A,B".
                                if(!Utils.getContent(mDataBinding.dtRemark).endsWith(",")&&!TextUtils.isEmpty(Utils.getContent(mDataBinding.dtRemark))){
                                    mDataBinding.dtRemark.append(",");
                                }
                                mDataBinding.dtRemark.append(Utils.getContent(tipsBeans.get(position).getNAME()));

                            }
                        }
                    });
                }
                break;

            case 100002:
                hideProgress();
                Utils.toast(hb.message);
                if (hb.success) {
                    JSONObject mm = JSON.parseObject(hb.content);
                    String billId = mm.getString("OutBillId");
                    // The success screen gets the new bill ID and the total as currently shown in
                    // tvJe.
                    PaySuccessActivity.start(this, 3,new BillBean(billId),null,mDataBinding.tvJe.getText().toString(),2);
                    // Posted before finish, so other String subscribers, including this activity's
                    // refreshTips while still registered, are notified.
                    EventBus.getDefault().post("StddFragment");
                    finish();
                }
                break;
            case 100003:
                hideProgress();
                if (hb.success) {
                    JSONObject mm = JSON.parseObject(hb.content);
                    Intent intent = new Intent(this, New_JZActivity.class);
                    JZListBean listBean = new JZListBean();
                    listBean.setBILLID(mm.getString("OutBillId"));
                    intent.putExtra("JZListBean", listBean);
                    startActivity(intent);
                }
                // Posted whether or not the request succeeded, and the activity stays open, unlike
                // the 100002 branch.
                EventBus.getDefault().post("StddFragment");
                break;
        }
    }

    @Override
    public void onFail(Object error, int what) {
        // Only the order requests showed a progress dialog, so a tips failure is dropped silently.
        if (what == 100002 || what == 100003) {
            hideProgress();
            Utils.toast("提交失败，请重试");
        }
    }

    private void initRS() {
        mDataBinding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is re-read on every tap, so a value typed by hand is the base for the
                // increment.
                rs = Float.parseFloat(Utils.getContentZ(Utils.getContent(mDataBinding.etRs)));
                rs++;
                changeRs();
            }
        });
        mDataBinding.imgSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rs = Float.parseFloat(Utils.getContentZ(Utils.getContent(mDataBinding.etRs)));
                // The guard compares for exact equality with 1.
                if (rs == 1) {
                    Utils.toast("人数不能少于1");
                    return;
                }
                rs--;
                changeRs();
            }
        });
    }

    private void changeRs() {
        // Whole values are shown without a fraction: 3.0 is shown as 3, while 2.5 stays 2.5.
        if (rs == (int) rs) {
            mDataBinding.etRs.setText(Utils.getContent((int) rs));
        } else
            mDataBinding.etRs.setText(Utils.getContent(rs));
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle("确认订单");
        // Routed to onClick, which sends the order with request code 100003.
        mDataBinding.llJz.setOnClickListener(this);
    }

    private void bindView() {
        fllv = (LinearLayout) findViewById(R.id.fllv);
        mDataBinding.btn.setOnClickListener(this);
    }

    private void checkData() {
        postData(100002);
    }

    /**
     * Builds the order request; num only selects the response branch. showProgress here is matched
     * by hideProgress in onSuccess or onFail for codes 100002 and 100003.
     */
    private void postData(int num) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "501020402");
        params.put("BillId", Utils.getContent(dianDanBean.getBillId()));
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        params.put("DeskId", Utils.getContent(dianDanBean.getID()));
        params.put("OrderTypeId", SYSBeanStore.companyConfig.getORDERTYPEID1());
        // The people count is taken from the field text, not from rs.
        params.put("PlayerQty", Utils.getContent(mDataBinding.etRs));
        params.put("GoodsDetail", getGoodsDetails());
        params.put("SaleEmpId", "");

        params.put("FavorMoney", "0");
        params.put("CouponNo", "");
        params.put("Remark", Utils.getContent(mDataBinding.dtRemark));
        params.put("VipId", "");

        params.put("CustomerName", "");
        params.put("CustomerPhone", "");
        params.put("Address", "");
        params.put("OtherMoney", "");
        params.put("OutBillId", "");
        params.put("IsCancel", "0");
        params.put("fNo", Utils.getContent(mDataBinding.etCh));
        params.put("BillType", Utils.getContent(dianDanBean.getBillType()));
        XUitlsHttp.http().post(params, this, this, num);
    }
    /**
     * Walks the goods in the same way as initFllv and countMoney: goods with spec entries
     * contribute each spec entry with nonzero quantity, others contribute themselves if their
     * quantity is nonzero.
     */
    private String getGoodsDetails() {
        List<GoodsSendBean> goodsSendBeens = new ArrayList<>();
        for(int i=0;i<spglBeans.size();i++){
            SPGLBean spglbean = spglBeans.get(i);
            if(sSpCheckBeans.containsKey(spglbean.getID())){
                List<SSpGoodsBean> sSpsIn = sSpCheckBeans.get(spglbean.getID());
                for(SSpGoodsBean sSpGoodsBean:sSpsIn){
                    if(sSpGoodsBean.getSellerNum()==0){
                        continue;
                    }
                    GoodsSendBean goodsSendBean = new GoodsSendBean();
                    goodsSendBean.setId("");
                    goodsSendBean.setDiscount(sSpGoodsBean.getLocalZK());
                    // For a spec entry the parent goods ID goes in GoodsId and the spec's own ID
                    // in SizeId.
                    goodsSendBean.setGoodsId(sSpGoodsBean.getpId());
                    goodsSendBean.setIsCancel(0);
                    // This second setDiscount replaces the value set a few lines above, so the
                    // sent discount comes from the TempPrice to Price pair.
                    goodsSendBean.setDiscount(Utils.getDiscount(Float.parseFloat(sSpGoodsBean.getTempPrice()),Float.parseFloat(sSpGoodsBean.getPrice())));
                    goodsSendBean.setPrice(Double.parseDouble(sSpGoodsBean.getTempPrice()));
                    goodsSendBean.setQty(sSpGoodsBean.getSellerNum());
                    goodsSendBean.setSizeId(sSpGoodsBean.getId());
                    goodsSendBean.setRemark(sSpGoodsBean.getRemark());
                    goodsSendBeens.add(goodsSendBean);
                }
            }
            else{
                if(spglbean.getSellerNum()==0){
                    continue;
                }
                GoodsSendBean goodsSendBean = new GoodsSendBean();
                goodsSendBean.setId("");
                goodsSendBean.setDiscount(spglbean.getZK());
                goodsSendBean.setGoodsId(spglbean.getID());
                goodsSendBean.setIsCancel(0);
                goodsSendBean.setDiscount(Utils.getDiscount(spglbean.getTempPrice(), Float.parseFloat(spglbean.getPRICE())));
                // Plain goods hold TempPrice as a float, while spec entries hold it as a string
                // that is parsed.
                goodsSendBean.setPrice(new Double(spglbean.getTempPrice()));
                goodsSendBean.setQty(spglbean.getSellerNum());
                goodsSendBean.setRemark(spglbean.getRemark1());
                goodsSendBeens.add(goodsSendBean);
            }
        }
        // PascalNameFilter capitalises the first letter of each JSON key, so goodsId is sent as
        // GoodsId.
        return JSON.toJSONString(goodsSendBeens, new PascalNameFilter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25123) {
            SPGLBean changeSPGLBean;
            List<SSpGoodsBean> changeSSPGLBean;
            // Only the RESULT_OK branch reads data, since a cancelled editor may return no intent.
            if (resultCode == RESULT_OK) {
                changeSPGLBean= (SPGLBean) data.getSerializableExtra("GoodsBean1");
                changeSSPGLBean = (List<SSpGoodsBean>) data.getSerializableExtra("SSpGoodsBean");
                if(changeSPGLBean!=null){
                    if(changeSSPGLBean==null){
                        // Remove then add swaps the old bean for the edited one, relying on
                        // SPGLBean's equals to match them; the sort then puts it back in order.
                        spglBeans.remove(changeSPGLBean);
                        spglBeans.add(changeSPGLBean);
                        Collections.sort(spglBeans);

                    }
                    else{
                        // Only the first returned spec entry is applied, into the list held under
                        // its parent goods ID.
                        SSpGoodsBean oneChange = changeSSPGLBean.get(0);
                        List<SSpGoodsBean> inSSP = sSpCheckBeans.get(changeSPGLBean.getID());
                        inSSP.remove(oneChange);
                        inSSP.add(oneChange);
                        Collections.sort(inSSP);
                    }
                }
                // Rebuilt even when nothing changed, which also recomputes the total.
                initFllv();
            }
        }
    }

    /**
     * Clears all rows and redraws them from the current data, skipping zero-quantity entries, then
     * refreshes the total so the rows and the amount stay in step.
     */
    private void initFllv() {
        fllv.removeAllViews();
        if(spglBeans!=null){
            if(spglBeans!=null){
                for(int i=0;i<spglBeans.size();i++){
                    if(sSpCheckBeans.containsKey(spglBeans.get(i).getID())){
                        List<SSpGoodsBean> sspgoods = sSpCheckBeans.get(spglBeans.get(i).getID());
                        for(SSpGoodsBean s:sspgoods){
                            if(s.getSellerNum()==0){
                                continue;
                            }
                            initItem(addItem(),new BeanProxy(s));
                        }
                    }else{
                        if(spglBeans.get(i).getSellerNum()==0){
                            continue;
                        }
                        initItem(addItem(),new BeanProxy(spglBeans.get(i)));
                    }
                }
            }
        }
        countMoney();
    }
    private View addItem() {
        View mView;
        // Inflated with no parent and then added, so fllv is the row's only container.
        mView = LayoutInflater.from(this).inflate(R.layout.new_item_goods_show, null);
        fllv.addView(mView);
        return mView;
    }

    /**
     * Sums quantity times TempPrice over the same entries the list shows; zero-quantity entries
     * add 0. Example: 2 x 12.5 plus 1 x 8 gives 33, shown through get2Point.
     */
    private void countMoney() {
        float jem = 0;
        for(int i=0;i<spglBeans.size();i++){
            if(sSpCheckBeans.containsKey(spglBeans.get(i).getID())){
                List<SSpGoodsBean> sspgoods = sSpCheckBeans.get(spglBeans.get(i).getID());
                for(SSpGoodsBean s:sspgoods){
                    // Spec TempPrice is a string, passed through getContentZ before parsing.
                    jem += s.getSellerNum() * Float.parseFloat(Utils.getContentZ(s.getTempPrice()));
                }
            }else{
                SPGLBean s1 = spglBeans.get(i);
                jem += s1.getSellerNum() * s1.getTempPrice();
            }
        }
        mDataBinding.tvJe.setText(""+Utils.get2Point(jem));
    }


    /**
     * Fills one row and stores the proxy as the tag for onItemClickListner. Spec entries show
     * name(spec) and use the parent pId for the image; plain goods use their own ID.
     */
    private void initItem(View mView, BeanProxy beanProxy) {
        mView.setTag(beanProxy);
        mView.setOnClickListener(onItemClickListner);

        TextView tv_name = (TextView) mView.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) mView.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) mView.findViewById(R.id.tv_num);
        TextView tv_remark = (TextView) mView.findViewById(R.id.tv_remark);
        ImageView img_icon = (ImageView)mView.findViewById(R.id.img_icon);

        tv_name.setText(Utils.getContent(beanProxy.getName()));
        if(!TextUtils.isEmpty(beanProxy.getpId())){
            tv_name.append("(");
            tv_name.append(beanProxy.getGuige() + ")");
            Utils.ImageLoader(this, img_icon, "http://203.0.113.10:8080/resources/goodsimage/" + beanProxy.getpId() + ".png", R.drawable.yhzq);
        }
        else{
            Utils.ImageLoader(this, img_icon, "http://203.0.113.10:8080/resources/goodsimage/" + beanProxy.getId() + ".png", R.drawable.yhzq);
        }
        tv_price.setText(Utils.getRMBUinit() + Utils.getNumOfFloat(beanProxy.getTempPrice().floatValue()));
        tv_num.setText(Utils.getNumOfFloat(beanProxy.getSellerNum()));
        tv_remark.setText(Utils.getContent(beanProxy.getRemark()));
    }

    /**
     * Unregisters so the bus stops delivering to this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
