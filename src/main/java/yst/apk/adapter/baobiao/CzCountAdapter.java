/*
 * Lists member recharge records. addData appends beans to memberCZbeanList, getView inflates or
 * reuses an item_total_vipcz row and copies nine fields into text views, and clean empties the
 * list. The list is created with the adapter and never reassigned in this class, which is why
 * getCount reads its size without a null check.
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
import yst.apk.javabean.baobiao.MemberCZCountBean;
import yst.apk.utils.Utils;

public class CzCountAdapter extends MyBaseAdapter {
    /**
     * Package-visible, so code in the same package can reach and change this list directly.
     */
    List<MemberCZCountBean> memberCZbeanList = new ArrayList<>();

    public CzCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return memberCZbeanList.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root's layout_* attributes don't apply; the
            // SuppressLint annotation only hides the warning about this.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_vipcz,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MemberCZCountBean bean = memberCZbeanList.get(position);
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
        // tvType shows ADDMONEYTYPE and tvDetails shows SM, and only the ADDMONEY amount goes
        // through getContentZ.
        holder.tvType.setText(Utils.getContent(bean.getADDMONEYTYPE()));
        holder.tvPayType.setText(Utils.getContent(bean.getPAYTYPENAME()));
        holder.tvMoney.setText(Utils.getContentZ(bean.getADDMONEY()));
        holder.tvSendMoney.setText(Utils.getContent(bean.getGIFTMONEY()));
        holder.tvDetails.setText(Utils.getContent(bean.getSM()));
        holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
        holder.tvTime.setText(Utils.getContent(bean.getDATESTR()));
        return convertView;
    }

    @Override
    public  <T> void addData(List<T> newDatas) {
        if (memberCZbeanList != null && newDatas != null) {
            // Unchecked cast: a list of another bean type is stored anyway and only fails with
            // ClassCastException when getView casts one of its elements.
            memberCZbeanList.addAll((Collection<? extends MemberCZCountBean>) newDatas);
        }
    }

    @Override
    public void clean() {
        // Neither this method nor addData calls notifyDataSetChanged, so the caller has to refresh
        // the list after either one.
        if (memberCZbeanList != null) {
            memberCZbeanList.clear();
        }
    }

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
