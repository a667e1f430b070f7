/*
 * Shows tips as a BaseQuickAdapter grid or list whose row root is registered as a child click
 * target, with an extra "+" row appended to each new data set.
 */
package yst.apk.adapter.dianpu;

import androidx.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.dianpu.TipsBean;
import yst.apk.utils.Utils;

/**
 * 小费 adapter
 * 使用baseviewholder
 */

public class TipsAdapter extends BaseQuickAdapter<TipsBean, BaseViewHolder> {
    public TipsAdapter() {
        super(R.layout.tips_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TipsBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(Utils.getContent(item.getNAME()));
        helper.addOnClickListener(R.id.ll_root);
    }


    @Override
    public void setNewData(@Nullable List<TipsBean> data) {
        if (data != null) {
            TipsBean tipsBean = new TipsBean();
            tipsBean.setNAME("+");
            data.add(tipsBean);
        }
        super.setNewData(data);
    }
}
