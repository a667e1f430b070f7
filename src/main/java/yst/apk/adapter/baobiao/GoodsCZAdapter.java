/*
 * Lists GoodsCZBean goods with their name, stock, price per unit and description. Besides the bulk
 * addData and clean, addOne appends a single item. getBeans exposes the live backing list, so
 * callers read and change the same data that getView renders. Recycled rows keep their views in a
 * ViewHolder stored in the row's tag.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.GoodsCZBean;
import yst.apk.utils.Utils;

/**
 * 商品充值的adpter
 */

public class GoodsCZAdapter extends MyBaseAdapter {

    /**
     * Outside code reaches this list only through addData, addOne, clean and the live reference
     * returned by getBeans.
     */
    private List<GoodsCZBean> beans = new ArrayList<GoodsCZBean>();

    public GoodsCZAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Each new row is inflated from the activity_goods_cz layout with no parent, and the
            // holder built from it is stored in the row's tag for reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_cz, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsCZBean bean = beans.get(position);
        holder.tv_name.setText(Utils.getContent(bean.getNAME()));
        holder.tv_store.setText(Utils.getContent(bean.getSTOCKQTY()));
        // setText followed by append builds price and unit in one view: price 12 with unit box
        // shows "12/box". Calling setText first clears whatever a recycled row held.
        holder.tv_price.setText(Utils.getContent(bean.getPRICE()) + "/");
        holder.tv_price.append(Utils.getContent(bean.getUNITNAME()));
        holder.tv_discribe.setText(Utils.getContent(bean.getSM()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> ts) {
        if (beans != null && ts != null) {
            beans.addAll((List<GoodsCZBean>) ts);
        }
    }

    @Override
    public void clean() {
        if (beans != null) beans.clear();
    }

    /**
     * Appends one item and ignores a null one, so getView never reads a null bean added this way.
     */
    public void addOne(GoodsCZBean beans) {
        if (this.beans != null && beans != null) {
            this.beans.add(beans);
        }
    }

    /**
     * Returns the list itself, not a copy, so changes made through it alter what getCount and
     * getView report.
     */
    public List<GoodsCZBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView tv_num;
        public TextView tv_store;
        public TextView tv_price;
        public TextView tv_discribe;

        public ViewHolder(View root) {
            tv_name = (TextView) root.findViewById(R.id.tv_name);
            tv_num = (TextView) root.findViewById(R.id.tv_num);
            tv_store = (TextView) root.findViewById(R.id.tv_store);
            tv_price = (TextView) root.findViewById(R.id.tv_price);
            tv_discribe = (TextView) root.findViewById(R.id.tv_discribe);
        }
    }
}
