/*
 * Binds DiscountTypeBean items into list rows showing the type's name and a "折扣系数：" line with its
 * rate. addData and clean change the one beans list that getCount and getView read. Neither of
 * them refreshes the view here.
 */
package yst.apk.adapter.wode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.utils.Utils;

public class DiscountTypeAdapter extends MyBaseAdapter {
    public DiscountTypeAdapter(Context context) {
        super(context);
    }

    private List<DiscountTypeBean> beans = new ArrayList<>();

    @Override
    public int getCount() {
        return getBeans().size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder caches the two TextViews so that recycled rows skip the findViewById lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            // When no recycled view is offered, the adapter inflates item_zktype and tags it with
            // a fresh holder; otherwise it reuses the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zktype, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        // The position must be below getCount(), which is the size of this same list.
        DiscountTypeBean bean = getBeans().get(position);
        holder.tv_zktype.setText(Utils.getContent(bean.getNAME()));
        holder.tv_zknum.setText("折扣系数：" + Utils.getContent(bean.getRATE()));
        return convertView;
    }


    @Override
    public <T> void addData(List<T> lt) {
        // Elements must be DiscountTypeBean: the cast is unchecked, so a wrong type surfaces only
        // when getView reads it. A null lt is ignored, and duplicates are appended as-is.
        if (getBeans() != null && lt != null)
            getBeans().addAll((List<DiscountTypeBean>) lt);
    }

    @Override
    public void clean() {
        // Empties the list in place, so references obtained from getBeans see it emptied too.
        if (getBeans() != null) getBeans().clear();
    }

    /**
     * Returns the live list rather than a copy, so caller edits change what the adapter shows.
     */
    public List<DiscountTypeBean> getBeans() {
        return beans;
    }


    class ViewHolder {
        public TextView tv_zktype, tv_zknum;

        public ViewHolder(View v) {
            tv_zktype = (TextView) v.findViewById(R.id.tv_zktype);
            tv_zknum = (TextView) v.findViewById(R.id.tv_zknum);
        }
    }
}
