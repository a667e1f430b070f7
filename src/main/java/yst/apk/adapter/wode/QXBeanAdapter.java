/*
 * Lists permission modules as tappable labels with one current selection and an optional count
 * badge on each row. addData fills the list and makes the first entry checked and current. Each
 * tap on a label moves or keeps that selection, redraws the list and reports the tapped view to
 * the registered OnItemClickBack. getCurrentBean and setCurrentNum both act on the current entry,
 * so addData must have run with a non-empty list first.
 */
package yst.apk.adapter.wode;

import android.annotation.SuppressLint;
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
import yst.apk.javabean.wode.QXBean;
import yst.apk.utils.Utils;

public class QXBeanAdapter extends MyBaseAdapter {
	private List<QXBean> beans = new ArrayList<QXBean>();
	private OnItemClickBack back;
	/**
	 * The current selected bean, set by addData and replaced on each tap.
	 */
	private QXBean tempBean = null;

	public QXBeanAdapter(Context context) {
		super(context);
	}

	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_sort_list1, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		QXBean bean = beans.get(position);
		bean.setPosition(position);
		holder.tv_sort.setText(Utils.getContent(bean.getMODULENAME()));
		// The bean is stored on the label so the click handler reads the row's own bean even after
		// the view is recycled for another position.
		holder.tv_sort.setTag(bean);
		holder.tv_sort.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				QXBean objBean = (QXBean) v.getTag();
				// Tapping a different label unchecks the old entry and fires the callback before
				// tempBean changes, so getCurrentBean inside the callback still returns the
				// previous entry. Tapping the current label flips its flag here and again below,
				// which leaves it unchanged.
				if (tempBean != objBean) {
					tempBean.setCheck(false);
					back.onItemBack(v);
				} else {
					tempBean.setCheck(!objBean.isCheck());
				}
				objBean.setCheck(!objBean.isCheck());
				notifyDataSetChanged();
				tempBean = objBean;
			}
		});
		if (bean.isCheck()) {
			holder.tv_sort.setSelected(true);
		} else {
			holder.tv_sort.setSelected(false);
		}
		if (bean.getCountNum() != 0) {
			holder.tv_num.setVisibility(View.VISIBLE);
			holder.tv_num.setText(Utils.getContent(bean.getCountNum()));
		} else {
			holder.tv_num.setVisibility(View.GONE);
		}
		return convertView;
	}

	public void setBack(OnItemClickBack back) {
		this.back = back;
	}

	// 视图绑定类
	class ViewHolder {
		public TextView tv_sort;
		public TextView tv_num;

		public ViewHolder(View view) {
			super();
			this.tv_sort = (TextView) view.findViewById(R.id.tv_sort);
			this.tv_num = (TextView) view.findViewById(R.id.tv_num);
		}

	}

	
	public <T> void addData(List<T> list) {
		if (this.beans != null && list != null) {
			// Each call, even one that appends, checks entry 0 again and makes it current.
			this.beans.addAll((Collection<? extends QXBean>) list);
			if (!beans.isEmpty()) {
				beans.get(0).setCheck(true);
				tempBean = beans.get(0);
			}
		}
	}

	
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public interface OnItemClickBack {
		public void onItemBack(View v);
	}
	/**
	 * Sets the badge count on the current bean; a non-zero value shows tv_num on the next redraw.
	 */
	public void setCurrentNum(int num){
		tempBean.setCountNum(num);
	}
	
	public QXBean getCurrentBean(){
		return tempBean;
	}
	
	public List<QXBean> getBeans(){
		return beans;
	}
}
