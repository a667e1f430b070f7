/*
 * Lists member consumption records in a ListView-style adapter. addData appends beans to an
 * internal list, getView inflates or reuses a row and copies nine bean fields into its text views,
 * and clean empties the list. All list access goes through getBeans, which returns the live list
 * and not a copy, so a caller that changes it changes what the adapter shows.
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
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.MemberCSCountBean;
import yst.apk.utils.Utils;

public class CsCountAdapter extends MyBaseAdapter {
    private List<MemberCSCountBean> beans = new ArrayList<>();
    public CsCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * SuppressLint hides the lint warning about inflating with a null parent; with no parent, the
     * layout root's own layout_* attributes are not applied.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipxf, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position stays in range only while the list isn't changed between getCount and this
        // bind without the view being notified.
        MemberCSCountBean bean = getBeans().get(position);
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
        holder.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
        holder.tvPayType.setText(Utils.getContent(bean.getPAYTYPENAME()));
        // Only the payment amount goes through getContentZ, and the other fields go through
        // getContent.
        holder.tvMoney.setText(Utils.getContentZ(bean.getPAYMONEY()));
        holder.tvSendMoney.setText(Utils.getContent(bean.getGETINTEGRAL()));
        // The holder names don't match the data here: tvDetails shows DATESTR, tvShop shows
        // BILLID, and tvTime shows the shop name after a fixed label.
        holder.tvDetails.setText(Utils.getContent(bean.getDATESTR()));
        holder.tvShop.setText(Utils.getContent(bean.getBILLID()));
        holder.tvTime.setText("店铺:" + Utils.getContent(bean.getSHOPNAME()));

        return convertView;
    }

    @Override
    public  <T> void addData(List<T> newDatas) {
        if (getBeans() != null && newDatas != null) {
            // Unchecked cast: elements of another type are stored anyway and only fail with
            // ClassCastException when getView reads them as MemberCSCountBean.
            getBeans().addAll((Collection<? extends MemberCSCountBean>) newDatas);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<MemberCSCountBean> getBeans() {
        return beans;
    }


    /**
     * Holds the nine text views, looked up once per inflated row; the ids tv_zftype and tv_zsnum
     * feed tvPayType and tvSendMoney.
     */
    class ViewHolder {
        public TextView tvName;
        public TextView tvNum;
        public TextView tvType;
        public TextView tvPayType;
        public TextView tvMoney;
        public TextView tvSendMoney;
        public TextView tvDetails;
        public TextView tvShop;
        public TextView tvTime;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            tvType = (TextView) convertView.findViewById(R.id.tv_type);
            tvPayType = (TextView) convertView.findViewById(R.id.tv_zftype);
            tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            tvSendMoney = (TextView) convertView.findViewById(R.id.tv_zsnum);
            tvDetails = (TextView) convertView.findViewById(R.id.tv_details);
            tvShop = (TextView) convertView.findViewById(R.id.tv_shop);
            tvTime = (TextView) convertView.findViewById(R.id.tv_time);

        }
    }
}
