/*
 * Lists categories as a single-choice list, with an "全部" entry that addData puts first, checked,
 * with a null id. tempBean remembers the entry tapped last, so a tap on another entry can uncheck
 * it. Entries with a non-zero sell count show it in a badge.
 */
package yst.apk.adapter.dianpu;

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
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.utils.Utils;

public class SPXMBeanAdapter extends MyBaseAdapter {

	private List<SPGLXMBean> beans = new ArrayList<>();
	private OnItemClickBack back;
	/**
	 * Currently selected entry; starts as the inserted first entry after addData.
	 */
	private SPGLXMBean tempBean = null;

	public SPXMBeanAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_sort_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SPGLXMBean bean = beans.get(position);
		holder.tv_sort.setText(Utils.getContent(bean.getNAME()));

		holder.tv_sort.setTag(bean);
		holder.tv_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SPGLXMBean tag = (SPGLXMBean) view.getTag();
				// Switching entries unchecks the old one and reports the tapped view to back; back
				// must have been set through setBack.
				if(tempBean != null && tempBean != tag){
					tempBean.setChecked(false);
					back.onItemBack(view);
				}else{
					// Here tempBean is the tapped entry itself, so this flip and the one below
					// cancel out. A checked entry goes true, then false, then true again, and no
					// callback fires.
					tempBean.setChecked(!tag.isChecked());
				}
				tag.setChecked(!tag.isChecked());
				notifyDataSetChanged();
				tempBean = tag;
			}
		});
		holder.tv_sort.setSelected(bean.isChecked());
		if(bean.getSellNum()!=0){
			holder.tv_num.setText(Utils.getNumOfFloat(bean.getSellNum()));
			holder.tv_num.setVisibility(View.VISIBLE);
		}else{
			holder.tv_num.setVisibility(View.GONE);
		}
		return convertView;
	}

	public void setBack(OnItemClickBack back) {
		this.back = back;
	}
	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends SPGLXMBean>) data);
			// Each call inserts another such entry at index 0 and makes it the current selection.
			SPGLXMBean bean  = new SPGLXMBean(null,"全部",true);
			beans.add(0,bean);
			tempBean = beans.get(0);
		}
	}

	public void setDataDefualt(){
		// Starts at index 1 so the first entry is not reset; it is then checked, which needs a
		// non-empty list.
		for(int i = 1;i<beans.size();i++){
			beans.get(i).setChecked(false);
			beans.get(i).setSellNum(0);
		}
		beans.get(0).setChecked(true);
		notifyDataSetInvalidated();
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHolder {
		public TextView tv_sort;
		public TextView tv_num;

		public ViewHolder(View view) {
			tv_sort = (TextView) view.findViewById(R.id.tv_sort);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
		}
	}

	public interface OnItemClickBack {
		void onItemBack(View view);
	}

	public void performClick() {
		// Selects the first entry again without unchecking the others.
		tempBean = beans.get(0);
		beans.get(0).setChecked(true);
		notifyDataSetInvalidated();
	}

	public List<SPGLXMBean> getBeans(){
		return beans;
	}
}
