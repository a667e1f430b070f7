/*
 * List-view adapter for member tag names, built on MyBaseAdapter with the view-holder pattern.
 * getView inflates item_choose4 only for a new row view, caches its holder in the view tag and
 * writes each VipFlagBean's tag text. The data starts empty, grows through addData and is emptied
 * by clean. getBeans exposes the live list.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.VipFlagBean;
import yst.apk.utils.Utils;

/** 会员标签适配器 **/
public class VipFlagAdapter extends MyBaseAdapter{

	/**
	 * Created empty at construction, so getCount and getView work before any data is added.
	 * getBeans returns this same instance, so changes made through it alter what the adapter
	 * shows.
	 */
	private List<VipFlagBean> beans = new ArrayList<VipFlagBean>();

	public VipFlagAdapter(Context mContext) {
		super(mContext);
	}
	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler = null;
		// A new convertView gets a holder stored as its tag, and a recycled one returns that
		// holder, so findViewById runs once per row view.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose4, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		
		VipFlagBean bean = beans.get(position);
		hodler.tvName.setText(Utils.getContent(bean.getVIPFLAG()));
		return convertView;
	}




	/**
	 * 方便上拉加载更多的方法
	 * 
	 * @param list
	 */
	@Override
	public <T> void addData(List<T> list) {
		if (this.beans != null && list != null) {
			// Unchecked cast: the list must hold VipFlagBean, or getView fails with
			// ClassCastException when it reads the item.
			this.beans.addAll((Collection<? extends VipFlagBean>) list);
		}
	}

	public List<VipFlagBean> getBeans() {
		return beans;
	}

	@Override
	public void clean() {
		if (this.beans != null) {
			this.beans.clear();
		}
	}

	class ViewHodler {
		private TextView tvName;

		public ViewHodler(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
		}
	}
}
