/*
 * Binds tip entries with BaseQuickAdapter, showing each NAME and registering the edit and delete
 * buttons as child click targets. Taps on them reach the adapter's item child click listener,
 * where the caller tells the two ids apart.
 */
package yst.apk.adapter.dianpu;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.TipsBean;
import yst.apk.utils.Utils;

public class TipManagerAdapter extends BaseQuickAdapter<TipsBean, BaseViewHolder> {

    public TipManagerAdapter() {
        super(R.layout.item_tips_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TipsBean item) {
        TextView editTv = helper.getView(R.id.tv_tip_name);
        editTv.setText(Utils.getContent(item.getNAME()));
        helper.addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);
    }
}
