/*
 * Binds GiftCountBean records to list rows, each row showing the member name and code, exchange
 * type, points, memo, date and shop. Records enter through addData, which appends them, and clean
 * removes all of them. getCount and getView both read the same backing list. getView reuses
 * recycled rows through a ViewHolder stored in the row's tag, so each row's text views are looked
 * up only once.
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
import yst.apk.javabean.baobiao.GiftCountBean;
import yst.apk.utils.Utils;

public class GiftCountAdapter extends MyBaseAdapter {

    /**
     * Backing list for every row: getCount reports its size and getView indexes it by position, so
     * position must stay below that size.
     */
    List<GiftCountBean> beans = new ArrayList<>();

    public GiftCountAdapter(Context mContext, List<GiftCountBean> beans) {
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
        if (convertView == null) {
            // The item layout is inflated with a null parent, which the lint suppression allows,
            // so no parent supplies layout parameters for the layout's root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipjf, null);
            holder = new ViewHolder(convertView);
            // Tagging the new row with its holder lets a recycled row skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GiftCountBean bean = beans.get(position);
        // Every value, including the numeric points field, goes through Utils.getContent, so
        // setText receives that helper's result rather than the raw getter value.
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(bean.getEXCHANGETYPENAME()));
        holder.tvJifen.setText(Utils.getContent(bean.getGETINTEGRAL()));
        holder.tvDetail.setText(Utils.getContent(bean.getEXCHANGEMEMO()));
        holder.tvTime.setText(Utils.getContent(bean.getDATESTR()));
        holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> ts) {
        if (beans != null && ts != null) {
            // The cast is unchecked, so the caller must pass GiftCountBean elements; otherwise the
            // mismatch surfaces as a ClassCastException only when getView reads that row. A null
            // list is ignored.
            beans.addAll((List<GiftCountBean>) ts);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tvNum;
        public TextView tvType;
        public TextView tvJifen;
        public TextView tvDetail;
        public TextView tvTime;
        public TextView tvShop;

        public ViewHolder(View convertView) {
            this.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            this.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            this.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            this.tvJifen = (TextView) convertView.findViewById(R.id.tv_jifen);
            this.tvDetail = (TextView) convertView.findViewById(R.id.tv_detail);
            this.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            this.tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
        }
    }
}
