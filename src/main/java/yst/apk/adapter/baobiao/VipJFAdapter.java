/*
 * RecyclerView adapter for member points-change records, using the same new_item_yejf_change
 * layout as the balance adapter but hiding its bottom section. Each VipJFchangeBean fills caption,
 * secondary caption, shop, date string and remark. The list given to the constructor is shared by
 * reference, and addData and clean change it in place without any notify call.
 */
package yst.apk.adapter.baobiao;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.VipJFchangeBean;
import yst.apk.utils.Utils;

/*
 * 会员积分明细adapter
 */
public class VipJFAdapter extends RecyclerView.Adapter<VipJFAdapter.ViewHolder> {
	private List<VipJFchangeBean> beans;

	public VipJFAdapter(List<VipJFchangeBean> beans) {
		this.beans = beans;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_yejf_change, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		VipJFchangeBean bean = beans.get(position);
		
		holder.tvProject.setText(Utils.getContent(bean.getCAPTION()));
		
		holder.tvData.setText(Utils.getContent(bean.getCAPTION1()));
		holder.tvShop.setText("店铺:"+Utils.getContent(bean.getSHOPNAME()));
		// The views do not match their names here: the ready-made DATESTR goes into tvPayMode and
		// the remark SM into tvDate. Changes to the layout must keep this mapping in mind.
		holder.tvPayMode.setText(Utils.getContent(bean.getDATESTR()));
		holder.tvDate.setText(Utils.getContent(bean.getSM()));
		// llBottom is hidden on every bind, so a recycled row never shows it. tvTips is looked up
		// but not set here.
		holder.llBottom.setVisibility(View.GONE);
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
		
		LinearLayout llBottom;

		public ViewHolder(View view) {
			super(view);
			tvProject = (TextView) view.findViewById(R.id.tvProject);
			tvData = (TextView) view.findViewById(R.id.tvData);
			tvShop = (TextView) view.findViewById(R.id.tvShop);
			tvPayMode = (TextView) view.findViewById(R.id.tvPayMode);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvTips = (TextView) view.findViewById(R.id.tvTips);
			llBottom = (LinearLayout) view.findViewById(R.id.llBottom);
		}
	}

	/**
	 * 添加一组数据
	 * 
	 * @param list 需要添加的数据
	 */
	public <T> void addData(List<T> list) {
		if (this.beans != null && list != null) {
			// Unchecked cast: the list must hold only VipJFchangeBean, or a ClassCastException
			// surfaces later when the item is bound or read by getBean.
			this.beans.addAll((Collection<? extends VipJFchangeBean>) list);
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
	public VipJFchangeBean getBean(int position) {
		// Throws IndexOutOfBoundsException for an out-of-range position and does not check for a
		// null list.
		return this.beans.get(position);
	}
}
