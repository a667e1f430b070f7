/*
 * List-view adapter for sales-flow details. getView inflates item_xf_details1_new only for a new
 * row view, caches a ViewHolder in the view tag, and fills goods name, paid amount with currency
 * unit, unit price, quantity, bill type, cost, gross profit and formatted bill time from each
 * XSDetailsBean. The data starts empty, grows through addData for load-more paging and is emptied
 * by clean.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.XSDetailsBean;
import yst.apk.utils.Utils;

/***
 * 销售流水明细的 Adapter
 **/
public class XSDetailsAdapter extends MyBaseAdapter {

	/**
	 * Created empty so getCount returns 0 before the first page arrives. addData appends in
	 * arrival order, so positions follow the page order.
	 */
	private List<XSDetailsBean> beans = new ArrayList<XSDetailsBean>();

	public XSDetailsAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row view gets a ViewHolder stored as its tag, and a recycled view reuses it, so
		// the view lookups happen once per row view.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xf_details1_new, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		XSDetailsBean bean = beans.get(position);
		// The currency unit is read once per row and prefixed to PAYMONEY only. The other price
		// fields show without it, and a null PAYMONEY prints as the unit followed by "null".
		String rmb = Utils.getRMBUinit();
		holder.name_tv.setText(Utils.getContent(bean.getGOODSNAME()));
		holder.money_tv.setText(Utils.getContent(rmb + bean.getPAYMONEY()));
		holder.sell_money_tv.setText(Utils.getContent(bean.getPAYPRICE()));
		holder.number_tv.setText(Utils.getContent(bean.getQTY()));
		holder.common_consume.setText(Utils.getContent(bean.getBILLTYPENAME()));
		holder.cost_tv.setText(Utils.getContent(bean.getPURPRICE()));
		holder.gross_tv.setText(Utils.getContent(bean.getGPMONEY()));
		// BILLDATE is a string of epoch milliseconds. Long.parseLong throws NumberFormatException
		// for null or non-numeric text, and the "yyyy-MM-dd HH:mm" pattern drops seconds.
		holder.date_tv.setText(Utils.getStringFromDate(new Date(Long.parseLong(bean.getBILLDATE())), "yyyy-MM-dd HH:mm"));
		return convertView;
	}
	

	/** 方便上拉加载更多的方法 **/
	@Override
	public <T> void addData(List<T> list) {
		// Unchecked cast: the list must hold XSDetailsBean, or getView fails with
		// ClassCastException on that element.
		if (this.beans != null && list != null) {
			this.beans.addAll((Collection<? extends XSDetailsBean>) list);
		}
	}
	
	@Override
	public void clean() {
		if (this.beans != null){
			this.beans.clear();
		}
	}

	class ViewHolder {
		/**
		 * One field per bound view. Each is looked up once in the constructor and reused on every
		 * bind of the recycled row.
		 */
		public TextView common_consume, cost_tv,date_tv,gross_tv,name_tv, money_tv, sell_money_tv, number_tv;

		public ViewHolder(View v) {
			common_consume = (TextView) v.findViewById(R.id.common_consume);
			cost_tv = (TextView) v.findViewById(R.id.cost_tv);
			date_tv = (TextView) v.findViewById(R.id.date_tv);
			gross_tv = (TextView) v.findViewById(R.id.gross_tv);
			name_tv = (TextView) v.findViewById(R.id.name_tv);
			money_tv = (TextView) v.findViewById(R.id.money_tv);
			sell_money_tv = (TextView) v.findViewById(R.id.sell_money_tv);
			number_tv = (TextView) v.findViewById(R.id.number_tv);
		}
	}

}
