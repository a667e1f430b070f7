/*
 * Lists records with bill type, the after-money text and the bill date, and colors the amount by
 * its sign. The date is read as a numeric long and formatted by Utils.timedate1.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.QKBean;
import yst.apk.utils.Utils;

public class HKJL_Adapter extends BaseQuickAdapter<QKBean, BaseViewHolder> {

    /**
     * Context used only to resolve the green5 and red3 colors in convert.
     */
    private Context mContext;

    public HKJL_Adapter(Context mContext) {
        super(R.layout.adapter_hkjl_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QKBean bean) {
        baseViewHolder.setText(R.id.tv_name, Utils.getContent(bean.getBILLTYPE())).setText(R.id.tv_after_money, Utils.getContent(bean.getOWEMONEYTEXT())).setText(R.id.tv_date, Utils.timedate1(Long.parseLong(Utils.getContentZ(bean.getBILLDATE()))));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String MoneyText = Utils.getContentZ(bean.getMONEYTEXT());
        ssb.append(MoneyText);
        // Any minus sign in the text turns the whole amount green5, so "-20.00" is green and
        // "20.00" is red3.
        if (MoneyText.contains("-")) {
            //设置金额文字颜色
            ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5)), 0, ssb.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red3)), 0, ssb.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        baseViewHolder.setText(R.id.tv_money, ssb);
    }
}
