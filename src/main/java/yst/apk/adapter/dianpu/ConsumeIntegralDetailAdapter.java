/*
 * Renders a RecyclerView list of SynthesizeBean records in one of three modes read from
 * Control.getConsumeIntegralYHQSelectType(): modes 0 and 1 share the detail layout, and mode 2
 * uses the coupon layout. onCreateViewHolder inflates the binding for the current mode, and
 * onBindViewHolder casts it to the binding class for that mode, so the mode must not change while
 * holders made under the old mode are still in use. Mode 0 shows an integral change and the
 * balance after it, mode 1 shows a stored-value amount and balance, and mode 2 hands the whole
 * bean to data binding. Records are appended through addData and removed with clear, and both
 * notify the RecyclerView.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.databinding.AdapterItemConsumeIntegralDetailBinding;
import yst.apk.databinding.AdapterItemConsumeIntegralDetailYhqBinding;
import yst.apk.javabean.Control;
import yst.apk.javabean.SynthesizeBean;
import yst.apk.utils.Utils;

//处理消费积分列表的适配器
public class ConsumeIntegralDetailAdapter<T extends SynthesizeBean> extends RecyclerView.Adapter<ConsumeIntegralDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<SynthesizeBean> synthesizeBeans;
    /**
     * Supplies the display mode. It is read on every create and bind, so it must be non-null.
     */
    private Control control;

    public ConsumeIntegralDetailAdapter(Context mContext, Control control) {
        this.mContext = mContext;
        this.control = control;
        synthesizeBeans = new ArrayList<>();
    }

    @Override
    public ConsumeIntegralDetailAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when the mode is not 0, 1 or 2, and the ViewHolder constructor needs a
        // non-null binding to get its root view.
        ViewDataBinding binding = null;
        if (control != null) {
            switch (control.getConsumeIntegralYHQSelectType()) {
                case 0://会员消费明细
                case 1://储值消费明细
                    binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_consume_integral_detail, parent, false);
                    break;
                case 2://优惠券详情
                    binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_consume_integral_detail_yhq, parent, false);
                    break;
            }
        }
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(ConsumeIntegralDetailAdapter.ViewHolder holder, int position) {
        if (holder.getDataBinding() != null) {
            final SynthesizeBean bean = synthesizeBeans.get(position);
            final SpannableString spannableString;
            switch (control.getConsumeIntegralYHQSelectType()) {
                case 0://会员消费明细
                    AdapterItemConsumeIntegralDetailBinding dataBinding = (AdapterItemConsumeIntegralDetailBinding) holder.getDataBinding();
                    //判断CAPTION中是否有:
                    if (Utils.getContent(bean.getCAPTION()).indexOf(":") != -1) {
                        // Only the text before the first colon is shown as the pay way, e.g. "A:B"
                        // gives "A".
                        String[] strings = Utils.getContent(bean.getCAPTION()).split(":");
                        dataBinding.tvPayWay.setText(strings[0]);
                        // The balance after the change is GETINTEGRAL + CURRINTEGRAL, e.g. 5 + 120
                        // = 125. The sum is rounded half up to a whole number, e.g. 1.5 + 0.5 = 2.
                        BigDecimal bigDecimal = new BigDecimal(BigInteger.ZERO).add(new BigDecimal(Utils.getContentZ(bean.getGETINTEGRAL()))).add(new BigDecimal(Utils.getContentZ(bean.getCURRINTEGRAL()))).setScale(0, RoundingMode.HALF_UP);
                        //判断获得的积分是正数还是负数
                        if (Float.parseFloat(Utils.getContentZ(bean.getGETINTEGRAL())) >= 0) {
                            // Points of zero or more get a "+" prefix and a red colour spanning
                            // the whole string, e.g. "5" becomes "+5" with span 0 to 2. Negative
                            // points keep their own minus sign and are coloured green.
                            spannableString = new SpannableString("+" + Utils.getContentZ(bean.getGETINTEGRAL()));
                            dataBinding.tvTrueMoney.setText("增加后:" + Utils.getContentZ(bigDecimal.toString()));
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2)), 0, ("+" + Utils.getContentZ(bean.getGETINTEGRAL())).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            spannableString = new SpannableString(Utils.getContentZ(bean.getGETINTEGRAL()));
                            dataBinding.tvTrueMoney.setText("减少后:" + Utils.getContentZ(bigDecimal.toString()));
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5)), 0, Utils.getContentZ(bean.getGETINTEGRAL()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        dataBinding.tvMoney.setText(spannableString);
                    } else {
                        dataBinding.tvPayWay.setText(Utils.getContent(bean.getCAPTION()));
                        // Without a colon the amount shows "0" whatever GETINTEGRAL holds, and
                        // tvTrueMoney is not set, so it keeps whatever text it had.
                        dataBinding.tvMoney.setText("0");
                    }
                    dataBinding.tvSm.setText(Utils.getContent(bean.getSM()));
                    dataBinding.tvTime.setText(Utils.getContent(bean.getDATESTR()));
                    break;
                case 1://储值消费明细
                    AdapterItemConsumeIntegralDetailBinding dataBinding1 = ((AdapterItemConsumeIntegralDetailBinding) holder.getDataBinding());
                    dataBinding1.tvPayWay.setText(Utils.getContent(bean.getBILLTYPENAME()));
                    // Float.parseFloat throws NumberFormatException on a MONEY value it cannot
                    // read. Negative amounts are green, zero or positive ones are red, and no sign
                    // is added.
                    if (Float.parseFloat(Utils.getContentZ(bean.getMONEY())) < 0) {
                        spannableString = new SpannableString(Utils.getContentZ(bean.getMONEY()));
                        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5)), 0, Utils.getContentZ(bean.getMONEY()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spannableString = new SpannableString(Utils.getContentZ(bean.getMONEY()));
                        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2)), 0, Utils.getContentZ(bean.getMONEY()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    dataBinding1.tvMoney.setText(spannableString);
                    dataBinding1.tvSm.setText("说明" + Utils.getContent(bean.getPAYREMARK()));
                    // BILLDATE must be an integer string, since Long.parseLong throws on anything
                    // else. Utils.timedate1 formats the parsed number.
                    dataBinding1.tvTime.setText(Utils.timedate1(Long.parseLong(Utils.getContentZ(bean.getBILLDATE()))));
                    dataBinding1.tvTrueMoney.setText("余额:" + Utils.getContentZ(bean.getCURRMONEY()));
                    break;
                case 2://优惠券详情
                    AdapterItemConsumeIntegralDetailYhqBinding dataBinding2 = ((AdapterItemConsumeIntegralDetailYhqBinding) holder.getDataBinding());
                    dataBinding2.setBean(bean);
                    // Pushes the bound values onto the views right away, so a recycled row does
                    // not briefly show the previous bean.
                    dataBinding2.executePendingBindings();
                    break;
            }

        }

    }

    @Override
    public int getItemCount() {
        return synthesizeBeans.size();
    }

    /**
     * Holds the inflated binding and uses its root view as the item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }

    public void addData(@NonNull Collection<? extends T> synthesizeBeans1) {
        if (synthesizeBeans1 == null) {//如果数据为空
            // A null argument is treated as an empty collection.
            synthesizeBeans1 = new ArrayList<>();
        }
        synthesizeBeans.addAll(synthesizeBeans1);
        // Subtracts the number added from the new size to get the old size. If the list was empty
        // before the add, the whole list is refreshed; otherwise only the new tail is inserted,
        // e.g. 10 old plus 5 new gives notifyItemRangeInserted(10, 5).
        if (synthesizeBeans.size() - synthesizeBeans1.size() <= 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(synthesizeBeans.size() - synthesizeBeans1.size(), synthesizeBeans1.size());
        }

    }

    /**
     * 获得SynthesizeBean集合
     *
     * @return
     */
    public List<SynthesizeBean> getSynthesizeBeans() {
        // Returns the live list, so changes made through it reach the screen only after a notify
        // call.
        return synthesizeBeans;
    }

    /**
     * 清空数据
     */
    public void clear() {
        synthesizeBeans.clear();
        notifyDataSetChanged();
    }

}
