/*
 * Binds product rows from a list of SPGLBean1: image, name, price, stock or remark, sales total
 * and badges. When mode is 2, each row becomes a selectable item with a checkbox. descType picks a
 * base layout for the summary views, and per-bean checks for gift, status, size count and goods
 * mode then set the final state of the badges. Selecting a row flips the bean's own flag, pushes
 * it into the shared selectMap through refreshBeans, rebinds all rows and reports the bean to the
 * optional listener.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.SelectBeanHelper;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

public class SPBeanAdapter extends MyBaseAdapter {
	private List<SPGLBean1> beans = new ArrayList<>();
	/**
	 * Defaults to 1. Only 2 changes binding to the selection layout, and any other value gives the
	 * normal layout. setMode does not rebind, so the view shows the change only on its next
	 * refresh.
	 */
	private int mode = 1;
	/**
	 * Values 0, 1 and 2 choose which summary views getView shows; other values skip the switch
	 * entirely. setDescType rebinds right away.
	 */
	private int descType = 0;
	/**
	 * Shared map that selectable beans update through onBeansSelect. As a LinkedHashMap it keeps
	 * its entries in insertion order, and getSelectMap hands out this live instance.
	 */
	private Map<Object, Object> selectMap = new LinkedHashMap<>();
	private OnItemClickListener onSelectStateChangedListener;

	public SPBeanAdapter(Context context) {
		super(context);
	}

	public void setOnSelectStateChangedListener(OnItemClickListener onSelectStateChangedListener) {
		this.onSelectStateChangedListener = onSelectStateChangedListener;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null tag also forces a fresh inflate, so a view without a ViewHolder is never cast.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_d, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SPGLBean1 bean = (SPGLBean1) beans.get(position);

		String url = "http://203.0.113.10:8080/resources/goodsimage/" + bean.getID() + ".png";
		Utils.ImageLoader(mContext, holder.icon, url, R.drawable.yhzq);

		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		// Case 0 shows the summary badges, case 1 shows only the sales-total block, and case 2
		// hides the badges and shows the stock label and quantity. The checks after the switch set
		// tv_status_gift, tv_status, tv_specifications, tv_kv_name and tv_kc again from the bean,
		// so for those views the later checks decide what is shown. Only layout_total keeps its
		// value from the switch.
		switch (descType) {
			case 0:
				holder.layout_total.setVisibility(View.GONE);
				int qty = Integer.parseInt(Utils.getContentZ(bean.getSIZECOUNT()));
				if (qty > 0) {
					holder.tv_specifications.setVisibility(View.VISIBLE);
				} else {
					holder.tv_specifications.setVisibility(View.GONE);
				}
				holder.tv_status_gift.setVisibility(View.VISIBLE);
				holder.tv_status.setVisibility(View.VISIBLE);
				break;
			case 1:
				holder.layout_total.setVisibility(View.VISIBLE);
				holder.tv_specifications.setVisibility(View.GONE);
				holder.tv_status_gift.setVisibility(View.GONE);
				holder.tv_status.setVisibility(View.GONE);
				break;
			case 2:
				holder.layout_total.setVisibility(View.GONE);
				holder.tv_specifications.setVisibility(View.GONE);
				holder.tv_status_gift.setVisibility(View.GONE);
				holder.tv_status.setVisibility(View.GONE);
				holder.tv_kv_name.setVisibility(View.VISIBLE);
				holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));
				break;
		}

		// Example: an ISGIFT containing "true" shows the gift badge; any other value hides it.
		if (bean.getISGIFT().contains("true")) {
			holder.tv_status_gift.setVisibility(View.VISIBLE);
		} else {
			holder.tv_status_gift.setVisibility(View.GONE);
		}

		// A STATUS of "0" shows the status badge; any other value hides it.
		if (Utils.getContent(bean.getSTATUS()).equals("0")) {
			holder.tv_status.setVisibility(View.VISIBLE);
		} else {
			holder.tv_status.setVisibility(View.GONE);
		}

		// Example: a size count of "3" parses to 3 and shows the specifications badge, while "0"
		// hides it.
		int flag = Integer.parseInt(Utils.getContentZ(bean.getSIZECOUNT()));
		if (flag > 0) {
			holder.tv_specifications.setVisibility(View.VISIBLE);
		} else {
			holder.tv_specifications.setVisibility(View.GONE);
		}

		// GOODSMODE "0" shows the stock label and the stock quantity. Other modes hide the label
		// and put REMARK into the same tv_kc view.
		if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
			holder.tv_kv_name.setVisibility(View.VISIBLE);
			holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));
		} else {
			holder.tv_kv_name.setVisibility(View.GONE);
			holder.tv_kc.setText(Utils.getContent(bean.getREMARK()));
		}
		holder.tv_total_qty.setText(Utils.getContentZ(bean.getSALEQTY()));

		// In selection mode, layout_kc becomes INVISIBLE so it keeps its space, the long goods
		// name replaces the short one, and the check area replaces layout_bq.
		if (mode == 2) {
			holder.layout_kc.setVisibility(View.INVISIBLE);
			holder.tv_name.setText(Utils.getContent(bean.getLONGGOODSNAME()));
			holder.layout_bq.setVisibility(View.GONE);
			holder.layout_check.setVisibility(View.VISIBLE);
			holder.cb.setChecked(bean.isSelect());
			// Only checked rows show the getPeace value from the shared configurable printer
			// field, wrapped in brackets.
			if (holder.cb.isChecked()) {
				holder.tv_peace.setText(
						"(" + SingletonPattern.getInstance().getConfigurablePrinterField().getPeace() + ")");
				holder.tv_peace.setVisibility(View.VISIBLE);
			} else {
				holder.tv_peace.setVisibility(View.GONE);
			}
			// Runs on every bind, so selectMap is refreshed from each bound bean's current flag,
			// not only on clicks.
			refreshBeans(bean);
			// The listener is replaced on each bind, so a recycled row's click always acts on the
			// bean at this position.
			holder.layout_check.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					bean.setSelect(!bean.isSelect());
					refreshBeans(bean);
					// Rebinding all rows redraws each checkbox and bracketed text from the new
					// flag, and the listener is then told which bean changed.
					notifyDataSetChanged();
					if (onSelectStateChangedListener != null) {
						onSelectStateChangedListener.onItemClick(bean);
					}
				}
			});
		} else {
			holder.layout_bq.setVisibility(View.VISIBLE);
			holder.layout_check.setVisibility(View.GONE);
		}


		return convertView;
	}

	private void refreshBeans(SPGLBean1 b) {
		// Only beans that implement SelectBeanHelper update the map; others leave it untouched.
		if (b instanceof SelectBeanHelper) {
			b.onBeansSelect(selectMap);
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		// The cast is unchecked, so the list must hold only SPGLBean1 objects; a wrong element
		// fails only when getView reads it. The view is not refreshed here.
		if (beans != null && data != null)
			beans.addAll((Collection<? extends SPGLBean1>) data);
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}

	public List<SPGLBean1> getBeans() {
		return beans;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Rebinds at once, so the new summary layout shows without a separate refresh call.
	 */
	public void setDescType(int descType) {
		this.descType = descType;
		notifyDataSetChanged();
	}

	public Map<Object, Object> getSelectMap() {
		return selectMap;
	}

	public void selectAll(boolean b) {
		notifyDataSetChanged();
	}

	/**
	 * Caches every child view of one row so recycled rows skip the findViewById lookups.
	 */
	class ViewHolder {
		private ImageView icon;
		public TextView tv_name, tv_total_qty, tv_kv_name, tv_peace, tv_status, tv_status_gift;
		private TextView tv_price, tv_kc, tv_specifications;

		public LinearLayout layout_total, layout_bq, layout_kc;
		public CheckBox cb;
		public FrameLayout layout_check;

		public ViewHolder(View convertView) {
			cb = (CheckBox) convertView.findViewById(R.id.cb);
			layout_check = (FrameLayout) convertView.findViewById(R.id.layout_check);
			layout_bq = (LinearLayout) convertView.findViewById(R.id.layout_bq);
			layout_kc = (LinearLayout) convertView.findViewById(R.id.layout_kc);
			tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			tv_total_qty = (TextView) convertView.findViewById(R.id.tv_total_qty);
			tv_kv_name = (TextView) convertView.findViewById(R.id.tv_kv_name);
			tv_peace = (TextView) convertView.findViewById(R.id.tv_peace);
			tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			tv_kc = (TextView) convertView.findViewById(R.id.tv_kc);
			tv_status = (TextView) convertView.findViewById(R.id.tv_status);
			tv_status_gift = (TextView) convertView.findViewById(R.id.tv_status_gift);
			tv_specifications = (TextView) convertView.findViewById(R.id.tv_specifications);
			icon = (ImageView) convertView.findViewById(R.id.iv_ico);
			layout_total = (LinearLayout) convertView.findViewById(R.id.layout_total);
		}
	}
}
