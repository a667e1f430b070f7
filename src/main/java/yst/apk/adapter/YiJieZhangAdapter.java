/*
 * Fills one settled-bill row with time, type label, goods name, quantity and amount from a
 * JZListBean. The type label is the desk name when there is one, otherwise text derived from the
 * bill type code.
 */
package yst.apk.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.utils.Utils;

public class YiJieZhangAdapter extends BaseQuickAdapter<JZListBean, BaseViewHolder> {

    /**
     * The row layout comes from the caller, and its views must carry the five ids read in convert.
     */
    public YiJieZhangAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JZListBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvPrice = helper.getView(R.id.tv_price);

        tvTime.setText(Utils.getContent(item.getFTIME()));
        // When there is no desk name, code 0 shows 堂点 and code 1 shows 外卖. Any other code sets
        // nothing on tvType here.
        if(TextUtils.isEmpty(Utils.getContent(item.getDESKNAME()))){
            // A null BILLTYPE becomes "null" here and matches no case.
            switch (String.valueOf(item.getBILLTYPE())){
                case "0":
                    tvType.setText("堂点");
                    break;
                case "1":
                    tvType.setText("外卖");
                    break;
            }
        }else {
            tvType.setText(Utils.getContent(item.getDESKNAME()));
        }
        tvName.setText(Utils.getContent(item.getLONGGOODSNAME()));
        tvNum.setText(Utils.getContent(item.getPLAYERQTY()));
        tvPrice.setText(Utils.getContent(item.getMONEY()));
    }
}
