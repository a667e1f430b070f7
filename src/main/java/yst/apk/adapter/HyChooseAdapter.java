/*
 * Presents HyBean items as a single-choice list. Tapping any row checks that row's bean, unchecks
 * every other bean and redraws all rows, so each check icon shows the right or blank image from
 * its bean's flag. getReturnBeans reads the choice back as the first checked bean, or null when
 * none is checked.
 */
package yst.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.wode.HyBean;
import yst.apk.utils.Utils;

public class HyChooseAdapter extends MyBaseAdapter {
	private List<HyBean> beans = new ArrayList<>();

	public HyChooseAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public int getCount() {
		// beans is created at declaration and never reassigned, so no null check is needed here.
		return beans.size();
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.activity_hy_choose, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else
			holder = (ViewHolder) view.getTag();

		HyBean bean = beans.get(i);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		// Storing the bean in the icon's tag lets the click handler find the bean a recycled row
		// currently shows, instead of relying on the index captured when the listener was made.
		holder.check.setTag(bean);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reads the tag from the clicked row's own check icon, so the row layout must keep
				// an ImageView with id check.
				HyBean bean = (HyBean) ((ImageView) view.findViewById(R.id.check)).getTag();
				bean.setChecked(true);
				for (int j = 0; j < beans.size(); j++) {
					// Compares references, so only this exact instance stays checked, even if
					// another entry has equal fields.
					if (beans.get(j) != bean)
						beans.get(j).setChecked(false);
				}
				HyChooseAdapter.this.notifyDataSetChanged();
			}
		});
		if (bean.isChecked())
			holder.check.setImageResource(R.drawable.right);
		else
			holder.check.setImageResource(R.drawable.blank);
		return view;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans == null || list == null)
			return;
		beans.addAll((List<HyBean>) list);
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}

	/**
	 * Scans in list order, so if other code has left several beans checked, the earliest one wins.
	 */
	public HyBean getReturnBeans() {
		for (int i=0;i<beans.size();i++)
		{
			if (beans.get(i).isChecked())
				return beans.get(i);
		}
		return null;
	}

	class ViewHolder {
		public TextView tv_name;
		public ImageView check;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			check = (ImageView) view.findViewById(R.id.check);
		}
	}
}
