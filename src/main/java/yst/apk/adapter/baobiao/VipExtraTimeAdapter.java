/*
 * Reuses the usage-count row layout in a BaseQuickAdapter for VipExtraTimeBean records, filling
 * project, pay type, shop, bill time and a 说明: remark line.
 */
package yst.apk.adapter.baobiao;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.VipExtraTimeBean;
import yst.apk.utils.Utils;

public class VipExtraTimeAdapter extends BaseQuickAdapter<VipExtraTimeBean, BaseViewHolder>  {
    public VipExtraTimeAdapter(@Nullable List<VipExtraTimeBean> data) {
        super(R.layout.new_item_vip_extra_count, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipExtraTimeBean bean) {
        // tvType is hidden on every bind and the pay type name goes into tvData instead. Values
        // are not passed through Utils.getContent, so a null field in a prefixed line prints as
        // "null", e.g. "店铺:null".
        holder.setVisible(R.id.tvType, false);
        holder.setText(R.id.tvProject, bean.getBILLTYPENAME());
        holder.setText(R.id.tvData, bean.getPAYTYPENAME());
        holder.setText(R.id.tvShop, "店铺:"+bean.getSHOPNAME());
        holder.setText(R.id.tvDate, Utils.getStringTimeFromLong(bean.getBILLDATE()));
        holder.setText(R.id.tvRemark, "说明:"+bean.getSM());
    }
}
