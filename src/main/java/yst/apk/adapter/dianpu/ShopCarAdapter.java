/*
 * Builds a cart from products: addData keeps each product, or the size entries mapped under its ID
 * in sSpCheckBeans, only when its quantity is non-zero. Rows are bound through a BeanProxy, so
 * product and size entries share one code path for name, price, quantity and size text. Quantity
 * edits change the items directly, with no callback. onDismiss, as a dialog dismiss listener, asks
 * the fragment to refresh. setsSpCheckBeans must be called before addData, which reads the map.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.fragment.dianpu.SPXFFragment1;
import yst.apk.javabean.dianpu.BeanProxy;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.utils.Utils;

public class ShopCarAdapter extends MyBaseAdapter implements DialogInterface.OnDismissListener {

	/**
	 * Holds a mix of SPGLBean and SSpGoodsBean items, hence Object.
	 */
	private List<Object> beans = new ArrayList<>();
	private SPXFFragment1 fragment;
	private Map<String, List<SSpGoodsBean>> sSpCheckBeans;

	public ShopCarAdapter(Context context,SPXFFragment1 fragment) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a null view is inflated; a reused view is assumed to carry a holder tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_goods_show1, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A new proxy wraps the item on every bind; all reads and writes below go through it.
		final BeanProxy bean = new BeanProxy(beans.get(position));

		// The old watcher is tied to the item this recycled view showed before. Removing it stops
		// the setText below from writing into that item.
		if (holder.tv_num.getTag() != null) {
			TextWatcher waitcher = (TextWatcher) holder.tv_num.getTag();
			holder.tv_num.removeTextChangedListener(waitcher);
		}

		holder.tvName.setText(Utils.getContent(bean.getName()));
		holder.tv_price.setText(Utils.getContent(bean.getTempPrice()));

		if(bean.getSellerNum()==(int)bean.getSellerNum()){
			holder.tv_num.setText(Utils.getContent(Integer.valueOf((int) bean.getSellerNum())));
		}else{
			holder.tv_num.setText(Utils.getContent(Float.valueOf(bean.getSellerNum())));
		}

		holder.img_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bean.setSellerNum(bean.getSellerNum() + 1);
				notifyDataSetChanged();
			}
		});

		holder.img_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A quantity of exactly 0 is refused with a message instead of being decremented.
				if(bean.getSellerNum() == 0){
					Utils.toast("商品数不能少于0");
					return;
				}
				bean.setSellerNum(bean.getSellerNum() - 1);
				notifyDataSetChanged();
			}
		});

		// Typed text follows the same rules as the buttons' neighbour adapter: empty, a lone sign
		// or unparsable text counts as 0.
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = s.toString();
				if (!TextUtils.isEmpty(content) && !content.equals("-") && !content.equals("+")) {
					try {
						float num = Float.parseFloat(content);
						bean.setSellerNum(num);
					} catch (NumberFormatException e) {
						bean.setSellerNum(0);
					}
				} else {
					bean.setSellerNum(0);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		};
		holder.tv_num.setTag(watcher);
		holder.tv_num.addTextChangedListener(watcher);

		// Size text appears only for entries that have it, such as size entries.
		if (!TextUtils.isEmpty(bean.getGuige())) {
			holder.tv_guige.setVisibility(View.VISIBLE);
			holder.tv_guige.setText(Utils.getContent(bean.getGuige()));
		} else {
			holder.tv_guige.setVisibility(View.GONE);
		}
		return convertView;
	}


	@Override
	public void onDismiss(DialogInterface dialog) {
		fragment.refresh();
	}

	class ViewHolder {

		public TextView tvName;
		public TextView tv_price;
		public ImageView img_sub;
		public ImageView img_add;
		public TextView tv_num;
		public TextView tv_guige;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			img_sub = (ImageView) view.findViewById(R.id.img_sub);
			img_add = (ImageView) view.findViewById(R.id.img_add);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_guige = (TextView) view.findViewById(R.id.tv_guige);
		}
	}

	public void setsSpCheckBeans(Map<String, List<SSpGoodsBean>> sSpCheckBeans) {
		this.sSpCheckBeans = sSpCheckBeans;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			for (int i = 0; i < data.size(); i++) {
				// For example, a product whose ID maps to size entries with quantities 2 and 0
				// adds only the first entry, not the product itself.
				if (sSpCheckBeans.containsKey(((SPGLBean) data.get(i)).getID())) {
					List<SSpGoodsBean> beans2 = sSpCheckBeans.get(((SPGLBean) data.get(i)).getID());
					for (SSpGoodsBean bean : beans2) {
						if(bean.getSellerNum()!=0){
							beans.add(bean);
						}
					}
				} else {
					if(((SPGLBean)data.get(i)).getSellerNum()!=0){
						beans.add(data.get(i));
					}
				}
			}
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

}
