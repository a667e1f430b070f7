/*
 * Shows a checkable list of DianDanBean rows, each with a name, a player count followed by "人桌",
 * and a checkbox image that reflects the bean's check flag. Single taps (onItemClick) and bulk
 * changes (setSelectStatus) both change the beans in getData(), redraw the whole list and then
 * call the SelectChange callback. setSelectChange must therefore be called before either can run.
 * getResult reads the same beans afterwards and returns the checked ones in list order.
 */
package yst.apk.adapter.wode;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.utils.Utils;

public class DcmxzAdapter extends BaseQuickAdapter<DianDanBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public DcmxzAdapter() {
        super(R.layout.dcmxz_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianDanBean item) {
        helper.setText(R.id.tv_th, Utils.getContent(item.getNAME()));
        helper.setText(R.id.tv_pp_num, Utils.getContent(item.getPLAYERQTY()) + "人桌");
        ImageView iv = helper.getView(R.id.img_check);
        // Both branches set an image because a recycled holder otherwise keeps the previous row's
        // checkbox.
        if (item.isCheck()) {
            iv.setImageResource(R.drawable.ic_select_checkbox_bg);
        } else {
            iv.setImageResource(R.drawable.ic_unselect_checkbox_bg);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes getData() directly, so a tap maps straight to the bean at that
        // index.
        DianDanBean itemBean = getData().get(position);
        itemBean.setCheck(!itemBean.isCheck());
        notifyDataSetChanged();
        // Runs after the flag flip and the refresh, so the callback sees the new state.
        selectChange.selectChange();
    }

    /**
     * 设置全选
     */
    public void setSelectStatus(boolean selectStatus) {
        // Every bean gets the same value, so false clears all; an empty list still refreshes and
        // fires the callback.
        for (int i = 0; i < getData().size(); i++)
            getData().get(i).setCheck(selectStatus);
        notifyDataSetChanged();
        selectChange.selectChange();
    }

    private SelectChange selectChange;

    public void setSelectChange(SelectChange selectChange) {
        this.selectChange = selectChange;
    }

    public interface SelectChange {
        void selectChange();
    }

    /**
     * 获取选中的item的集合
     */
    public List<DianDanBean> getResult() {
        // Builds a new list on each call, but it holds the adapter's own bean objects, not copies.
        List<DianDanBean> items = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++)
            if (getData().get(i).isCheck())
                items.add(getData().get(i));
        return items;
    }
}
