package yst.apk.adapter.dianpu;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.utils.Utils;

/**
 * Pending-checkout rows: time, type or table name, goods name, quantity and amount.
 */
public class DaiJieZdAdapter extends BaseQuickAdapter<JZListBean, BaseViewHolder> {

    public DaiJieZdAdapter() {
        super(R.layout.dj_zd_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, JZListBean item) {
        TextView timeTV = helper.getView(R.id.tv_time);
        TextView xnTypeTV = helper.getView(R.id.tv_type);
        TextView xnNameTV = helper.getView(R.id.tv_name);
        TextView xnNumTV = helper.getView(R.id.tv_num);
        TextView xnPriceTV = helper.getView(R.id.tv_price);

        timeTV.setText(Utils.getContent(item.getFTIME()));
        // Without a table name the row shows the order kind from BILLTYPE: "0" is dine-in, "1" is
        // takeaway. Any other code, or a null BILLTYPE, leaves the recycled view's old text in place.
        if (TextUtils.isEmpty(Utils.getContent(item.getDESKNAME()))){
            switch (String.valueOf(item.getBILLTYPE())){
                case "0":
                    xnTypeTV.setText("堂点");
                    break;
                case "1":
                    xnTypeTV.setText("外卖");
                    break;
            }
        }else {
            xnTypeTV.setText(Utils.getContent(item.getDESKNAME()));
        }
        xnNameTV.setText(Utils.getContent(item.getLONGGOODSNAME()));
        xnNumTV.setText(Utils.getContent(item.getPLAYERQTY()));
        xnPriceTV.setText(Utils.getContent(item.getMONEY()));

    }
}
