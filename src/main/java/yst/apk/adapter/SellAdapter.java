/*
 * Binds goods sales summary rows, each with the goods name, a money total, a subtitle and a
 * progress bar scaled against the largest row. setType picks the measure. Type 1 scales bars by
 * quantity and shows the amount in the subtitle; any other value scales by money and shows the
 * quantity. add appends rows and rescans all data for max, which convert divides by, and bar
 * drawables rotate by row position.
 */
package yst.apk.adapter;

import androidx.annotation.NonNull;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import yst.apk.R;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.utils.BigDecimalUtils;
import yst.apk.utils.Utils;

/**
 * 商品 adapter
 */
public class SellAdapter extends BaseQuickAdapter<SummaryOfOperationsGoodBean, BaseViewHolder> {

    /**
     * The highest bean by natural ordering over all loaded rows, or null after an empty or
     * uncomparable data set.
     */
    private SummaryOfOperationsGoodBean max;
    /**
     * The default 0 gives money-based bars. Call setType before rows bind, because convert reads
     * it on every bind.
     */
    private int type = 0;
    private int[] drawablesProgress = new int[]{R.drawable.progressbar, R.drawable.progressbar1, R.drawable.progressbar2
            , R.drawable.progressbar3};

    public SellAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryOfOperationsGoodBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tvPayMode, Utils.getContent(item.getGOODNAME()))
                .setText(R.id.tvNum, Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY()));

        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressbar);
        // Example: with four drawables, row 6 uses index 2.
        progressBar.setProgressDrawable(mContext.getResources().getDrawable(drawablesProgress[position % drawablesProgress.length]));

        if (type != 1) {
            helper.setText(R.id.tvPrice, "数量" + Utils.getContentZ(item.getQTY()) + ",毛利" + Utils.getRMBUinit() + Utils.getContentZ(item.getGAINMONEY()));
            // The max value is parsed through getContentZ, so a null or empty value counts as zero.
            // A max whose value is zero gives empty bars.
            if (max != null && new BigDecimal(Utils.getContentZ(max.getMONEY())).signum() != 0) {
                // The ratio is taken at two decimals and multiplied by 100, then intValue drops
                // any fraction. Example: money 30 against a maximum of 120 gives 0.25, then 25.00,
                // so progress is 25.
                progressBar.setProgress(BigDecimalUtils.safeMultiply(BigDecimalUtils.safeDivide(new BigDecimal(Utils.getContentZ(item.getMONEY()))
                        , new BigDecimal(Utils.getContentZ(max.getMONEY())), new BigDecimal(0), 2), new BigDecimal(100), 2).intValue());
            } else {
                // Set explicitly so a recycled bar does not keep the previous row's value.
                progressBar.setProgress(0);
            }
        } else {
            helper.setText(R.id.tvPrice, "金额" + Utils.getContentZ(item.getMONEY()) + ",毛利" + Utils.getRMBUinit() + Utils.getContentZ(item.getGAINMONEY()));
            if (max != null && new BigDecimal(Utils.getContentZ(max.getQTY())).signum() != 0) {
                progressBar.setProgress(BigDecimalUtils.safeMultiply(BigDecimalUtils.safeDivide(new BigDecimal(Utils.getContentZ(item.getQTY()))
                        , new BigDecimal(Utils.getContentZ(max.getQTY())), new BigDecimal(0), 2), new BigDecimal(100), 2).intValue());
            } else {
                progressBar.setProgress(0);
            }
        }
    }

    /**
     * Collections.max throws on an empty list or on beans that cannot be compared. max then
     * becomes null and every bar shows zero.
     */
    public void add(@NonNull Collection<? extends SummaryOfOperationsGoodBean> data) {
        addData(data);
        try {
            max = Collections.max(getData());
        } catch (Exception e) {
            max = null;
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
