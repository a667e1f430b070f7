/*
 * Binds each DingdanListBean to an order row showing its time, table name and amount, looking up
 * the row views on every bind.
 */
package yst.apk.adapter.dianpu;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.DingdanListBean;
import yst.apk.utils.Utils;

public class DingdanAdapter extends BaseQuickAdapter<DingdanListBean, BaseViewHolder> {

    public DingdanAdapter() {
        super(R.layout.dingdan_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DingdanListBean item) {

        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTh = helper.getView(R.id.tv_th);
        TextView tvPrice = helper.getView(R.id.tv_price);

        tvTime.setText(Utils.getContent(item.getFTIME()));
        tvTh.setText(Utils.getContent(item.getDESKNAME()));
        // The amount is prefixed with the currency unit returned by Utils.getRMBUinit().
        tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(item.getMONEY()));

    }
}
