/*
 * Binds ZhuoTaiInfoBean entries for a dialog list, one row per entry with its TH number, money,
 * FTIME time and PLAYERQTY count.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.ZhuoTaiInfoBean;
import yst.apk.utils.Utils;

/**
 * 桌台切换dialog adapter
 * 使用baseviewholder
 */

public class ZhuoTaiDialogAdapter extends BaseQuickAdapter<ZhuoTaiInfoBean, BaseViewHolder> {
    private Context mContext;

    public ZhuoTaiDialogAdapter(Context context) {
        super(R.layout.zhuotai_diaog_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuoTaiInfoBean item) {
        TextView numberTv = helper.getView(R.id.tv_number);
        TextView moneyTv = helper.getView(R.id.tv_money);
        TextView timeTv = helper.getView(R.id.tv_time);
        TextView manTv = helper.getView(R.id.tv_man);
        // Suffixes are appended as text: TH 5 shows "5号" and PLAYERQTY 3 shows "3人". Money and
        // time appear as Utils.getContent returns them.
        numberTv.setText(Utils.getContent(item.getTH()) + "号");
        moneyTv.setText(Utils.getContent(item.getMONEY()));
        timeTv.setText(Utils.getContent(item.getFTIME()));
        manTv.setText(Utils.getContent(item.getPLAYERQTY()) + "人");
    }
}
