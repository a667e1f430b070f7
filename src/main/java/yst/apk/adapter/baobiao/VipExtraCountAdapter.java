/*
 * RecyclerView adapter that lists member usage-count records, one VipExtraCountBean per row with
 * item and quantity, pay type, remaining count, shop and bill time. The list given to the
 * constructor is kept by reference and shared with the caller. addData and clean change it in
 * place but call no notify method, so the caller must notify the RecyclerView afterwards.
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
import yst.apk.javabean.baobiao.VipExtraCountBean;
import yst.apk.utils.Utils;

/*
 * 会员次数统计明细适配器
 */
public class VipExtraCountAdapter extends RecyclerView.Adapter<VipExtraCountAdapter.ViewHolder> {
	/**
	 * Backing list held by reference. getItemCount and onBindViewHolder read it without a null
	 * check, while getCount, addData and clean accept null.
	 */
	private List<VipExtraCountBean> beans;

	public VipExtraCountAdapter(List<VipExtraCountBean> beans) {
		this.beans = beans;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_vip_extra_count, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		VipExtraCountBean bean = beans.get(position);
		
		// Builds "<bill type>:<qty>次". For example, BILLTYPENAME "X" and QTY 3 give "X:3次".
		holder.tvProject.setText(Utils.getContent(bean.getBILLTYPENAME())+":"+Utils.getContent(bean.getQTY())+"次");
		holder.tvType.setText(Utils.getContent(bean.getPAYTYPENAME()));
		// Labels the remaining count: CURQTY 5 shows as "当前余次:5次".
		holder.tvData.setText("当前余次:"+Utils.getContent(bean.getCURQTY())+"次");
		holder.tvShop.setText("店铺:"+Utils.getContent(bean.getSHOPNAME()));
		holder.tvDate.setText(Utils.getContent(Utils.getStringTimeFromLong(bean.getBILLDATE())));
	}

	@Override
	public int getItemCount() {
		return beans.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvProject;

		TextView tvType;

		TextView tvData;

		TextView tvShop;

		TextView tvDate;
		
		TextView tvRemark;

		public ViewHolder(View view) {
			super(view);
			tvProject = (TextView) view.findViewById(R.id.tvProject);
			tvType = (TextView) view.findViewById(R.id.tvType);
			tvData = (TextView) view.findViewById(R.id.tvData);
			tvShop = (TextView) view.findViewById(R.id.tvShop);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvRemark = (TextView) view.findViewById(R.id.tvRemark);
		}
	}

	/**
	 * 添加一组数据
	 * 
	 * @param list 需要添加的数据
	 */
	public <T> void addData(List<T> list) {
		// The cast is unchecked, so the list must hold only VipExtraCountBean. An element of
		// another type is accepted here and fails with ClassCastException only when getBean or
		// onBindViewHolder reads it.
		if (this.beans != null && list != null) {
			this.beans.addAll((Collection<? extends VipExtraCountBean>) list);
		}
	}

	/**
	 * clean list data
	 */
	public void clean() {
		// Empties the shared list itself, so the caller's reference to it also becomes empty.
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
	public VipExtraCountBean getBean(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0..size-1. Unlike getCount, it
		// does not guard against a null list.
		return this.beans.get(position);
	}
}
