/*
 * Shows shops as rows with a tick image and lets the user switch each shop on or off. The flag
 * lives in each bean's ISPURVIEW, where "1" means ticked. getView draws the tick from that flag, a
 * tap on the row flips both the flag and the image in place, and getReturnBeans later collects the
 * ticked beans.
 */
package yst.apk.adapter.wode;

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
import yst.apk.javabean.wode.ShopBean;
import yst.apk.utils.Utils;

public class ShopChooseAdapter1 extends MyBaseAdapter {
	private List<ShopBean> beans = new ArrayList<ShopBean>();

	public ShopChooseAdapter1(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_shop_choose, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShopBean bean = beans.get(position);
		holder.tv_name.setText(Utils.getContent(bean.getSHOPNAME()));
		// The bean is stored on the tick image so the row click finds the right bean even after
		// the view is recycled for another position.
		holder.check.setTag(bean);
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The image is changed directly instead of through notifyDataSetChanged, so only
				// the tapped row is redrawn.
				ImageView imgView = (ImageView) v.findViewById(R.id.check);
				ShopBean bean = (ShopBean) imgView.getTag();
				if (bean.getISPURVIEW().equals("1")) {
					bean.setISPURVIEW("0");
					imgView.setImageResource(R.drawable.blank);
				} else {
					bean.setISPURVIEW("1");
					imgView.setImageResource(R.drawable.right);
				}
			}
		});
		if(bean.getISPURVIEW().equals("1")){
			holder.check.setImageResource(R.drawable.right);
		}else{
			holder.check.setImageResource(R.drawable.blank);
		}
		return convertView;
	}

	class ViewHolder {
		public TextView tv_name;
		public ImageView check;

		public ViewHolder(View view) {
			this.tv_name = (TextView) view.findViewById(R.id.tv_name);
			this.check = (ImageView) view.findViewById(R.id.check);
		}
	}

	@Override
	public <T> void addData(List<T> list) {
		if (beans != null && list != null) {
			beans.addAll((Collection<? extends ShopBean>) list);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Builds a new list of the beans whose ISPURVIEW is "1", in adapter order; it is empty when
	 * none are ticked.
	 */
	public List<ShopBean> getReturnBeans() {
		List<ShopBean> rtnBeans = new ArrayList<ShopBean>();
		for (int i = 0; i < beans.size(); i++) {
			ShopBean bean = beans.get(i);
			if (bean.getISPURVIEW().equals("1")) {
				rtnBeans.add(bean);
			}
		}
		return rtnBeans;
	}
}
