/*
 * Shows each payment method's total, bill count and share, with a progress bar scaled against the
 * entry with the largest value. add appends rows and recomputes max through the beans' natural
 * ordering, and convert reads that max. Rows added by other adapter calls therefore leave max as
 * it was. Bars cycle through four drawables by row position.
 */
package yst.apk.adapter.baobiao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.utils.BigDecimalUtils;
import yst.apk.utils.Utils;

public class BalanceAdapter extends BaseQuickAdapter<BalanceBean.PayListBean, BaseViewHolder> {

    private int[] drawablesProgress = {
            R.drawable.progressbar,
            R.drawable.progressbar1,
            R.drawable.progressbar2,
            R.drawable.progressbar3,
    };
    /**
     * The largest entry as found by Collections.max. It is null before add runs or after add
     * fails, and convert then falls back to raw values.
     */
    private BalanceBean.PayListBean max;

    public BalanceAdapter(@Nullable List<BalanceBean.PayListBean> data) {
        super(R.layout.new_item_progress2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean.PayListBean item) {

        //设置文字
        helper.setText(R.id.tvPayMode, Utils.getContent(item.getPAYTYPENAME()));
        helper.setText(R.id.tvNum, Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY()));
        // FRATE is treated as a fraction and multiplied by 100, so "0.25" prints as "25.0%".
        // Float.parseFloat throws on text that is not a number.
        helper.setText(R.id.tvPrice, "共" + Utils.getContentZ(item.getFCOUNT()) + "笔，占比" + (Float.parseFloat(Utils.getContentZ(item.getFRATE())) * 100) + "%");

        int position = helper.getLayoutPosition();
        ProgressBar progressBar1 = helper.getView(R.id.progressbar);
        // Progress is this row's money as a percentage of max. For example, item 30 and max 120
        // give 30/120 = 0.25 at scale 2, then times 100 at scale 0 gives 25.
        if (max != null&&!Utils.getContentZ(max.getMONEY()).equals("0")) {
            helper.setProgress(R.id.progressbar, BigDecimalUtils.safeMultiply(
                    BigDecimalUtils.safeDivide(new BigDecimal(Utils.getContentZ(item.getMONEY())), new BigDecimal(Utils.getContentZ(max.getMONEY())), new BigDecimal(BigInteger.ZERO), 2),
                    new BigDecimal("100"), 0
            ).intValue());
        } else {
            // Without a usable max, the raw money truncated to an int becomes the progress value.
            helper.setProgress(R.id.progressbar, new BigDecimal(Utils.getContentZ(item.getMONEY())).intValue());
        }
        // position % 4 picks the bar drawable, so row 5 uses progressbar1.
        progressBar1.setProgressDrawable(mContext.getResources().getDrawable(drawablesProgress[position % drawablesProgress.length]));
    }

    public void add(@NonNull Collection<? extends BalanceBean.PayListBean> newData) {
        addData(newData);
        try {
            // Collections.max throws NoSuchElementException on an empty list. The catch resets max
            // to null so convert uses the fallback branch.
            max = Collections.max(getData());
        } catch (Exception e) {
            max = null;
        }
    }
}
