/*
 * Shows GiftGetCountBean records as list rows from the item_total_vipgift layout, each row showing
 * the member name and code, bill number, goods name, quantity, paid points, shop and date. addData
 * appends rows and clean drops them all at once, and getCount and getView read the same backing
 * list. A ViewHolder in each row's tag carries the eight looked-up text views, so recycled rows
 * are rebound without new lookups.
 */
package yst.apk.adapter.baobiao;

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
import yst.apk.javabean.baobiao.GiftGetCountBean;
import yst.apk.utils.Utils;

public class GiftGetCountAdapter extends MyBaseAdapter {

    /**
     * Only data source for this adapter; addData and clean change it in place, and nothing in this
     * class reassigns it.
     */
    List<GiftGetCountBean> beans = new ArrayList<>();

    public GiftGetCountAdapter(Context mContext, List<GiftGetCountBean> beans) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row to reuse, so a new one is inflated and
        // given a fresh holder; otherwise the holder saved in its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipgift, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position comes from the adapter view and must lie within 0..getCount()-1; each setText
        // below replaces whatever a recycled row showed before.
        GiftGetCountBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
        holder.tv_orderno.setText(Utils.getContent(bean.getBILLNO()));

        holder.tv_gift.setText(Utils.getContent(bean.getGOODSNAME()));
        // Quantity and points go through the same Utils.getContent call as the text fields before
        // display.
        holder.tv_giftnum.setText(Utils.getContent(bean.getQTY()));
        holder.tv_jfnum.setText(Utils.getContent(bean.getPAYINTEGRAL()));
        holder.tv_shop.setText(Utils.getContent(bean.getSHOPNAME()));
        holder.tv_time.setText(Utils.getContent(bean.getDATESTR()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> ts) {
        if (beans != null && ts != null) {
            // Appends after the existing rows, so adding a page of 20 records to 20 gives
            // positions 0..39; a null argument leaves the list unchanged, and elements are cast
            // unchecked to GiftGetCountBean.
            beans.addAll((List<GiftGetCountBean>) ts);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Holds one row's text views, each found once by id in the constructor, with field names that
     * mirror the view ids.
     */
    class ViewHolder {
        public TextView tvName;
        public TextView tvNum;
        public TextView tv_orderno;
        public TextView tv_gift;
        public TextView tv_giftnum;
        public TextView tv_jfnum;
        public TextView tv_shop;
        public TextView tv_time;

        public ViewHolder(View convertView) {
            this.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            this.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            this.tv_orderno = (TextView) convertView.findViewById(R.id.tv_orderno);
            this.tv_gift = (TextView) convertView.findViewById(R.id.tv_gift);
            this.tv_giftnum = (TextView) convertView.findViewById(R.id.tv_giftnum);
            this.tv_jfnum = (TextView) convertView.findViewById(R.id.tv_jfnum);
            this.tv_shop = (TextView) convertView.findViewById(R.id.tv_shop);
            this.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }
}
