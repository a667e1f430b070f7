/*
 * Shows HyBean names in a recycler list for picking one member. A row whose ID equals the current
 * selection's ID gets the selected background and white text, and every other row gets the
 * unselected background and black text. A tap makes that row's bean the selection, reports it
 * through HyDialogBack when one is set, and rebinds every row so the highlight moves.
 * setSelectBean and setDatas only store their values, so the caller must refresh the adapter for
 * them to show.
 */
package yst.apk.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.wode.HyBean;

/** 会员选择
 */

public class HyNewChooseAdapter extends RecyclerView.Adapter<HyNewChooseAdapter.ViewHolder> {

    private HyDialogBack hyDialogBack;

    public void setHyDialogBack(HyDialogBack hyDialogBack) {
        this.hyDialogBack = hyDialogBack;
    }

    public void setSelectBean(HyBean selectBean) {
        this.selectBean = selectBean;
    }

    /**
     * Matched by ID rather than by reference, so a bean from another list with the same ID is
     * still highlighted; its getID must not return null, since equals is called on it.
     */
    private HyBean selectBean;

    private List<HyBean> datas;
    private Context mContext;

    public HyNewChooseAdapter(Context mContext) {
        this.mContext = mContext;
        this.datas = new ArrayList<>();
    }

    /**
     * Replaces the reference without copying; the list must not be null, because getItemCount
     * calls size on it.
     */
    public void setDatas(List<HyBean> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout parameters declared on the item's root in XML are not
        // applied by the inflater.
        View view = View.inflate(mContext, R.layout.dialog_hy_item, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv.setText(datas.get(position).getNAME());
        if (selectBean != null && selectBean.getID().equals(datas.get(position).getID())){
            holder.tv.setBackgroundResource(R.drawable.adapter_item_selected);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.tv.setBackgroundResource(R.drawable.adapter_item_unselected);
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row, so the listeners are refreshed after each pick.
                selectBean = datas.get(position);
                if (hyDialogBack != null)
                    hyDialogBack.backData(selectBean);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface HyDialogBack {
        void backData(HyBean hyBean);
    }

}
