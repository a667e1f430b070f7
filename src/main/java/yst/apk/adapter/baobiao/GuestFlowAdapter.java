/*
 * Binds GuestFlowBean items to RecyclerView rows through the BaseQuickAdapter library, which
 * inflates the layout id given to the constructor and calls convert once for each item.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.baobiao.GuestFlowBean;
import yst.apk.utils.Utils;

/** 客流的adapter
 */

public class GuestFlowAdapter extends BaseQuickAdapter<GuestFlowBean,BaseViewHolder> {

    private Context mContext;

    public GuestFlowAdapter(Context context, int layoutResourceId){
        super(layoutResourceId);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper,GuestFlowBean item) {
        // The day and week names go through Utils.getContent, while the player count and the
        // per-person price go through Utils.getContentZ; the layout must contain all four ids.
        helper.setText(R.id.tv_day, Utils.getContent(item.getDAYNAME()))
                .setText(R.id.tv_week, Utils.getContent(item.getWEEKNAME()))
                .setText(R.id.tv_member, Utils.getContentZ(item.getPLAYERQTY()))
                .setText(R.id.tv_price, Utils.getContentZ(item.getONEPRICE()));
    }
}
