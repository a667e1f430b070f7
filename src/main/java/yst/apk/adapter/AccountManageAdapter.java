/*
 * Feeds a list view with account rows built from AccountManageBean entries. addData appends a
 * batch to the internal list, clean empties it, and getView binds the entry at a position into a
 * recycled or newly inflated row. Each row shows the pay type name and current money, and the pay
 * type name picks the row icon from a fixed set, with a default icon for any other or null name.
 * Neither addData nor clean calls notifyDataSetChanged, so callers must refresh the view
 * themselves.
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
import yst.apk.javabean.AccountManageBean;
import yst.apk.utils.Utils;

public class AccountManageAdapter extends MyBaseAdapter {

	/**
	 * Never reassigned after construction, so the null checks below are defensive only; getBeans
	 * returns this same list, so changes made through it show up here after the next refresh.
	 */
	private List<AccountManageBean> beans = new ArrayList<>();

	public AccountManageAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler viewHodler = null;
		// A row view is inflated only when no recycled view is offered; its holder is stored as
		// the tag so recycled views skip the findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_account_project, null);
			viewHodler = new ViewHodler(convertView);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHodler) convertView.getTag();
		}
		// Removes any background from the money text before it is filled in.
		viewHodler.tvEdit.setBackgroundResource(0);
		AccountManageBean bean = beans.get(position);
		viewHodler.tvName.setText(Utils.getContent(bean.getPAYTYPENAME()));
		viewHodler.tvEdit.setText(Utils.getContent(bean.getCURMONEY()));
		// Matching uses exact, case-sensitive equals, so a name outside the six listed cases, for
		// example one with a trailing space, falls through to the default icon.
		if (bean != null && bean.getPAYTYPENAME() != null) {
			if (bean.getPAYTYPENAME().equals("支付宝")) {
				viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_zfbzf);
			} else if (bean.getPAYTYPENAME().equals("微信")) {
				viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_wxzf);
			} else if (bean.getPAYTYPENAME().equals("刷卡")) {
				viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_skzf);
			} else if (bean.getPAYTYPENAME().equals("现金")) {
				viewHodler.img_icon.setImageResource(R.drawable.ic_zhgl_xjzf);
			} else if (bean.getPAYTYPENAME().equals("扫码支付")) {
				viewHodler.img_icon.setImageResource(R.drawable.ic_scanpay_3x);
			} else if (bean.getPAYTYPENAME().equals("欠款")) {
				viewHodler.img_icon.setImageResource(R.drawable.ic_arrears_3x);
			} else {
				viewHodler.img_icon.setImageResource(R.drawable.ic_cz_default);
			}
		}else {
			viewHodler.img_icon.setImageResource(R.drawable.ic_cz_default);
		}
		return convertView;
	}

	class ViewHodler {
		private TextView tvName;
		private TextView tvEdit;
		private ImageView img_icon;

		public ViewHodler(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvEdit = (TextView) view.findViewById(R.id.tvEdit);
			img_icon = (ImageView) view.findViewById(R.id.img_icon);
		}
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans == null || list == null)
			return;
		beans.addAll((List<AccountManageBean>) list);
	}

	public List<AccountManageBean> getBeans() {
		return beans;
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}
}
