/*
 * Builds the member filter panel inside HyActivity. Discount types and member flags are loaded by
 * two requests and shown in two grids. Three rows of checkboxes each act as a single choice,
 * tracked through the row's tag. Confirm clears the member list's quick filter, writes the chosen
 * values into that fragment's sendParamBean, refreshes it and hides the panel. Clear unchecks
 * every choice.
 */
package yst.apk.fragment.dianpu;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.adapter.dianpu.DiscountFilterAdapter;
import yst.apk.adapter.dianpu.VipFilterAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.PopwindowView1Binding;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.common.VipFlag;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;

/**
 * 会员筛选fragment
 */
public class HyFilterFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener ,NetCallBack {

    private List<DiscountTypeBean> disBeans;
    private List<VipFlag> vipFlags;

    private PopwindowView1Binding mBinding;
    private View layout;
    private DiscountFilterAdapter disFilterAdapter;
    private VipFilterAdapter vipFilterAdapter;
    private HyActivity spActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spActivity = (HyActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached in a field and reused; on reuse it is detached from its
        // old parent first, because a view that still has a parent cannot be added to a new
        // container.
        if (layout == null){//第一次显示fragment的时候，layout==null
            layout = inflater.inflate(R.layout.popwindow_view1, null);
            mBinding = DataBindingUtil.bind(layout);//返回layout相对应的binding类
        }else {
            //再次显示fragment的时候，将layout从上个父控件移除
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters and loaded lists survive view recreation, so the two requests are sent only
        // while their list is still null.
        if (disFilterAdapter == null) {
            disFilterAdapter = new DiscountFilterAdapter(spActivity);
        }
        mBinding.gridZk.setAdapter(disFilterAdapter);
        if (vipFilterAdapter == null) {
            vipFilterAdapter = new VipFilterAdapter(spActivity);
        }
        mBinding.gridVipflag.setAdapter(vipFilterAdapter);
        initView();//监听事件
        if (disBeans == null){
            initZkList();//初始化折扣方式
        }
        if (vipFlags == null){
            initVipFlags();//初始化会员类型
        }
        initViewGroup(mBinding.llXfcs);
        initViewGroup(mBinding.llBirthday);
        initViewGroup(mBinding.llLsyh);
    }

    /**
     * 筛选的几个相应的横向框加监听事件，只可选中一个，选了新的就把原来的取消选中
     * @param vg 相应的筛选整体布局，其子View都是checkbox，tag中保存被选中的checkbox
     */
    private void initViewGroup(final ViewGroup vg) {//筛选框的初始化，添加监听
        for (int i=0;i<vg.getChildCount();i++){//遍历 ViewGroup 中的 View，添加监听事件
            ((CheckBox) vg.getChildAt(i)).setOnClickListener(new View.OnClickListener() {//添加点击事件的监听
                @Override
                public void onClick(View v) {//获得被checked的CheckBox
                    // The row's tag holds the last clicked box. A different box unchecks it and
                    // takes its place. Clicking the same box again only toggles that box, so the
                    // tag can point to an unchecked box, which getTagInfo then ignores.
                    CheckBox checkedBox = (CheckBox) (vg.getTag() == null ? null : vg.getTag());
                    if (v != checkedBox){//被checked的CheckBox不是传进来的控件
                        if ((checkedBox) != null){
                            checkedBox.setChecked(false);//之前被checked的CheckBox设置未checked
                        }
                        vg.setTag(v);//设置选中
                    }
                }
            });
        }
    }

    /**
     * 请求网络获得筛选条件能选项的值
     */
    private void initZkList() {
        if (disBeans == null) {
            HashMap<String, String> mp = new HashMap<>();
            mp.put("InterfaceCode", "50102010201");
            mp.put("Filter", "");//留空值
            mp.put("List", "");//留空值
            mp.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            // Request codes 100001 and 100002 tell onSuccess whether the reply is the discount
            // list or the flag list.
            XUitlsHttp.http().post(mp, this, this, 100001);
        }
    }

    private void initVipFlags() {
        if (vipFlags == null){
            HashMap<String, String> mp = new HashMap<>();
            mp.put("InterfaceCode", "501020202");
            mp.put("List", "");//留空值
            XUitlsHttp.http().post(mp, this, this, 100002);
        }
    }

    @Override
    public void onSuccess(String result, int code) {
        // Both replies keep their items under "List"; the request code picks the bean type and
        // which grid is refilled.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        JSONObject object = JSON.parseObject(bean.content);
        if (code == 100001){
            disBeans = JSON.parseArray(object.getString("List"), DiscountTypeBean.class);
            setZkList();
        }else if (code == 100002){
            vipFlags = JSON.parseArray(object.getString("List"), VipFlag.class);
            setVipFlags();
        }
    }

    @Override
    public void onFail(Object error, int code) {

    }

    @Override
    public void initView() {
        mBinding.ensureTv.setOnClickListener(this);//确定点击事件
        mBinding.clearTv.setOnClickListener(this);//清空点击事件
    }

    private void setVipFlags() {
        vipFilterAdapter.clean();
        vipFilterAdapter.addData(vipFlags);
        vipFilterAdapter.notifyDataSetChanged();
    }

    /**
     * 折扣方式数据设置
     */
    private void setZkList() {
        disFilterAdapter.clean();
        disFilterAdapter.addData(disBeans);
        disFilterAdapter.notifyDataSetChanged();
    }

    private String initVipFlag() {
        List<VipFlag> beans = vipFilterAdapter.getBeans();
        StringBuilder builder = new StringBuilder();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).isChecked()) {
                    // Checked flags are joined as quoted values with a trailing comma, e.g. flags
                    // A and B give "'A','B',"; no checks give an empty string.
                    builder.append("'"+beans.get(i).getVIPFLAG() + "'");
                    builder.append(",");
                }
            }
        }
        return builder.toString();
    }

    /**
     * 得到折扣方式选项的值
     */
    private String initDiscount() {
        StringBuilder builder = new StringBuilder();
        List<DiscountTypeBean> beans = disFilterAdapter.getBeans();
        for (int i=0;i<beans.size();i++){
            DiscountTypeBean discountTypeBean = beans.get(i);
            if (discountTypeBean.isChecked()){
                // Uses the same quoted, comma-ended format as initVipFlag, built from the discount
                // names.
                builder.append("'"+discountTypeBean.getNAME()+"'");
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ensure_tv://确认
                setFilterData();//设置筛选数据，刷新
                spActivity.hidenFilterFragment();//隐藏筛选界面
                break;
            case R.id.clear_tv://清空
                cleanChecked();
                break;
            default:
                break;
        }
    }

    private void cleanChecked() {
        disFilterAdapter.cleanChecked();//清空选中
        vipFilterAdapter.cleanChecked();
        cleanTag(mBinding.llXfcs);
        cleanTag(mBinding.llBirthday);
        cleanTag(mBinding.llLsyh);
    }

    private void setFilterData() {
        // The quick filter is cleared (which resets every filter value) before the new values are
        // written, so the refresh below uses them.
        spActivity.hyFragment.cleanFilterData();
        HyFragment.SendParamBean sendParamBean = spActivity.hyFragment.sendParamBean;
        sendParamBean.vipFlag = initVipFlag();//会员类型
        sendParamBean.discountTypeName = initDiscount();//折扣方式
        sendParamBean.payCount = getTagInfo(mBinding.llXfcs);//消费次数
        sendParamBean.birthday = getTagInfo(mBinding.llBirthday);//生日
        sendParamBean.lossVip = getTagInfo(mBinding.llLsyh);//流失会员
        // The list is reloaded with the new filter values before this panel is hidden.
        spActivity.hyFragment.onRefresh(null);//刷新
    }



    private String getTagInfo(View parentView){
        if (parentView.getTag() == null){
            return null;
        }else {
            // 已取消选中的CheckBox不算筛选条件
            if (!((CheckBox) parentView.getTag()).isChecked()) {
                return null;
            }
            // The chosen checkbox's own tag carries the value sent to the server.
            return ((View)parentView.getTag()).getTag().toString();
        }
    }

    private void cleanTag(View parentView){
        if (parentView.getTag() == null) return;
        ((CheckBox)parentView.getTag()).setChecked(false);
    }
}
