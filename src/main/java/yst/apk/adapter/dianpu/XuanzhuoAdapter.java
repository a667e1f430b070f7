/*
 * Renders dining tables for selection, with colors and labels chosen by FCOUNT. Above zero, a
 * table shows its price row and a yellow background with white text. Otherwise it shows its seat
 * count on white.
 */
package yst.apk.adapter.dianpu;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.base.MyApplication;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.utils.Utils;

/**
 * 选择桌台  adapter
 * 使用baseviewholder
 */

public class XuanzhuoAdapter extends BaseQuickAdapter<DianDanBean, BaseViewHolder> {

    public XuanzhuoAdapter() {
        super(R.layout.stdd_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianDanBean item) {
        TextView priceTv = helper.getView(R.id.tv_price);
        TextView zhTv = helper.getView(R.id.tv_zh);
        TextView thTv = helper.getView(R.id.tv_th);
        View root = helper.getView(R.id.ll_root);
        //有未结单已占用
        if (item.getFCOUNT() > 0) {
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            root.setBackgroundColor(Utils.getColor(R.color.yellow1));
            priceTv.setTextColor(Utils.getColor(R.color.white));
            thTv.setTextColor(Utils.getColor(R.color.white));
            if (item.getFCOUNT() > 1) {
                thTv.setVisibility(View.VISIBLE);
                thTv.setText(Utils.getContent(Integer.valueOf(item.getFCOUNT())) + "单");
            } else {
                thTv.setVisibility(View.GONE);
            }
        }//没有未结单，未占用
        else {
            // The text view that holds the order badge shows the seat count here, e.g. PLAYERQTY 4
            // gives "4人桌". Visibility, color and background are all reset, since a recycled row
            // may have been drawn in the other state.
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            thTv.setText(Utils.getContent(item.getPLAYERQTY()) + "人桌");
            thTv.setVisibility(View.VISIBLE);
            thTv.setTextColor(MyApplication.getApp().getResources().getColor(R.color.dark1));
            root.setBackgroundColor(Utils.getColor(R.color.white));
        }
        // Name and money are set in both cases; for free tables the money is not visible because
        // its row is gone.
        zhTv.setText(Utils.getContent(item.getNAME()));
        priceTv.setText(Utils.getContent(item.getMONEY()));
    }
}
