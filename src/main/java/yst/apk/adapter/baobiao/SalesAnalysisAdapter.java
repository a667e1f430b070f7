/*
 * Binds a sales analysis list that mixes three kinds of row: a summary block (type 2), a goods
 * list header (type 4) and per-date goods rows (type 5). The constructor maps each type number to
 * its layout, and convert casts the item by that same number. Each type must therefore be carried
 * by the matching bean class, or the cast fails. The numbers and bean classes match those used by
 * SummaryOfOperationsAdapter for types 2, 4 and 5.
 */
package yst.apk.adapter.baobiao;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.GoodListItemBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsSumInfoBean;
import yst.apk.utils.Utils;

public class SalesAnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SalesAnalysisAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 1 and 3 are not registered here, so this list holds no chart header or
        // payment-type rows.
        addItemType(2, R.layout.adapter_sales_analysis_suminfo);
        addItemType(4, R.layout.adapter_sales_analysis_goodlist_header);
        addItemType(5, R.layout.adapter_sales_analysis_goodlist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 2:
                SummaryOfOperationsSumInfoBean bean = (SummaryOfOperationsSumInfoBean) item;
                bindSumInfo(helper, bean);
                break;
            case 4:
                GoodListItemBean headerBean = (GoodListItemBean) item;
                // setVisible uses INVISIBLE, so when the goods list is empty the header content is
                // hidden but keeps its height.
                helper.setVisible(R.id.layout, headerBean.isHasItem());
                break;
            case 5:
                SummaryOfOperationsGoodBean itemBean = (SummaryOfOperationsGoodBean) item;
                // Each goods row is keyed by DateStr, which is read through getContent, while the
                // counts and amounts go through getContentZ.
                helper.setText(R.id.tv_DateStr, Utils.getContent(itemBean.getDateStr()))
                        .setText(R.id.tv_BillCount, Utils.getContentZ(itemBean.getBillCount()))
                        .setText(R.id.tv_Qty, Utils.getContentZ(itemBean.getQTY()))
                        .setText(R.id.tv_Money, Utils.getContentZ(itemBean.getMONEY()))
                        .setText(R.id.tv_GainMoney, Utils.getContentZ(itemBean.getGAINMONEY()));
                break;
        }
    }

    /**
     * Fills the summary block with the bill count, quantity, bill price and gain money, each
     * through getContentZ.
     */
    private void bindSumInfo(BaseViewHolder helper, SummaryOfOperationsSumInfoBean bean) {
        helper.setText(R.id.tv_BillCount, Utils.getContentZ(bean.getBILLCOUNT()))
                .setText(R.id.tv_Qty, Utils.getContentZ(bean.getQTY()))
                .setText(R.id.tv_BillPrice, Utils.getContentZ(bean.getBILLPRICE()))
                .setText(R.id.tv_GainMoney, Utils.getContentZ(bean.getGAINMONEY()));
    }

}
