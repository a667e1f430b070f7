/*
 * Binds each PayAnalyzeBean into the layout given at construction, filling the name, rate and
 * money fields with null-safe text from Utils.
 */
package yst.apk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import yst.apk.R;
import yst.apk.javabean.baobiao.PayAnalyzeBean;
import yst.apk.utils.Utils;

/**
 * Des: 收款分析adapter
 */

public class PayAnalyzeAdapter extends BaseQuickAdapter<PayAnalyzeBean, BaseViewHolder> {
    private Context mContext;
    public PayAnalyzeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAnalyzeBean item) {
        // The rate is treated as a fraction: a stored "0.256" becomes 25.6 after the float
        // multiply, is formatted by get2Point, and gets a "%" suffix. The float conversion can add
        // small rounding error before formatting.
        helper.setText(R.id.tv_name, Utils.getContent(item.getITEMNAME()))
                .setText(R.id.tv_rate,Utils.get2Point(new BigDecimal(Utils.getContentZ(item.getFRATE())).floatValue()*100) + "%")
                .setText(R.id.tv_money,Utils.getContentZ(item.getMONEY()));
    }

}
