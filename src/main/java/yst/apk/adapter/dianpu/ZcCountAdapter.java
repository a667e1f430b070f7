/*
 * Lists ZCManageBean records in recycled rows, one per record, with item name, amount, shop, pay
 * type, employee, date and remark. The list starts empty, is filled by addData and emptied by
 * clean. Neither method refreshes the view, so the caller must notify after changing it.
 */
package yst.apk.adapter.dianpu;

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
import yst.apk.javabean.dianpu.ZCManageBean;
import yst.apk.utils.Utils;

public class ZcCountAdapter extends MyBaseAdapter {
    /**
     * Package-private backing list holding the rows that are shown.
     */
    List<ZCManageBean> zcManageBeanList = new ArrayList<>();

    public ZcCountAdapter(Context context, List<ZCManageBean> modeList) {
        super(context);
    }

    @Override
    public int getCount() {
        return zcManageBeanList.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_zc_manage, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ZCManageBean bean = zcManageBeanList.get(position);
        viewHolder.tvName.setText(Utils.getContent(bean.getITEMNAME()));
        // The amount is converted with Double.valueOf and passed through Utils.removeZeroOfDot,
        // then the unit from Utils.getRMBUinit is put in front.
        viewHolder.tvPrice.setText(Utils.getRMBUinit() + Utils.removeZeroOfDot(Double.valueOf(bean.getEXPENDMONEY())));
        viewHolder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
        viewHolder.tvPayMode.setText(Utils.getContent(bean.getPAYTYPENAME()));
        viewHolder.tvEmpName.setText(Utils.getContent(bean.getEMPNAME()));
        viewHolder.tvDate.setText(Utils.getContent(bean.getDATESTR()));
        // A null remark becomes an empty string before it reaches Utils.getContent.
        viewHolder.tvRemark.setText(Utils.getContent(bean.getREMARK() != null ? bean.getREMARK() : ""));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (zcManageBeanList == null || list == null) {
            return;
        }
        // Unchecked cast: the elements must be ZCManageBean, or getView fails when reading them.
        zcManageBeanList.addAll((List<ZCManageBean>) list);
    }

    @Override
    public void clean() {
        if (zcManageBeanList != null) {
            zcManageBeanList.clear();
        }
    }

    /**
     * Kept in the row's tag, so the seven findViewById lookups run once per inflated view.
     */
    class ViewHolder {
        public TextView tvName;
        public TextView tvPrice;
        public TextView tvShop;
        public TextView tvPayMode;
        public TextView tvEmpName;
        public TextView tvDate;
        public TextView tvRemark;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            tvShop = (TextView) convertView.findViewById(R.id.tvShop);
            tvPayMode = (TextView) convertView.findViewById(R.id.tvPayMode);
            tvEmpName = (TextView) convertView.findViewById(R.id.tvEmpName);
            tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            tvRemark = (TextView) convertView.findViewById(R.id.tvRemark);
        }
    }
}
