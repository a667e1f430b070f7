/*
 * Lists recharge detail records held as XSDetailsBean rows, using the same append, bind and clear
 * pattern as the other list adapters here. getView turns BILLDATE, read as milliseconds since the
 * epoch, into a date-and-time string, so every bean must hold a decimal long in that field.
 */
package yst.apk.adapter.baobiao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.XSDetailsBean;
import yst.apk.utils.Utils;

public class CzDetailsAdapter extends MyBaseAdapter {
    List<XSDetailsBean> beans = new ArrayList<XSDetailsBean>();

    public CzDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root layout's layout_* attributes are ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_activity_cz_detail,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        XSDetailsBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
        // Only ADDMONEY goes through getContentZ; tvType shows BILLTYPENAME and tvDetails shows
        // REMARK.
        holder.tvMoney.setText(Utils.getContentZ(bean.getADDMONEY()));
        holder.tvPayType.setText(Utils.getContent(bean.getPAYTYPENAME()));
        holder.tvDetails.setText(Utils.getContent(bean.getREMARK()));
        holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
        // BILLDATE must be a whole count of milliseconds. A value with a decimal point, such as
        // 1.5, makes Long.parseLong throw NumberFormatException during the bind, and the row is
        // not drawn.
        holder.tv_time.setText(Utils.getStringFromDate(new Date(Long.parseLong(Utils.getContent(bean.getBILLDATE()))),"yyyy-MM-dd HH:mm"));
        return convertView;
    }

    @Override
    public  <T> void addData(List<T> newDatas) {
        if (beans != null && newDatas != null) {
            // The cast is unchecked, so elements of another type are only caught when getView
            // assigns one to an XSDetailsBean.
            beans.addAll((Collection<? extends XSDetailsBean>) newDatas);
        }
    }

    @Override
    public void clean() {
        // Neither this method nor addData notifies the list view, so the caller has to refresh it
        // afterwards.
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * One row's eight text views; tvPayType is read from the id tv_zftype.
     */
    class ViewHolder {
        public TextView tvName;
        public TextView tvNum;
        public TextView tvType;
        public TextView tvPayType;
        public TextView tvMoney;
        public TextView tvDetails;
        public TextView tvShop;
        public TextView tv_time;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);

            tvType = (TextView) convertView.findViewById(R.id.tv_type);
            tvPayType = (TextView) convertView.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            tvDetails = (TextView) convertView.findViewById(R.id.tv_details);
            tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }
}
