/*
 * Lists employees in a recycled-row adapter built on MyBaseAdapter, showing each EmployeeBean's
 * NAME and CODE. addData appends and clean empties the list, but neither calls
 * notifyDataSetChanged, so the caller must refresh the view after changing the data.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.EmployeeBean;

public class SingleSellerAdapter extends MyBaseAdapter {
    private List<EmployeeBean> beans = new ArrayList<>();

    public SingleSellerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated only when none is offered for reuse, and its ViewHolder is kept
        // in the view tag so findViewById runs once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_single_seller, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EmployeeBean bean = beans.get(position);
        viewHolder.tvName.setText(bean.getNAME());
        viewHolder.tvNO.setText(bean.getCODE());
        return convertView;
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tvNO;

        public ViewHolder(View convertView) {
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvNO = (TextView) convertView.findViewById(R.id.tvNo);
        }
    }


    @Override
    public <T> void addData(List<T> list) {
        if (beans == null || list == null) {
            return;
        }
        // Unchecked cast: the elements must be EmployeeBean, or getView fails with a
        // ClassCastException when it reads them.
        beans.addAll((List<EmployeeBean>) list);
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public List<EmployeeBean> getBeans() {
        return beans;
    }
}
