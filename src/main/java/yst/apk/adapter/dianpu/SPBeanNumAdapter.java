/*
 * Lists products with a quantity editor on each row. The plus and minus buttons and an editable
 * number field change each SPGLBean's seller number and report it through the OnClick callback,
 * and a tap on the row reports the bean through onItemBack. In mode 2 the row shows a points price
 * instead of the money price. The number field's TextWatcher is kept in the field's tag so getView
 * can detach it before rebinding a recycled row, and numClean resets all quantities.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.utils.Utils;

public class SPBeanNumAdapter extends MyBaseAdapter {
	private List<SPGLBean> beans = new ArrayList<>();
	private int mode = 1;

	public SPBeanNumAdapter(Context context) {
		super(context);
	}

	/**
	 * Only this constructor sets the callback that the add, subtract, row-click and text handlers
	 * all call.
	 */
	public SPBeanNumAdapter(Context context, OnClick c) {
		super(context);
		this.onChange = c;
	}

	private OnClick onChange;

	/**
	 * onItemBack is called for row taps, and onDataChange after any quantity change from the
	 * buttons or from typing.
	 */
	public interface OnClick {
		void onItemBack(SPGLBean zSPGLBean);

		void onDataChange(SPGLBean zSPGLBean);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	/**
	 * Adapter-level field that each getView call reassigns to the holder of the row being bound.
	 */
	ViewHolder holder = null;

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_f, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SPGLBean bean = beans.get(position);

		String url = "http://203.0.113.10:8080/resources/goodsimage/" + bean.getID() + ".png";
		Glide.with(mContext).load(url).error(R.drawable.yhzq).fallback(R.drawable.yhzq).placeholder(R.drawable.yhzq)
				.into(holder.icon);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		if (mode == 2) {
			holder.tv_price.setText("积分:" + Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		} else {
			holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		}
		holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));
		// The old watcher is removed before setText because on a recycled row it belongs to
		// another bean. Otherwise setText would write this row's number into that bean and fire
		// onDataChange for the wrong product.
		if (holder.tv_num.getTag() != null) {
			TextWatcher tw = (TextWatcher) holder.tv_num.getTag();
			holder.tv_num.removeTextChangedListener(tw);
		}
		holder.tv_num.setText(Utils.getContent(bean.getSellerNum()));
		holder.img_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: a quantity of 0 becomes 1, and the rebind that follows makes the minus
				// button and number field visible.
				bean.setSellerNum(bean.getSellerNum() + 1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});
		holder.img_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bean.setSellerNum(bean.getSellerNum() - 1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onChange.onItemBack(bean);
			}
		});
		// The new watcher is attached only after setText, so filling the field from the bean does
		// not itself fire onDataChange.
		TextWatcher tw = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String snum = s.toString();
				// Empty text or a lone sign counts as 0, so editing can clear the field. Any other
				// text goes to Float.parseFloat; text that is not yet a number is skipped.
				if (TextUtils.isEmpty(snum) || snum.equals("-") || snum.equals("+")) {
					bean.setSellerNum(0);
					onChange.onDataChange(bean);
				} else {
					float num;
					try {
						// Example: "2.5" gives 2.5 and "1." gives 1.0, while "." throws and is
						// skipped, leaving the bean unchanged until the text parses.
						num = Float.parseFloat(snum);
					} catch (NumberFormatException e) {
						return;
					}
					// Typing does not call notifyDataSetChanged, so the row is not rebound while
					// the user edits the field.
					bean.setSellerNum(num);
					onChange.onDataChange(bean);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		holder.tv_num.setTag(tw);
		holder.tv_num.addTextChangedListener(tw);
		// A zero quantity hides the minus button and number field with INVISIBLE, which keeps
		// their space, so only the plus button shows until the first tap.
		if (bean.getSellerNum() != 0) {
			holder.img_sub.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
		} else {
			holder.img_sub.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
		}

		if (bean.getSellerNum() != 0) {
			holder.img_sub.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
		} else {
			holder.img_sub.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		// The cast is unchecked, so the list must hold only SPGLBean objects; a wrong element
		// fails only when getView reads it. The view is not refreshed here.
		if (beans != null && data != null)
			beans.addAll((Collection<? extends SPGLBean>) data);
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}

	/**
	 * Zeroes every bean's number and then rebinds, so each row hides its minus button and number
	 * field again.
	 */
	public void numClean() {
		for (int i = 0; i < beans.size(); i++) {
			SPGLBean bean = beans.get(i);
			bean.setSellerNum(0f);
		}
		notifyDataSetChanged();
	}

	public List<SPGLBean> getBeans() {
		return beans;
	}

	/**
	 * Does not rebind; the new price format appears on the next getView.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	class ViewHolder {
		private ImageView icon;
		private TextView tv_name, tv_price, tv_kc, tv_status;
		public ImageView img_sub, img_add;
		public EditText tv_num;

		public ViewHolder(View convertView) {
			tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			tv_kc = (TextView) convertView.findViewById(R.id.tv_kc);
			tv_status = (TextView) convertView.findViewById(R.id.tv_status);
			img_add = (ImageView) convertView.findViewById(R.id.img_add);
			tv_num = (EditText) convertView.findViewById(R.id.tv_num);
			img_sub = (ImageView) convertView.findViewById(R.id.img_sub);
			icon = (ImageView) convertView.findViewById(R.id.iv_ico);
		}
	}
}
