/*
 * Shows user accounts as rows with a name, a code and a permissions summary. getView fills each
 * row straight from the bean at its position. addData appends, clean empties the list, and
 * getBeans hands out the live list, so callers can read or change it directly.
 */
package yst.apk.adapter.wode;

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
import yst.apk.javabean.wode.UserManagerBean;
import yst.apk.utils.Utils;

public class UserManagerAdapter extends MyBaseAdapter {
	private List<UserManagerBean> beans = new ArrayList<UserManagerBean>();

	public UserManagerAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_hyfile_c, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Set on every bind so that a recycled row always shows the code.
		holder.tvCode.setVisibility(View.VISIBLE);
		UserManagerBean bean = beans.get(position);
		holder.tvName.setText(Utils.getContent(bean.getUSERNAME()));
		// The code is wrapped in brackets, so a code of 001 shows as (001).
		holder.tvCode.setText(Utils.getContent( "(" + bean.getUSERCODE()+ ")"));
		// Admins get a fixed line saying they hold all permissions and all shops, plus the 管理员
		// (administrator) tag. Other users get counts and an empty tag: 3 permissions and 2 shops
		// give 已有权限3项,可操作店铺2个.
		if(bean.getISADMIN()){
			holder.tvPhone.setText(Utils.getContent("已有全部权限,可操作全部店铺"));
		}else{
			holder.tvPhone.setText(Utils.getContent("已有权限"+bean.getPURVIEWCOUNT()+"项,可操作店铺"+bean.getSHOPCOUNT()+"个"));
		}
		holder.tvState.setText(Utils.getContent(bean.getISADMIN()?"管理员":""));
		holder.tvState.setSelected(true);
		// The avatar uses ic_hycz as its placeholder, error and fallback image, and it bypasses
		// Glide's memory cache.
		Glide.with(mContext).load("").error(R.drawable.ic_hycz)
				.placeholder(R.drawable.ic_hycz).fallback(R.drawable.ic_hycz)
				.skipMemoryCache(true).into(holder.icon);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			beans.addAll((Collection<? extends UserManagerBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	// 视图绑定类
	class ViewHolder {
		public TextView tvName;
		public TextView tvState;
		public TextView tvPhone;
		public TextView tvCode;
		public ImageView icon;
		public ImageView iv_arrow;

		public ViewHolder(View view) {
			super();
			this.tvName = (TextView) view.findViewById(R.id.tvName);
			this.tvState = (TextView) view.findViewById(R.id.tvState);
			this.tvPhone = (TextView) view.findViewById(R.id.tvPhone);
			this.tvCode = (TextView) view.findViewById(R.id.tvCode);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
		}

	}

	public List<UserManagerBean> getBeans() {
		return beans;
	}
}
