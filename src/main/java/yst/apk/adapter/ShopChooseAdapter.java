/*
 * Lists shops as a single-choice radio list backed by MDInfo items. Tapping a row marks its item
 * checked, clears every other item, then redraws the list so the radio images follow the check
 * flags. getReturnBeans hands back the chosen shop. Each row also shows or hides a marker
 * depending on the item's invalid flag.
 */
package yst.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.utils.Utils;

public class ShopChooseAdapter extends MyBaseAdapter {

	private List<MDInfo> beans = new ArrayList<>();

	public ShopChooseAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hy_choose, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MDInfo bean = beans.get(position);

		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		// The click handler reads the bean back from this tag rather than from the captured
		// variable.
		holder.check.setTag(bean);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageView check = (ImageView) v.findViewById(R.id.check);

				MDInfo bean = (MDInfo) check.getTag();

				// The flags live on the beans, so a selection survives scrolling and rebinding.
				bean.setCheck(true);

				for (int i = 0; i < beans.size(); i++) {
					// Compared by identity, so only the tapped instance stays checked even if
					// other items are equal.
					if (beans.get(i) != bean) {
						beans.get(i).setCheck(false);
					}
				}

				notifyDataSetChanged();
			}
		});

		if (bean.isCheck())
			holder.check.setImageResource(R.drawable.radio_on);
		else {
			holder.check.setImageResource(R.drawable.radio_off);
		}

		// The marker is hidden for items flagged invalid and shown for the rest.
		if(bean.isInvalid()) {
			holder.tv_gq.setVisibility(View.GONE);
		} else {
			holder.tv_gq.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// The cast is unchecked, so callers must pass MDInfo items.
			beans.addAll((Collection<? extends MDInfo>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHolder {
		public View line;
		public TextView tv_name;
		public ImageView check;
		public TextView tv_gq;

		public ViewHolder(View view) {
			line = view.findViewById(R.id.line);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			check = (ImageView) view.findViewById(R.id.check);
			tv_gq= (TextView) view.findViewById(R.id.tv_gq);
		}
	}
	/**
	 * Returns the first checked item in list order, or null when no item is checked.
	 */
	public MDInfo getReturnBeans(){
		for( int i=0;i<beans.size();i++){
			if(beans.get(i).isCheck()){
				return  beans.get(i);
			}
		}
		return null;
	}
}
