/*
 * Shows a mixed list of spec stock rows and stock movement rows in one RecyclerView. Each entity's
 * item type selects one of two layouts, and convert fills it according to the bean's class.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.KCdetailBean;
import yst.apk.utils.Utils;

public class KCdetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context mContext;

    public KCdetailAdapter(Context mContext, List<MultiItemEntity> data) {
        super(data);
        this.mContext = mContext;
        // Each entity's getItemType must return 1 or 2 for a layout to be registered for it.
        addItemType(1, R.layout.new_item_kcdetail);
        addItemType(2, R.layout.item_kc_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The branch is chosen by class rather than by item type, so the layout that a bean's type
        // selects must contain the ids its branch sets.
        if (item instanceof GuiGeListBean) {
            GuiGeListBean bean = (GuiGeListBean) item;
            helper.setText(R.id.tv_name, Utils.getContent(bean.getSIZENAME())).setText(R.id.tv_number, Utils.getContentZ(bean.getSTOCKQTY()));
        } else if (item instanceof KCdetailBean) {
            KCdetailBean bean = (KCdetailBean) item;
            // CURSTOCK is concatenated as-is after the 现库存： caption, while QTY goes through
            // getContentZ.
            helper.setText(R.id.tvName, Utils.getContent(bean.getBILLTYPENAME())).setText(R.id.tvDate, Utils.getContent(bean.getDATESTR())).setText(R.id.tv_decrease, "现库存：" + bean.getCURSTOCK()).setText(R.id.tvType, Utils.getContentZ(bean.getQTY()));
        }
    }
}
