/*
 * Backs a selection dialog of DialogItemBean entries in single-choice or multi-choice mode, fixed
 * by the constructor flag. In single mode, tapping a row's radio area stores its position in
 * selectIndex and rebinds, so only that row's radio button is checked. In multi mode, tapping the
 * row toggles its checkbox, and the checkbox listener writes the new state into the item's ISCHECK
 * field. getNAMEs and getIDs read the result back as a comma-separated name list and a
 * comma-separated list of quoted IDs. Every row holds both layouts, and the mode only decides
 * which one is visible.
 */
package yst.apk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.DialogItemBean;

/**
 * 店铺或商品选择或多选
 */
public class ListDialogAdapter extends BaseAdapter {

    /**
     * -1 means nothing is picked yet; only single-choice mode reads or writes this index.
     */
    public int selectIndex = -1;
    public List<DialogItemBean> list;
    public Context context;
    public LayoutInflater mInflater;
    public boolean isMultiChoice;

    public ListDialogAdapter(Context context, List<DialogItemBean> list, boolean isMultiChoice) {
        this.context = context;
        this.list = list;
        this.isMultiChoice = isMultiChoice;
        mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.list_item_dialog_select, null);
            holder.ds_SingleChoice_ll = (LinearLayout) convertView.findViewById(R.id.ds_SingleChoice_ll);
            holder.ds_shop_rb = (RadioButton) convertView.findViewById(R.id.ds_shop_rb);
            holder.ds_MultiChoice_ll = (LinearLayout) convertView.findViewById(R.id.ds_MultiChoice_ll);
            holder.ds_shop_cb = (CheckBox) convertView.findViewById(R.id.ds_shop_cb);
            holder.ds_shopName_tv0 = (TextView) convertView.findViewById(R.id.ds_shopName_tv0);
            holder.ds_shopName_tv1 = (TextView) convertView.findViewById(R.id.ds_shopName_tv1);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Final so the click and checked-change listeners below can capture the item bound to this
        // row.
        final DialogItemBean dialogItem = list.get(position);
        // 单选
        holder.ds_SingleChoice_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
        // 多选
        holder.ds_shop_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dialogItem.ISCHECK = isChecked;
            }
        });
        // Makes the whole multi-choice row a tap target: toggling the checkbox fires its
        // checked-change listener, which updates ISCHECK.
        addListener(holder.ds_MultiChoice_ll, holder.ds_shop_cb, position);

        // Must run after the checkbox listener is swapped to this item's listener: setChecked on a
        // recycled checkbox may fire the listener, and the new one only writes this item's own
        // ISCHECK back to it, while the old one would have overwritten the previous row's item.
        holder.ds_shop_cb.setChecked(dialogItem.ISCHECK);
        holder.ds_shopName_tv0.setText(dialogItem.NAME);
        holder.ds_shopName_tv1.setText(dialogItem.NAME);
        if (selectIndex == position) {
            holder.ds_shop_rb.setChecked(true);
        } else {
            holder.ds_shop_rb.setChecked(false);
        }

        // Both layouts are bound on every call, but only one is visible, so switching
        // isMultiChoice takes effect on the next redraw.
        if (isMultiChoice) {
            holder.ds_SingleChoice_ll.setVisibility(View.GONE);
            holder.ds_MultiChoice_ll.setVisibility(View.VISIBLE);
        } else {
            holder.ds_SingleChoice_ll.setVisibility(View.VISIBLE);
            holder.ds_MultiChoice_ll.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void addListener(LinearLayout item, final CheckBox ds_shop_cb, final int position) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ds_shop_cb.toggle();
            }
        });
    }

    /**
     * Single mode returns "" when nothing is picked, otherwise the picked name. Multi mode joins
     * checked names in list order: with A and C checked out of A, B, C the result is "A,C", and
     * with none checked it is "".
     */
    public String getNAMEs() {
        if (!isMultiChoice) {
            return selectIndex == -1 ? "" : list.get(selectIndex).NAME;
        }
        String NAMEs = "";
        for (DialogItemBean b : list) {
            if (b.ISCHECK) {
                if (NAMEs.equals("")) {
                    NAMEs += b.NAME;
                } else {
                    NAMEs += "," + b.NAME;
                }
            }
        }
        return NAMEs;
    }

    /**
     * Single mode returns null when nothing is picked. Multi mode wraps each checked ID in single
     * quotes, so IDs 3 and 7 give "'3','7'". With none checked it also returns null, unlike
     * getNAMEs, which returns "".
     */
    public String getIDs() {
        if (!isMultiChoice) {
            return selectIndex == -1 ? null : list.get(selectIndex).ID;
        }
        String IDs = "";
        for (DialogItemBean b : list) {
            if (b.ISCHECK) {
                if (IDs.equals("")) {
                    IDs += "'" + b.ID + "'";
                } else {
                    IDs += "," + "'" + b.ID + "'";
                }
            }
        }
        return IDs.equals("") ? null : IDs;
    }

    public class Holder {
        public LinearLayout ds_SingleChoice_ll, ds_MultiChoice_ll;
        public RadioButton ds_shop_rb;
        public CheckBox ds_shop_cb;
        public TextView ds_shopName_tv0,
                ds_shopName_tv1;
    }

}
