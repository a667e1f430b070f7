/*
 * RecyclerView adapter for member balance-change records on the new_item_yejf_change layout. Each
 * VipYEJFchangeBean row shows bill type with amount, current balance, shop, pay type, bill time
 * and remark, each with a Chinese label prefix. The constructor's list is shared by reference, and
 * addData and clean change it in place, so the caller must notify the RecyclerView after either
 * call.
 */
package yst.apk.adapter.baobiao;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.VipYEJFchangeBean;
import yst.apk.utils.Utils;

/*
 * 会员余额统计适配器
 */
public class VipYEAdapter extends RecyclerView.Adapter<VipYEAdapter.ViewHolder> {
    private List<VipYEJFchangeBean> beans;

    /**
     * Row-tap callback type. An instance is stored through setOnItemClickListener.
     */
    public interface onItemClickListener {
        public void onclick(View v, int position);
    }

    private onItemClickListener itemClickListener;

    public VipYEAdapter(List<VipYEJFchangeBean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_yejf_change, null);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VipYEJFchangeBean bean = beans.get(position);

        // Builds "<bill type>:<unit><amount>". For example, type X, unit string U and MONEY 50
        // give "X:U50".
        holder.tvProject.setText(Utils.getContent(bean.getBILLTYPENAME()) + ":" + Utils.getRMBUinit() + Utils.getContent(bean.getMONEY()));
        // Current balance after this record, labelled 余额:. CURRMONEY 80 shows as "余额:80".
        holder.tvData.setText("余额:" + Utils.getContent(bean.getCURRMONEY()));
        holder.tvShop.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));
        holder.tvPayMode.setText("支付方式:" + Utils.getContent(bean.getPAYTYPENAME()));
        // BILLDATE goes through Utils.getStringTimeFromLong before the label is added. The points
        // adapter instead shows a ready-made date string in another view.
        holder.tvDate.setText("日期:" + Utils.getContent(Utils.getStringTimeFromLong(bean.getBILLDATE())));
        // tvTips is filled here, while the points adapter leaves it unset. llBottom is not
        // referenced, so its visibility comes from the layout.
        holder.tvTips.setText("说明:" + Utils.getContent(bean.getPAYREMARK()));
	}

	@Override
	public int getItemCount() {
		return beans.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		TextView tvProject;

		TextView tvData;

		TextView tvShop;

		TextView tvPayMode;

		TextView tvDate;

		TextView tvTips;

		public ViewHolder(View view) {
			super(view);
			tvProject = (TextView) view.findViewById(R.id.tvProject);
			tvData = (TextView) view.findViewById(R.id.tvData);
			tvShop = (TextView) view.findViewById(R.id.tvShop);
			tvPayMode = (TextView) view.findViewById(R.id.tvPayMode);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvTips = (TextView) view.findViewById(R.id.tvTips);
		}

	}

	/**
	 * 添加一组数据
	 * @param list 需要添加的数据
	 */
	public <T> void addData(List<T> list) {
		if (this.beans != null && list != null) {
			// Unchecked cast: the list must hold only VipYEJFchangeBean, or binding that row
			// throws ClassCastException.
			this.beans.addAll((Collection<? extends VipYEJFchangeBean>) list);
		}
	}

	/**
	 * clean list data
	 */
	public void clean() {
		if (this.beans != null) {
			this.beans.clear();
		}
	}

	/**
	 * 获得集合大小
	 */
	public int getCount() {
		return this.beans == null ? 0 : this.beans.size();

	}

	/**
	 * 通过postion获得那个item
	 */
	public VipYEJFchangeBean getBean(int position) {
		// Throws IndexOutOfBoundsException for an out-of-range position and does not check for a
		// null list.
		return this.beans.get(position);
	}
}
