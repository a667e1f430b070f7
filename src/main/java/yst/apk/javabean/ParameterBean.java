/*
 * Holds filter and selection state as one serializable object: nested beans for each report kind,
 * a store list, a chosen store, type and mode codes and a page number, all behind getter and
 * setter pairs. createParameterBean copies a whole bundle through fastjson. It writes the bundle
 * to a JSON string and parses that string into a new ParameterBean, so a caller can edit the copy
 * without touching the source. Nothing is validated; each setter stores its argument as given.
 */
package yst.apk.javabean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.javabean.baobiao.BalancePayBean;
import yst.apk.javabean.baobiao.BalanceTurnOverBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.PayAnalyzeBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.baobiao.VipBean;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.wode.JZFSBean;

public class ParameterBean implements Serializable {

    //套理页面
    private PayFilterBean payFilterBean;
    private JZFSBean jzBean;
    /**
     * Starts at 0, like reportType, OrderType and manageStatistical, so an unset bundle reads as
     * the first code of each. Only type starts at -1, outside its listed codes.
     */
    private int adjustIndex = 0;

    // 领料退料
    private BillBean billBean;

    //会员列表
    private VipBean vipBean;

    //	0 营业统计   1 日结单    2 综合月结    3 账单明细 //4 帐号|项目使用 //5 账目明细
    private int type = -1;

    // 0 日报 1 月报  2 年度统计
    private int reportType = 0;

    //0 商品 1 会员 2 销售币别
    private int OrderType = 0;


    //营业统计
    private SummaryOfOperationsGoodBean summaryOfOperationsGoodBean;

    //综合月结
    private BalanceTurnOverBean balanceTurnOverBean;
    /**
     * A plain int, so it is 0 until set; nothing checks it against the size of any list.
     */
    private int balanceOfPaymentsSelectIndex;

    private BalanceBean balanceBean;

    //日结单结款明细
    private BalancePayBean balancePayBean;

    //门店列表
    private List<MDInfo> shopList;

    //营业统计 0 单店营业  1 多店营业
    private int manageStatistical = 0;

    /**
     * A single store, held apart from shopList; setting one does not update the other.
     */
    private MDInfo mdInfo;
    private PayAnalyzeBean payAnalyzeBean;

    //基本筛选
    private FilterBean filterBean;

    //充值统计
    private CzCount czCount;

    //页码
    private int pageNo;

    private ReportFormsBean reportFormsBean;

    /**
     * Typed as the nested PayListBean class of BalanceBean and held separately from balanceBean
     * itself.
     */
    private BalanceBean.PayListBean payListBean;

    public PayFilterBean getPayFilterBean() {
        return payFilterBean;
    }

    public void setPayFilterBean(PayFilterBean payFilterBean) {
        this.payFilterBean = payFilterBean;
    }

    public JZFSBean getJzBean() {
        return jzBean;
    }

    public void setJzBean(JZFSBean jzBean) {
        this.jzBean = jzBean;
    }

    public int getAdjustIndex() {
        return adjustIndex;
    }

    public void setAdjustIndex(int adjustIndex) {
        this.adjustIndex = adjustIndex;
    }

    public PayAnalyzeBean getPayAnalyzeBean() {
        return payAnalyzeBean;
    }

    public BillBean getBillBean() {
        return billBean;
    }

    public void setBillBean(BillBean billBean) {
        this.billBean = billBean;
    }

    public void setPayAnalyzeBean(PayAnalyzeBean payAnalyzeBean) {
        this.payAnalyzeBean = payAnalyzeBean;
    }

    public VipBean getVipBean() {
        return vipBean;
    }

    public void setVipBean(VipBean vipBean) {
        this.vipBean = vipBean;
    }

    /**
     * The field is OrderType but the accessors are getOrderType and setOrderType. fastjson
     * therefore writes and reads it under the property name orderType, and the JSON copy keeps it.
     */
    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public SummaryOfOperationsGoodBean getSummaryOfOperationsGoodBean() {
        return summaryOfOperationsGoodBean;
    }

    public void setSummaryOfOperationsGoodBean(SummaryOfOperationsGoodBean summaryOfOperationsGoodBean) {
        this.summaryOfOperationsGoodBean = summaryOfOperationsGoodBean;
    }

    public BalanceTurnOverBean getBalanceTurnOverBean() {
        return balanceTurnOverBean;
    }

    public void setBalanceTurnOverBean(BalanceTurnOverBean balanceTurnOverBean) {
        this.balanceTurnOverBean = balanceTurnOverBean;
    }

    public int getBalanceOfPaymentsSelectIndex() {
        return balanceOfPaymentsSelectIndex;
    }

    public BalanceBean getBalanceBean() {
        return balanceBean;
    }

    public void setBalanceBean(BalanceBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    public void setBalanceOfPaymentsSelectIndex(int balanceOfPaymentsSelectIndex) {
        this.balanceOfPaymentsSelectIndex = balanceOfPaymentsSelectIndex;
    }

    public BalancePayBean getBalancePayBean() {
        return balancePayBean;
    }

    public void setBalancePayBean(BalancePayBean balancePayBean) {
        this.balancePayBean = balancePayBean;
    }

    public ReportFormsBean getReportFormsBean() {
        return reportFormsBean;
    }

    public BalanceBean.PayListBean getPayListBean() {
        return payListBean;
    }

    public void setPayListBean(BalanceBean.PayListBean payListBean) {
        this.payListBean = payListBean;
    }

    public FilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
    }

    public CzCount getCzCount() {
        return czCount;
    }

    public void setCzCount(CzCount czCount) {
        this.czCount = czCount;
    }

    public void setReportFormsBean(ReportFormsBean reportFormsBean) {
        this.reportFormsBean = reportFormsBean;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public MDInfo getMdInfo() {
        return mdInfo;
    }

    public void setMdInfo(MDInfo mdInfo) {
        this.mdInfo = mdInfo;
    }

    public int getManageStatistical() {
        return manageStatistical;
    }

    public void setManageStatistical(int manageStatistical) {
        this.manageStatistical = manageStatistical;
    }

    /**
     * Returns -1 until setType is called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bundle; use createParameterBean for an independent copy.
     */
    public List<MDInfo> getShopList() {
        return shopList;
    }

    public void setShopList(List<MDInfo> shopList) {
        this.shopList = shopList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * 将SourceBean深克隆的方法
     *
     */
    public static ParameterBean createParameterBean(ParameterBean sourceBean) {
        /*
         * 借助JSON序列化再反序列化得到一个新的对象
         */
        String strJson = JSONObject.toJSONString(sourceBean);
        // The copy is only as complete as the JSON round trip. A property reaches it only if
        // fastjson can read it through a getter and write it back through a setter, here and in
        // every nested bean. Because the parse builds new objects, the copy shares no nested bean
        // or list with the source. For example, editing the copy's shopList leaves the source's
        // list unchanged.
        return JSONObject.parseObject(strJson, ParameterBean.class);
    }
}
