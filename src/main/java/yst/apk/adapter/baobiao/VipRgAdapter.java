/*
 * RecyclerView adapter for the member-growth detail list. Each HYListbean row shows name, sex,
 * member code, mobile number, deposit and an avatar loaded through Utils.ImageLoader with the
 * stored context. Row taps go to an optional onItemClickListener with the bound position. The
 * constructor's list is shared with the caller, and addData and clean change it in place without
 * notifying the RecyclerView.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.utils.Utils;

/*
 * 会员增长详情adapter
 */
public class VipRgAdapter extends RecyclerView.Adapter<VipRgAdapter.ViewHolder> {
	private onItemClickListener itemClickListener;
	private List<HYListbean> beans;
	
	/**
	 * Context handed to Utils.ImageLoader for avatars. Inflation uses the parent's context
	 * instead.
	 */
	private Context mContext;
	public VipRgAdapter(Context context,List<HYListbean> beans) {
		this.beans = beans;
		this.mContext = context;
	}

	public interface onItemClickListener {
		public void onclick(View v, int position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_vip_register_detail, null);
		return new ViewHolder(view);
	}

	public void setOnItemClickListener(onItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		HYListbean bean = beans.get(position);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		// SEX 0 shows 男 and any other value shows 女, so both 1 and 2 give 女.
		holder.tv_sex.setText(Utils.getContent(bean.getSEX()==0?"男":"女"));
		// The prefix is joined before Utils.getContent, so getContent always receives a non-null
		// string. A null CODE shows as "No.null".
		holder.tv_code.setText(Utils.getContent("No."+bean.getCODE()));
		holder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));
		// Same pattern as the code: a null DEPOSITMONEY prints "押金:null", and 100 prints "押金:100".
		holder.tv_money.setText(Utils.getContent("押金:"+bean.getDEPOSITMONEY()));
		Utils.ImageLoader(mContext,holder.iv_ico,Utils.getContent(bean.getIMAGEURL()));
		
		// Bound afresh on every bind and captures the position from this bind. The listener field
		// is read only when the row is tapped, and nothing happens if it is null.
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

		TextView tv_name;

		TextView tv_sex;

		TextView tv_code;

		TextView tv_phone;

		TextView tv_money;
		
		ImageView iv_ico;
		
		ImageView img_arrow;
		
		public ViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_sex = (TextView) view.findViewById(R.id.tv_sex);
			tv_code = (TextView) view.findViewById(R.id.tv_code);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			tv_money = (TextView) view.findViewById(R.id.tv_money);
			iv_ico = (ImageView) view.findViewById(R.id.iv_ico);
			img_arrow = (ImageView) view.findViewById(R.id.img_arrow);
		}
	}

	/**
	 * 添加一组数据
	 * 
	 * @param list 需要添加的数据
	 */
	public <T> void addData(List<T> list) {
		if (this.beans != null && list != null) {
			// Unchecked cast: the list must hold HYListbean, or a ClassCastException surfaces only
			// when that element is bound or read.
			this.beans.addAll((Collection<? extends HYListbean>) list);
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
	public HYListbean getBean(int position) {
		// Throws IndexOutOfBoundsException outside 0..size-1 and does not check for a null list.
		return this.beans.get(position);
	}
}
