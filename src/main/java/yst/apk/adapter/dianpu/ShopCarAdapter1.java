/*
 * Shows a read-only list of products with name, price, quantity and a picture loaded by Glide. In
 * mode 2 the price is shown in points, otherwise in currency with the unit from Utils.getRMBUinit.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.GiftCountBean;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.utils.Utils;

public class ShopCarAdapter1 extends MyBaseAdapter {

	List<SPGLBean> beans = new ArrayList<>();
	/**
	 * Defaults to 0, so the currency price shows until setMode(2) is called.
	 */
	private int mode;

	public ShopCarAdapter1(Context context) {
		super(context);
	}

	public ShopCarAdapter1(Context context, List<GiftCountBean> beans2) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a null view is inflated; a reused view's tag is taken as its holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_goods_show1, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SPGLBean bean = beans.get(position);

		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		if (mode == 2) {
			holder.tv_price.setText(Utils.getContent(bean.getGIFTINTEGRAL())+"积分");
		}else{
			holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		}
		// The quantity is always passed as a Float, with no whole-number check as in the editable
		// adapters.
		holder.tvNum.setText(Utils.getContent(Float.valueOf(bean.getSellerNum())));
		// The same drawable is shown while loading, when loading fails and when the model is null.
		Glide.with(mContext).load("http://203.0.113.10:8080/resources/goodsimage/"+bean.getID()+".png")
				.error(R.drawable.yhzq)
				.fallback(R.drawable.yhzq)
				.placeholder(R.drawable.yhzq)
				.into(holder.img_icon);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			this.beans.addAll((Collection<? extends SPGLBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHolder {

		public TextView tvName;
		public TextView tvNum;
		public TextView tv_price;
		public ImageView img_icon;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvNum = (TextView) view.findViewById(R.id.tv_num);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			img_icon = (ImageView) view.findViewById(R.id.img_icon);
		}
	}

	/**
	 * Returns the live list, so changes made by callers show after the next notify.
	 */
	public List<SPGLBean> getBeans(){
		return beans;
	}

	public void setMode(int mode){
		this.mode = mode;
	}
}
