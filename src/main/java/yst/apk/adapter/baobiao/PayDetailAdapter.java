/*
 * Binds payment detail rows: the item name, the amount with the currency unit in front, the
 * remark, the pay type name, the shop name and the bill date reformatted for display.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.PayDetailBean;
import yst.apk.utils.Utils;

public class PayDetailAdapter extends BaseQuickAdapter<PayDetailBean, BaseViewHolder> {
    private Context mContext;

    private ParameterBean parameterBean;

    public void setParameterBean(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
    }

    public PayDetailAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, PayDetailBean item) {
        helper.setText(R.id.tv_name, Utils.getContent(item.getITEMNAME()))
                .setText(R.id.tv_money_way, Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY()))
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_give_money, Utils.getContent(item.getPAYTYPENAME()))
                .setText(R.id.tv_remark, Utils.getContent(Utils.formate(Utils.getContent(item.getBILLDATE()),
                        "yyyy-MM-dd HH:mm")))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));
    }
}
