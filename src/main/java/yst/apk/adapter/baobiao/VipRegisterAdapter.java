/*
 * RecyclerView adapter for member registration statistics. Each VipRegisterBean row shows a date,
 * the member count and a progress bar set to that count. Taps go to an optional
 * onItemClickListener with the bound position. The constructor's list is shared, and addData and
 * clean change it without notifying the RecyclerView.
 */
package yst.apk.adapter.baobiao;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.VipRegisterBean;

/*
 * 会员登记统计适配器
 */
public class VipRegisterAdapter extends RecyclerView.Adapter<VipRegisterAdapter.ViewHolder> {
	private onItemClickListener itemClickListener;
	private List<VipRegisterBean> beans;

	public VipRegisterAdapter(List<VipRegisterBean> beans) {
		this.beans = beans;
	}

	/**
	 * Row-tap callback: v is the tapped row view and position is the adapter index the row had
	 * when it was last bound.
	 */
	public interface onItemClickListener {
		public void onclick(View v, int position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_progress, null);
		return new ViewHolder(view);
	}

	public void setOnItemClickListener(onItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		VipRegisterBean bean = beans.get(position);
		// BILLDATE and VIPCOUNT are strings passed straight to setText, so they appear exactly as
		// supplied.
		holder.tvDate.setText(bean.getBILLDATE());
		holder.tvNum.setText(bean.getVIPCOUNT());
		// VIPCOUNT must be a decimal integer string, or parseInt throws NumberFormatException
		// during binding. The count is used directly as progress: "35" sets 35, and ProgressBar
		// clamps values above its max.
		holder.progressBar.setProgress(Integer.parseInt(bean.getVIPCOUNT()));
		// A new listener is attached on each bind. It reads itemClickListener at tap time, so a
		// listener set later still receives taps, and with no listener set a tap does nothing.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onclick(v, position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return beans.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvDate;

		TextView tvNum;

		ProgressBar progressBar;

		public ViewHolder(View view) {
			super(view);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvNum = (TextView) view.findViewById(R.id.tvNum);
			progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		}
	}

	/**
	 * 添加一组数据
	 * 
	 * @param list 需要添加的数据
	 */
	public <T> void addData(List<T> list) {
		if (this.beans != null && list != null) {
			// Unchecked cast: the list must hold VipRegisterBean, or the mismatch fails only when
			// a row is bound.
			this.beans.addAll((Collection<? extends VipRegisterBean>) list);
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
	public VipRegisterBean getBean(int position) {
		return this.beans.get(position);
	}
}
