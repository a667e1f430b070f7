/*
 * Shows spec rows with name and stock quantity, using the same bindings as the GuiGeListBean
 * branch of KCdetailAdapter, for a list that holds only spec beans.
 */
package yst.apk.adapter.dianpu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.utils.Utils;

public class KCdetailTopAdapter extends BaseQuickAdapter<GuiGeListBean, BaseViewHolder> {

    public KCdetailTopAdapter() {
        super(R.layout.item_kc_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiGeListBean bean) {
        helper.setText(R.id.tv_name, Utils.getContent(bean.getSIZENAME())).setText(R.id.tv_number, Utils.getContentZ(bean.getSTOCKQTY()));
    }
}
