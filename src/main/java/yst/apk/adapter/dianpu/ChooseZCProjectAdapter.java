/*
 * Lists ZCProjectBean entries in an adapter-backed list, with one row per bean showing name,
 * remark, an edit control and a delete control. Rows are reused through a ViewHolder kept in the
 * view tag. Each control carries its bean in its own tag, so click handlers can tell which entry
 * was hit. Editing opens New_AddZCProjectsActivity with the bean as an extra, and deleting is
 * handed to the hosting Context.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.dianpu.zhichu.New_AddZCProjectsActivity;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.dianpu.ZCProjectBean;
import yst.apk.utils.Utils;

public class ChooseZCProjectAdapter extends MyBaseAdapter {
	private List<ZCProjectBean> beans = new ArrayList<ZCProjectBean>();

	public ChooseZCProjectAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		if (null == view) {
			view = LayoutInflater.from(mContext).inflate(R.layout.new_item_choose_zc_project, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		ZCProjectBean bean = getBeans().get(position);
		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		holder.tvRemark.setText(Utils.getContent(bean.getREMARK() != null ? bean.getREMARK() : ""));
		holder.img_edit.setTag(bean);
		holder.img_edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, New_AddZCProjectsActivity.class);
				// The bean travels under the key "ZCProjectBean", so the target activity must read
				// that key, and the cast needs ZCProjectBean to be Serializable.
				intent.putExtra("ZCProjectBean", (Serializable) v.getTag());
				mContext.startActivity(intent);
			}
		});

		holder.tv_delete.setTag(bean);
		// The Context must implement View.OnClickListener or this cast throws ClassCastException;
		// the handler gets the clicked bean back from the view tag set above.
		holder.tv_delete.setOnClickListener((View.OnClickListener) mContext);

		return view;
	}

	class ViewHolder {
		public TextView tvName;
		public TextView tvRemark;
		public TextView img_edit;
		public TextView tv_delete;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvRemark = (TextView) view.findViewById(R.id.tvRemark);
			img_edit = (TextView) view.findViewById(R.id.img_edit);
			tv_delete = (TextView) view.findViewById(R.id.tv_delete);
		}
	}

	@Override
	public <T> void addData(List<T> list) {
		if (getBeans() != null && list != null) {
			// Elements must be ZCProjectBean. Neither this method nor clean calls a notify method,
			// so callers follow with notifyDataSetChanged.
			getBeans().addAll((Collection<? extends ZCProjectBean>) list);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<ZCProjectBean> getBeans() {
		return beans;
	}

}
