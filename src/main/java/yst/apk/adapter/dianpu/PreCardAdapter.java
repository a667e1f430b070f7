/*
 * Feeds a ListView with card rows through data binding. addData appends to the beans list, clean
 * empties it, and getView inflates or reuses a binding, sets the bound variable and then fills the
 * limit, count and state texts.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.databinding.NewItemPreCard1Binding;
import yst.apk.javabean.dianpu.PreCardBean;

public class PreCardAdapter extends MyBaseAdapter {

    private List<PreCardBean> beans = new ArrayList<>();
    private int variableId;
    /**
     * Holds whichever row getView bound last and is overwritten on every call.
     */
    private PreCardBean bean;

    public PreCardAdapter(Context mContext, int variableId) {
        super(mContext);
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewItemPreCard1Binding binding;
        // Reuse relies on the recycled root having been created by DataBindingUtil, so getBinding
        // can recover its binding.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.new_item_pre_card1, parent, false);
        } else {
            binding = (NewItemPreCard1Binding) DataBindingUtil.getBinding(convertView);
        }
        bean = beans.get(position);
        // Both state labels are hidden first, and the ISVALID check then shows exactly one.
        binding.tvState1.setVisibility(View.GONE);
        binding.tvState2.setVisibility(View.GONE);
        binding.setVariable(variableId, bean);
        binding.tvLimit.setText("满" + bean.getLIMITMONEY() + "元可用");
        binding.tvDetail.setText("发行总数");
        // Counts are joined into one line, so QTY 100, RECEQTY 40 and USEQTY 10 read
        // 发行总数100张,已领取40张,已使用10张.
        binding.tvDetail.append(bean.getQTY() + "张,");
        binding.tvDetail.append("已领取");
        binding.tvDetail.append(bean.getRECEQTY() + "张,");
        binding.tvDetail.append("已使用");
        binding.tvDetail.append(bean.getUSEQTY() + "张");
        // ISVALID 0 shows tvState2 on an unselected background; any other value selects the
        // background and shows tvState1 as 定向 for limited cards or 发行中 otherwise.
        if (bean.getISVALID() == 0) {
            binding.tvState2.setVisibility(View.VISIBLE);
            binding.ivBg.setSelected(false);
        } else {
            binding.ivBg.setSelected(true);
            if (bean.isISLITMITVIP()) {
                binding.tvState1.setText("定向");
            } else {
                binding.tvState1.setText("发行中");
            }
            binding.tvState1.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * Returns the live list, so changes made through it show only after the adapter is refreshed.
     */
    public List<PreCardBean> getBean() {
        return beans;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked, so elements that are not PreCardBean are accepted here and
            // fail with ClassCastException only when getView reads them.
            beans.addAll((Collection<? extends PreCardBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
