/*
 * Shows a delivery order's confirmation screen: it takes the goods list and the per-spec
 * selections from the launching intent, lists the items with a nonzero quantity, and computes the
 * subtotal, discount, favor, other fees and payable amount. It loads remark tags from the server,
 * lets the user pick a member and a discount type, and edits single items through other screens
 * whose results are merged back into the two shared collections. Once an address is entered, it
 * submits the order. Flag 100002 then opens the success page, while 100003 opens the checkout
 * screen. onBack hands both collections back to the caller.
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
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.activity.common.ZkTypeActivity;
import yst.apk.activity.dianpu.PaySuccessActivity;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.dianpu.jiezhang.New_JZActivity;
import yst.apk.adapter.dianpu.TipsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityWmBinding;
import yst.apk.dialog.FyDialog;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.javabean.dianpu.BeanProxy;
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

/**
 * Acts as its own NetCallBack: each request passes this activity plus a flag, and onSuccess and
 * onFail branch on that flag (100001 remark tags, 100002 order, 100003 order then checkout).
 */
public class New_WMActivity extends BaseActivity implements NetCallBack {
    private List<TipsBean> tipsBeans;
    /**
     * Spec selections keyed by goods ID; a goods whose ID is a key is shown, counted and sent as
     * its spec entries rather than as the goods itself.
     */
    private Map<String, List<SSpGoodsBean>> sSpCheckBeans;
    /**
     * Goods received from the intent, kept sorted by their natural ordering; the same list is
     * returned in onBack.
     */
    private List<SPGLBean> spglBeans;
    /**
     * Member chosen through HyActivity; stays null until one is picked, and VipId is then sent
     * empty.
     */
    private HYListbean hyListbean;
    private NewActivityWmBinding mDataBinding;
    private TipsAdapter tAdapter;
    private List<SSpGoodsBean> beans = new ArrayList<>();
    private LinearLayout fllv;
    private Toolbar toolbar;
    private FyDialog fyDialog;
    /**
     * Current discount; starts with the company default ID and rate 1, and is replaced by the
     * ZkTypeActivity result or by a member's level. Its RATE string is parsed as a float in
     * yfjeChange.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    private JFChooseBean jfChoose = new JFChooseBean();
    /**
     * Subtotal and item count, written only by countMoney and read when the payable amount is
     * recomputed.
     */
    float allGoodsMoney, allGoodsNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_wm);
        // initDataInfo runs before initFllv so disBean already has a rate when countMoney ends in
        // yfjeChange.
        initDataInfo();
        bindView();
        initView();
        initTips();
        spglBeans = (List<SPGLBean>) getIntent().getSerializableExtra("SPGLBean");
        Collections.sort(spglBeans);
        // The extra is a list of maps; only its first element is used as the spec selection, so at
        // least one element is expected.
        List<Map<String, List<SSpGoodsBean>>> sspgoodsBeans = (List<Map<String, List<SSpGoodsBean>>>) getIntent().getSerializableExtra("SSpGoodsBean");
        sSpCheckBeans = sspgoodsBeans.get(0);
        // Renders the chosen items and computes the totals once both collections are in place.
        initFllv();
    }

    private void initDataInfo() {
        // Default discount with rate 1, so the discounted total equals the subtotal until another
        // type or a member is chosen.
        disBean.setID(Utils.getContent(SYSBeanStore.companyConfig.getDISCOUNTTYPEID()));
        disBean.setNAME(Utils.getContent("无折扣"));
        disBean.setRATE(Utils.getContent(Integer.valueOf(1)));
        jfChoose.setID(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPEID()));
        jfChoose.setNAME(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPENAME()));
        jfChoose.setRATE(Utils.getContent(SYSBeanStore.companyConfig.getINTEGRALTYPERATE()));
        mDataBinding.tvZk.setText(Utils.getContent(disBean.getNAME()));
    }

    private void initTips() {
        tAdapter = new TipsAdapter();
        // Remark tags are laid out five per row.
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        mDataBinding.recycler.setAdapter(tAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102011001");// 接口号
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("Filter", "");
        map.put("List", "");
        // The reply arrives in onSuccess under flag 100001.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onBack() {
        // Returns both collections, including edits made through New_GoodsChangeActivity, and
        // wraps the spec map in a one-element list to match the shape onCreate reads.
        Intent intent = new Intent();
        intent.putExtra("GoodsBean1", (ArrayList<SPGLBean>) spglBeans);
        ArrayList<Map<String, List<SSpGoodsBean>>> sList = new ArrayList<>();
        sList.add(sSpCheckBeans);
        intent.putExtra("SSpGoodsBean", sList);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001://获取备注标签
                if (httpBean.success) {
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The tag list is read from the List field of the response content.
                    tipsBeans = JSON.parseArray(jsonObject.getString("List"), TipsBean.class);
                    tAdapter.setNewData(tipsBeans);
                    tAdapter.notifyDataSetChanged();
                    tAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tag named + opens TipManagerActivity with the adapter's current
                            // data instead of adding text to the remark.
                            if (Utils.getContent(tipsBeans.get(position).getNAME()).equals("+")) {
                                Intent intent = new Intent(getApplication(), TipManagerActivity.class);
                                intent.putExtra("TipsBean", (Serializable) adapter.getData());

                                startActivity(intent);
                            } else {
                                // A tag that already occurs in the remark as a substring is
                                // ignored, so repeated taps add nothing.
                                if (Utils.getContent(mDataBinding.dtRemark).contains(Utils.getContent(tipsBeans.get(position).getNAME()))) {
                                    return;
                                }
                                // A comma is inserted only when the remark is non-empty and does
                                // not already end with one. Example: with remark A, tapping B
                                // gives A,B, and tapping A again leaves it unchanged.
                                if (!Utils.getContent(mDataBinding.dtRemark).endsWith(",") && !TextUtils.isEmpty(Utils.getContent(mDataBinding.dtRemark))) {
                                    mDataBinding.dtRemark.append(",");
                                }
                                mDataBinding.dtRemark.append(Utils.getContent(tipsBeans.get(position).getNAME()));
                            }
                        }
                    });
                }
                break;
            case 100002://下单
                // The server message is shown whether or not the order succeeded.
                Utils.toast(httpBean.message);
                hideProgress();
                if (httpBean.success) {
                    JSONObject sendorders = JSON.parseObject(httpBean.content);
                    String billId = sendorders.getString("OutBillId");
                    BillBean bean = new BillBean(billId);
                    // The bill ID handed to the success page prefers OutBillId and falls back to
                    // BillId when only that key is present.
                    if (sendorders.containsKey("OutBillId")) {
                        bean.setBillId(sendorders.getString("OutBillId"));
                    } else if (sendorders.containsKey("BillId")) {
                        bean.setBillId(sendorders.getString("BillId"));
                    }
                    // Passes the payable amount exactly as it is displayed in tvJe.
                    PaySuccessActivity.start(this, 3, bean, null, mDataBinding.tvJe.getText().toString(), 1);
                    // Posts the string event StddFragment to subscribers, then closes this screen.
                    EventBus.getDefault().post("StddFragment");
                    finish();
                }
                break;
            case 100003:// 下单后直接结账
                hideProgress();
                if (httpBean.success) {
                    JSONObject sendorders = JSON.parseObject(httpBean.content);
                    // Opens the checkout screen for the new bill by its OutBillId; this activity
                    // is not finished here.
                    Intent intent = new Intent(this, New_JZActivity.class);
                    JZListBean listBean = new JZListBean();
                    listBean.setBILLID(sendorders.getString("OutBillId"));
                    intent.putExtra("JZListBean", listBean);
                    startActivity(intent);
                }
                // The event is posted even when the order did not succeed.
                EventBus.getDefault().post("StddFragment");
                break;
        }

    }

    @Override
    public void onFail(Object error, int flag) {
        // Only the order requests show progress, so only they hide it here; a failed tag load
        // produces no message.
        if (flag == 100002 || flag == 100003) {
            hideProgress();
            Utils.toast("下单失败,请检查网络");
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    private void initView() {
        setTitle("确认订单");
        mDataBinding.btn.setText("下单");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void bindView() {
        fllv = (LinearLayout) findViewById(R.id.fllv);
        // Every one of these clicks is handled in onClick by view ID.
        mDataBinding.llRs.setOnClickListener(this);
        mDataBinding.btn.setOnClickListener(this);
        mDataBinding.tvYhje.setOnClickListener(this);
        mDataBinding.tvOtherFy.setOnClickListener(this);
        mDataBinding.imgChooseHy.setOnClickListener(this);
        mDataBinding.llJz.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yhje:
                changeYHJE();
                break;
            case R.id.tv_other_fy:
                changeOtherFy();
                break;
            case R.id.btn:
                // Both order buttons go through checkData and differ only in the flag, which
                // selects how onSuccess continues.
                checkData(100002);
                break;
            case R.id.img_choose_hy:
                Intent intents = new Intent(this, HyActivity.class);
                intents.putExtra("New_JZActivity", 5);
                // Request codes 33190 and 33189 are matched in onActivityResult.
                startActivityForResult(intents, 33190);
                break;
            case R.id.ll_jz:
                checkData(100003);
                // 创建订单后直接结账
                break;
            case R.id.ll_rs:
                Intent intent = new Intent(this, ZkTypeActivity.class);
                startActivityForResult(intent, 33189);
                break;
        }
    }

    private void checkData(int flag) {
        // The address is the only field checked; without it no request is sent.
        if (TextUtils.isEmpty(Utils.getContent(mDataBinding.edAddr))) {
            Utils.toast("请输入送餐地址");
            return;
        }
        postData(flag);
    }

    private void changeYHJE() {
        fyDialog = new FyDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed favor amount recomputes the payable total directly, bypassing the
                // discount rate.
                mDataBinding.tvYh.setText(fyDialog.getResult());
                yfjeChangeByYh();
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
        fyDialog.setTitle("请输入优惠金额");
        fyDialog.setTvContext(Utils.getContent(mDataBinding.tvYh));

    }

    private void changeOtherFy() {
        fyDialog = new FyDialog(this, R.style.dialog_custom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other fee uses the same dialog, and the payable total is recomputed with the
                // current favor.
                mDataBinding.tvOther.setText(fyDialog.getResult());
                yfjeChangeByYh();
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
        fyDialog.setTitle("请输入其它费用");
        fyDialog.setTvContext(Utils.getContent(mDataBinding.tvOther));
    }

    private void postData(int flag) {
        // Progress is hidden again in onSuccess or onFail for the same flag.
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "501020402");
        params.put("BillId", "");
        params.put("DeskId", "");
        params.put("PlayerQty", "1");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        params.put("OrderTypeId", SYSBeanStore.companyConfig.getORDERTYPEID2());
        // Goods are sent as a JSON string built by getGoodsDetails.
        params.put("GoodsDetail", getGoodsDetails());
        params.put("SaleEmpId", "");
        // Favor and other money are sent as the text on screen, the same values already folded
        // into tvJe.
        params.put("FavorMoney", Utils.getContent(mDataBinding.tvYh));
        params.put("CouponNo", "");
        params.put("Remark", Utils.getContent(mDataBinding.dtRemark));
        // Without a chosen member, VipId is sent as an empty string.
        params.put("VipId", hyListbean == null ? "" : Utils.getContent(hyListbean.getID()));
        params.put("CustomerName", Utils.getContent(mDataBinding.edName));
        params.put("CustomerPhone", Utils.getContent(mDataBinding.edPhone));
        params.put("Address", Utils.getContent(mDataBinding.edAddr));
        params.put("OtherMoney", Utils.getContent(mDataBinding.tvOther));
        params.put("OutBillId", "");
        params.put("IsCancel", "0");
        params.put("fNo", "");
        params.put("BillType", "1");
        XUitlsHttp.http().post(params, New_WMActivity.this, New_WMActivity.this, flag);
    }

    /**
     * Builds the GoodsDetail JSON in spglBeans order. A goods keyed in sSpCheckBeans produces one
     * entry per spec with a nonzero quantity; any other goods produces one entry if its own
     * quantity is nonzero.
     */
    private String getGoodsDetails() {
        List<GoodsSendBean> sendBeans = new ArrayList<>();
        for (int i = 0; i < spglBeans.size(); i++) {
            SPGLBean sb = spglBeans.get(i);
            if (sSpCheckBeans.containsKey(sb.getID())) {
                List<SSpGoodsBean> bs = sSpCheckBeans.get(sb.getID());
                for (SSpGoodsBean s : bs) {
                    if (s.getSellerNum() == 0) continue;
                    GoodsSendBean gb = new GoodsSendBean();
                    gb.setId("");
                    gb.setDiscount(s.getLocalZK());
                    gb.setGoodsId(s.getpId());
                    gb.setIsCancel(0);
                    // The discount sent is computed by Utils.getDiscount from the edited price
                    // against the list price, replacing the value set a few lines above; the
                    // edited price is the one sent.
                    gb.setDiscount(Utils.getDiscount(Float.parseFloat(s.getTempPrice()), Float.parseFloat(s.getPrice())));
                    gb.setPrice(Double.parseDouble(s.getTempPrice()));
                    gb.setQty(s.getSellerNum());
                    // Spec entries send the spec's own id as SizeId and the parent goods id as
                    // GoodsId.
                    gb.setSizeId(s.getId());
                    gb.setRemark(s.getRemark());
                    sendBeans.add(gb);
                }
            } else {
                if (sb.getSellerNum() == 0) continue;
                GoodsSendBean gb = new GoodsSendBean();
                gb.setId("");
                gb.setDiscount(sb.getZK());
                gb.setGoodsId(sb.getID());
                gb.setIsCancel(0);
                gb.setDiscount(Utils.getDiscount(sb.getTempPrice(), Float.parseFloat(sb.getPRICE())));
                gb.setPrice(new Double(sb.getTempPrice()));
                gb.setQty(sb.getSellerNum());
                gb.setRemark(sb.getRemark1());
                sendBeans.add(gb);
            }
        }
        // PascalNameFilter capitalizes the first letter of each property name, so goodsId is
        // serialized as GoodsId.
        return JSON.toJSONString(sendBeans, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 25123 is the result from New_GoodsChangeActivity.
        if (requestCode == 25123 && resultCode == RESULT_OK) {
            SPGLBean spglBean = (SPGLBean) data.getSerializableExtra("GoodsBean1");
            List<SSpGoodsBean> bean = (List<SSpGoodsBean>) data.getSerializableExtra("SSpGoodsBean");
            if (spglBean != null) {
                if (bean == null) {
                    // List.remove uses equals, so the returned copy replaces the stored entry, and
                    // sorting restores the order that the rows and the request follow.
                    spglBeans.remove(spglBean);
                    spglBeans.add(spglBean);
                    Collections.sort(spglBeans);
                } else {
                    SSpGoodsBean b = bean.get(0);
                    // Only the first element of the returned spec list is used; it is swapped into
                    // the spec list of its goods.
                    List<SSpGoodsBean> list = sSpCheckBeans.get(spglBean.getID());
                    list.remove(b);
                    list.add(b);
                    Collections.sort(list);
                }
            }
            // Rows and totals are rebuilt after any change to the two collections.
            initFllv();
        } else if (requestCode == 33189 && resultCode == RESULT_OK) {
            // A new discount type triggers yfjeChange, which derives the favor from the rate and
            // overwrites any typed favor.
            disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mDataBinding.tvZk.setText(Utils.getContent(disBean.getNAME()));
            yfjeChange();
        } else if (requestCode == 33190 && resultCode == RESULT_OK) {
            hyListbean = data.getParcelableExtra("HYListbean");
            mDataBinding.edName.setText(Utils.getContent(hyListbean.getNAME()));
            mDataBinding.edPhone.setText(Utils.getContent(hyListbean.getMOBILENO()));
            mDataBinding.edAddr.setText(Utils.getContent(hyListbean.getADDRESS()));
            // The member's level discount replaces the current discount, and the name, phone and
            // address fields are filled from the member.
            disBean.setRATE(hyListbean.getRATE());
            disBean.setNAME(hyListbean.getLEVELNAME());
            disBean.setID(hyListbean.getDISCOUNTTYPEID());
            mDataBinding.tvZk.setText(Utils.getContent(disBean.getNAME()));
            // countMoney recomputes the totals and ends in yfjeChange with the new rate.
            countMoney();
        }
    }

    /**
     * Derives the favor from the discount rate. Example: subtotal 100, rate 0.9 and other 5 give
     * discounted 90, favor 10 and payable 95. tvOther must hold a number, otherwise parseFloat
     * throws.
     */
    private void yfjeChange() {
        float rate = Float.parseFloat(disBean.getRATE());
        float d = Utils.get2Point(allGoodsMoney * rate);
        float yh = allGoodsMoney - d;
        mDataBinding.tvYh.setText("" + Utils.get2Point(yh));
        float other = Float.parseFloat(Utils.getContent(mDataBinding.tvOther));
        float allMoney = allGoodsMoney - yh + other;
        mDataBinding.tvJe.setText("" + Utils.get2Point(allMoney));
    }

    private void yfjeChangeByYh() {
        // Payable equals subtotal minus typed favor plus other; for example 100 - 15 + 5 = 90.
        float yh = Float.parseFloat(Utils.getContent(mDataBinding.tvYh));
        float other = Float.parseFloat(Utils.getContent(mDataBinding.tvOther));
        float allMoney = allGoodsMoney - yh + other;
        mDataBinding.tvJe.setText("" + Utils.get2Point(allMoney));
    }

    private View addItem() {
        // Inflated without a parent and then appended, so each row is added to the end of fllv.
        View v = LayoutInflater.from(this).inflate(R.layout.new_item_goods_show, null);
        fllv.addView(v);
        return v;
    }

    private void initFllv() {
        // Clearing first keeps repeated rebuilds after edits from duplicating rows.
        fllv.removeAllViews();
        if (spglBeans != null && spglBeans != null) {
            for (int i = 0; i < spglBeans.size(); i++) {
                // Goods with spec selections show one row per spec with a nonzero quantity instead
                // of a row for the goods.
                if (sSpCheckBeans.containsKey(spglBeans.get(i).getID())) {
                    List<SSpGoodsBean> bs = sSpCheckBeans.get(spglBeans.get(i).getID());
                    for (SSpGoodsBean s : bs) {
                        if (s.getSellerNum() == 0) continue;
                        initItem(addItem(), new BeanProxy(s));
                    }
                } else {
                    if (spglBeans.get(i).getSellerNum() == 0) continue;
                    initItem(addItem(), new BeanProxy(spglBeans.get(i)));
                }
            }
        }
        countMoney();
    }

    /**
     * Walks the same structure as initFllv, but zero-quantity entries are also summed and add
     * nothing. Example: a goods with specs of quantity 2 at 12.5 and 1 at 8 gives num 3 and price
     * 33.
     */
    private void countMoney() {
        float price, num;
        price = 0;
        num = 0;
        for (int i = 0; i < spglBeans.size(); i++) {
            if (sSpCheckBeans.containsKey(spglBeans.get(i).getID())) {
                List<SSpGoodsBean> bs = sSpCheckBeans.get(spglBeans.get(i).getID());
                for (SSpGoodsBean s : bs) {
                    num += s.getSellerNum();
                    price += s.getSellerNum() * Float.parseFloat(s.getTempPrice());
                }
            } else {
                SPGLBean gb = spglBeans.get(i);
                num += gb.getSellerNum();
                price += gb.getSellerNum() * gb.getTempPrice();
            }
        }
        allGoodsMoney = price;
        allGoodsNum = num;
        String ps = Utils.getRMBUinit() + Utils.get2Point(price);
        mDataBinding.tvTotalPrice.setText(ps);
        mDataBinding.tvSpNum.setText(Utils.getNumOfFloat(num));
        // Ends in yfjeChange, so any favor typed earlier is replaced by one derived from the rate.
        yfjeChange();

    }


    /**
     * 初始化条目
     */
    private void initItem(View view, BeanProxy b) {
        // The proxy is stored as the tag so the shared click listener can tell which entry was
        // tapped.
        view.setTag(b);
        view.setOnClickListener(onItemClickListner);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);
        TextView tv_remark = (TextView) view.findViewById(R.id.tv_remark);
        tv_name.setText(Utils.getContent(b.getName()));
        // A non-empty pId marks a spec entry: the spec name is appended in parentheses and the
        // image is looked up by the parent goods ID, while plain goods use their own ID.
        if (!TextUtils.isEmpty(b.getpId())) {
            tv_name.append("(");
            tv_name.append(b.getGuige() + ")");
            Utils.ImageLoader(this, img_icon, "http://203.0.113.10:8080/resources/goodsimage/" + b.getpId() + ".png", R.drawable.yhzq);
        } else {
            Utils.ImageLoader(this, img_icon, "http://203.0.113.10:8080/resources/goodsimage/" + b.getId() + ".png", R.drawable.yhzq);
        }
        // Shows the edited price, the same value used in countMoney and sent with the order.
        tv_price.setText(Utils.getRMBUinit() + Utils.getContent(b.getTempPrice()));
        tv_num.setText(Utils.getNumOfFloat(b.getSellerNum()));
        tv_remark.setText(Utils.getContent(b.getRemark()));
    }

    /**
     * Opens the edit screen for the tapped row. A spec entry sends its parent goods plus a
     * one-element spec list; plain goods send only the goods bean.
     */
    private View.OnClickListener onItemClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            BeanProxy beanProxy = (BeanProxy) v.getTag();
            Intent intent = new Intent(getApplication(), New_GoodsChangeActivity.class);
            if (!TextUtils.isEmpty(beanProxy.getpId())) {
                SSpGoodsBean bean = (SSpGoodsBean) beanProxy.getBean();
                List<SSpGoodsBean> lb = new ArrayList<>();
                lb.add(bean);
                for (int i = 0; i < spglBeans.size(); i++) {
                    // The parent goods is found by matching its ID against the spec's pId.
                    if (spglBeans.get(i).getID().equals(bean.getpId())) {
                        intent.putExtra("GoodsBean", (Serializable) spglBeans.get(i));
                    }
                }
                ArrayList<SSpGoodsBean> sSpGoodsBeans = new ArrayList<>();
                sSpGoodsBeans.add(bean);
                intent.putExtra("SSpGoodsBean", sSpGoodsBeans);
            } else {
                intent.putExtra("GoodsBean", beanProxy.getBean());
            }
            // Both kinds of entry use request code 25123, whose result is merged back in
            // onActivityResult.
            intent.putExtra("isShowRecycle", false);
            startActivityForResult(intent, 25123);
        }
    };

}
