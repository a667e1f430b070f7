/*
 * Shows goods-ranking rows, each with a name, two text lines and a ProgressBar scaled against the
 * largest item in the data. The static SummaryOfOperationsGoodBean.comparableType chooses whether
 * rows are measured by MONEY (0) or by QTY (1). add recomputes that largest item with
 * Collections.max after appending, which relies on the bean's own ordering.
 */
package yst.apk.adapter.baobiao;

import androidx.annotation.NonNull;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import yst.apk.R;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.utils.Utils;

public class CommodityAnalyzeAdapter extends BaseQuickAdapter<SummaryOfOperationsGoodBean, BaseViewHolder> {

    /**
     * Four progress drawables that rows use in turn, by position.
     */
    private int[] drawablesProgress = new int[]{
            R.drawable.progressbar,R.drawable.progressbar1,R.drawable.progressbar2,R.drawable.progressbar3,
    };

    private SummaryOfOperationsGoodBean max;


    public CommodityAnalyzeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SummaryOfOperationsGoodBean item) {
        int layoutPosition = holder.getLayoutPosition();

        holder.setText(R.id.tvPayMode, Utils.getContent(item.getGOODNAME()));
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressbar);
        // Position 5 gives 5 % 4 = 1, so rows cycle through the four drawables.
        progressBar.setProgressDrawable(mContext.getResources().getDrawable(drawablesProgress[layoutPosition % drawablesProgress.length]));
        // A comparableType other than 0 or 1 matches no case, leaving the texts and the bar as the
        // recycled view had them.
        switch (SummaryOfOperationsGoodBean.comparableType){
            case 0://营业额 绑定相应的值
                if(max != null){
                    // BigDecimal.intValue drops the fraction, so 1234.56 gives a max of 1234. A
                    // string that isn't a number makes the BigDecimal constructor throw
                    // NumberFormatException.
                    progressBar.setMax(new BigDecimal(Utils.getContentZ(max.getMONEY())).intValue());
                }

                holder.setText(R.id.tvPrice, "数量" + Utils.getContentZ(item.getQTY()) + ",毛利" + Utils.getRMBUinit()  + Utils.getContentZ(item.getGAINMONEY()))
                        .setText(R.id.tvNum, Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY()));

                progressBar.setProgress(new BigDecimal(Utils.getContentZ(item.getMONEY())).intValue());

                break;
            case 1://营业量 绑定相应的值
                if(max != null){
                    progressBar.setMax(new BigDecimal(Utils.getContentZ(max.getQTY())).intValue());
                }

                holder.setText(R.id.tvPrice, "金额" + Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY()) + ",毛利" + Utils.getRMBUinit()  + Utils.getContentZ(item.getGAINMONEY()))
                        .setText(R.id.tvNum, Utils.getContentZ(item.getQTY()));

                progressBar.setProgress(new BigDecimal(Utils.getContentZ(item.getQTY())).intValue());
                break;
        }
    }

    /**
     * 找出数据中最大值
     */
    public void add(@NonNull Collection<? extends SummaryOfOperationsGoodBean> newData) {
        // max is assigned only here, so data added through plain addData doesn't update it. If the
        // data is empty or the beans can't be compared, Collections.max throws, max becomes null,
        // and convert then leaves each bar's max unchanged.
        addData(newData);
        try {
            max = Collections.max(getData());
        }catch (Exception e){
            max = null;
        }
    }

}
