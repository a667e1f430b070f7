/*
 * Binds each discount type to an item_zktype row that shows its name and its rate after a "折扣系数："
 * label, with no click or selection handling.
 */
package yst.apk.adapter.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.utils.Utils;

public class ZkTypeAdapter extends BaseQuickAdapter<DiscountTypeBean, BaseViewHolder> {

    public ZkTypeAdapter() {
        super(R.layout.item_zktype);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTypeBean item) {

        TextView tvZkType = helper.getView(R.id.tv_zktype);
        TextView tvZkNum = helper.getView(R.id.tv_zknum);

        tvZkType.setText(Utils.getContent(item.getNAME()));
        tvZkNum.setText("折扣系数："+Utils.getContent(item.getRATE()));
    }


}
