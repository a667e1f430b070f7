/*
 * Binds an operations summary list of five kinds of row: a pie chart header (1), a summary block
 * (2), amounts per payment type (3), a goods list header (4) and goods rows (5). The constructor
 * maps each type to a layout, and convert dispatches on the same number, casting the item to the
 * bean class that type must carry. The header adds up the money of every goods type to label the
 * chart center, then hands the list to PieChartUtils to draw.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.charts.PieChart;

import java.math.BigDecimal;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.GoodListItemBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodTypeBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodTypeBeans;
import yst.apk.javabean.baobiao.SummaryOfOperationsPayTypeBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsSumInfoBean;
import yst.apk.utils.BigDecimalUtils;
import yst.apk.utils.PieChartUtils;
import yst.apk.utils.Utils;

public class SummaryOfOperationsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Context used to build a PieChartUtils for the header chart.
     */
    private Context mContext;

    public SummaryOfOperationsAdapter(Context mContext, List<MultiItemEntity> data) {
        super(data);
        this.mContext = mContext;

        addItemType(1, R.layout.adapter_summary_of_operations_header);
        addItemType(2, R.layout.adapter_summary_of_operations_suminfo);
        addItemType(3, R.layout.adapter_summary_of_operations_payitem);
        addItemType(4, R.layout.adapter_summary_of_operations_goodlist_header);
        addItemType(5, R.layout.adapter_summary_of_operations_goodlist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                initHeadView(helper, item);
                break;
            case 2:
                initSumInfo(helper, item);
                break;
            case 3:
                // The sale money is shown through getContentZ and the payment type name through
                // getContent.
                SummaryOfOperationsPayTypeBean payTypeBean = (SummaryOfOperationsPayTypeBean) item;
                helper.setText(R.id.tv_paytype, Utils.getContentZ(payTypeBean.getSALEMONEY()))
                        .setText(R.id.tv_paytype_name, Utils.getContent(payTypeBean.getPAYTYPENAME()));
                break;
            case 4:
                GoodListItemBean headerBean = (GoodListItemBean) item;
                // Uses INVISIBLE rather than GONE, so the header keeps its height when there are
                // no goods.
                helper.setVisible(R.id.layout, headerBean.isHasItem());
                break;
            case 5:
                initGoodsItem(helper, item);
                break;
        }
    }

    private void initHeadView(BaseViewHolder helper, MultiItemEntity item) {
        // A type 1 item of any other class binds nothing, leaving the chart as it was.
        if (item instanceof SummaryOfOperationsGoodTypeBeans) {
            PieChart pieChart = (PieChart) helper.getView(R.id.chartview);
            // A new PieChartUtils wraps the recycled chart view on every bind.
            PieChartUtils chartUtils = new PieChartUtils(mContext, pieChart);
            List<SummaryOfOperationsGoodTypeBean> datas = ((SummaryOfOperationsGoodTypeBeans) item).getDatas();
            // Null or empty data clears the chart before returning, so a reused chart does not
            // keep the previous list's slices.
            if (datas == null || datas.size() == 0) {
                chartUtils.clear();
                return;
            }
            BigDecimal allMoney = BigDecimal.ZERO;
            // Each MONEY value is read through getContentZ and parsed with new BigDecimal, which
            // throws NumberFormatException on text that is not a number. safeAdd builds the
            // running total from these values.
            for (int i = 0; i < datas.size(); i++) {
                allMoney = BigDecimalUtils.safeAdd(allMoney, new BigDecimal(Utils
                        .getContentZ(datas.get(i).getMONEY())));
            }

            // ROUND_UP rounds away from zero at one decimal place: 12.31 becomes 12.4, while 12.30
            // stays 12.3. The center label therefore never understates the size of the sum.
            BigDecimal newAllMone = allMoney.setScale(1, BigDecimal.ROUND_UP);
            chartUtils.setCenterText(newAllMone.toString());
            chartUtils.setDatas(datas);
            chartUtils.animate();
        }
    }

    /**
     * Goods row: the name through getContent, and the quantity, money and gain money through
     * getContentZ.
     */
    private void initGoodsItem(BaseViewHolder helper, MultiItemEntity item) {
        SummaryOfOperationsGoodBean bean = (SummaryOfOperationsGoodBean) item;
        helper.setText(R.id.tv_GoodsName, Utils.getContent(bean.getGOODSNAME()));
        helper.setText(R.id.tv_Qty, Utils.getContentZ(bean.getQTY()));
        helper.setText(R.id.tv_Money, Utils.getContentZ(bean.getMONEY()));
        helper.setText(R.id.tv_GainMoney, Utils.getContentZ(bean.getGAINMONEY()));
    }

    /**
     * Summary block: the bill count, quantity, player count, ONEPRICE and gain money, each through
     * getContentZ.
     */
    private void initSumInfo(BaseViewHolder helper, MultiItemEntity item) {
        SummaryOfOperationsSumInfoBean bean = (SummaryOfOperationsSumInfoBean) item;
        helper.setText(R.id.tv_fBillCount, Utils.getContentZ(bean.getFBILLCOUNT()));
        helper.setText(R.id.tv_Qty, Utils.getContentZ(bean.getQTY()));
        helper.setText(R.id.tv_PlayerQty, Utils.getContentZ(bean.getPLAYERQTY()));
        helper.setText(R.id.tv_OnePrice, Utils.getContentZ(bean.getONEPRICE()));
        helper.setText(R.id.tv_GainMoney, Utils.getContentZ(bean.getGAINMONEY()));
    }
}
