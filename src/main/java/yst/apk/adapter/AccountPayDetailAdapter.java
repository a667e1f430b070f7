/*
 * Lists payment detail records: addData appends AccountPayDetailBean items, clean clears them, and
 * getView fills a recycled or new row with pay type, amount, date, bill type, note and user name.
 * The sign of the amount picks the colours: a negative amount gives the type label a green
 * background and green amount text, while zero or a positive amount gives yellow for both.
 */
package yst.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.AccountPayDetailBean;
import yst.apk.utils.Utils;

public class AccountPayDetailAdapter extends MyBaseAdapter {

	private List<AccountPayDetailBean> beans = new ArrayList<>();
	/**
	 * Kept alongside the base class's mContext and used only for the colour lookups in getView.
	 */
	private Context context;
	public AccountPayDetailAdapter(Context context) {
		super(context);
		this.context=context;
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler viewHodler = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_account_detail, null);
			viewHodler = new ViewHodler(convertView);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHodler) convertView.getTag();
		}
		AccountPayDetailBean bean = beans.get(position);
		viewHodler.tvPrice.setText(Utils.getContent(bean.getPAYTYPENAME()));
		// Whatever getContentZ returns must be a plain decimal string, or the BigDecimal
		// constructor throws NumberFormatException and the row cannot be drawn.
		BigDecimal currentPrices = new BigDecimal(
				Utils.getContentZ(bean.getMONEY()));
		// For example, "-12.50" compares below zero and takes the green branch, while "0" or
		// "8.00" take the yellow branch.
		if (currentPrices.compareTo(new BigDecimal(BigInteger.ZERO)) < 0) {
			viewHodler.tvType.setBackgroundResource(R.drawable.bg_green_solid);
			viewHodler.tvPrice1.setTextColor(context.getResources().getColor(R.color.green6));
		} else {
			viewHodler.tvType.setBackgroundResource(R.drawable.bg_yellow_solid);
			viewHodler.tvPrice1.setTextColor(context.getResources().getColor(R.color.yellow1));
		}
		// Shows the raw money text rather than the parsed value, with the 元 unit appended.
		viewHodler.tvPrice1.setText(Utils.getContent(bean.getMONEY())+"元");
		viewHodler.tvDate.setText(Utils.getContent(bean.getDATESTR()));
		viewHodler.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
		viewHodler.tvDetail.setText(Utils.getContent(bean.getSM()));
		viewHodler.tvOperator.setText( Utils.getContent(bean.getUSERNAME()));
		return convertView;
	}

	class ViewHodler {
		private TextView tvPrice;
		private TextView tvPrice1;
		private TextView tvDate;
		private TextView tvType;
		private TextView tvDetail;
		private TextView tvOperator;

		public ViewHodler(View view) {
			tvPrice = (TextView) view.findViewById(R.id.tvPrice);
			tvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvType = (TextView) view.findViewById(R.id.tvType);
			tvDetail = (TextView) view.findViewById(R.id.tvDetail);
			tvOperator = (TextView) view.findViewById(R.id.tvOperator);
		}
	}

	/**
	 * The cast is unchecked, so the list must hold AccountPayDetailBean elements or getView fails
	 * when it reads them.
	 */
	@Override
	public <T> void addData(List<T> list) {
		if (beans == null || list == null)
			return;
		beans.addAll((List<AccountPayDetailBean>) list);
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}
}
