/*
 * Shows a checkable list of DiscountTypeBean entries, with the checked state kept in each bean
 * rather than in the view. A click flips the bean's flag and redraws the list, so each CheckBox is
 * redrawn from its bean. cleanChecked unchecks every entry in one pass.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.utils.Utils;

public class DiscountFilterAdapter extends MyBaseAdapter {
	List<DiscountTypeBean> beans = new ArrayList<DiscountTypeBean>();

	public DiscountFilterAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		if (null == view) {
			view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_son_item, null);
			holder = new ViewHolder(view);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final DiscountTypeBean bean = beans.get(position);

		// The checked state is restored from the bean on every bind, because the row view may be
		// reused for another bean.
		holder.cb.setChecked(bean.isChecked());
		holder.cb.setText(Utils.getContent(bean.getNAME()));
		
		holder.cb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bean.setChecked(!bean.isChecked());
				// The CheckBox also toggles itself on click, so the refresh redraws it from the
				// bean's new flag.
				notifyDataSetChanged();
			}
		});
		
		return view;
	}

	class ViewHolder {
		public CheckBox cb;

		public ViewHolder(View view) {
			cb = (CheckBox) view.findViewById(R.id.cb);
		}
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			// Elements must be DiscountTypeBean. Neither this method nor clean refreshes the list.
			beans.addAll((Collection<? extends DiscountTypeBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public List<DiscountTypeBean> getBeans() {
		return beans;
	}
	
	public void cleanChecked() {
		for (int i = 0; i < beans.size(); i++) {
			beans.get(i).setChecked(false);
		}
		notifyDataSetChanged();
	}
	
}
