/*
 * Shows VipFlag entries as checkboxes for filtering. A tap flips the checked flag on the bean and
 * redraws the list, so the boxes follow the beans. getBeans hands out the live list to read the
 * choices, and cleanChecked clears them all. addData and clean leave refreshing to the caller.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.common.VipFlag;
import yst.apk.utils.Utils;

public class VipFilterAdapter extends MyBaseAdapter {
    public VipFilterAdapter(Context context) {
        super(context);
    }

    List<VipFlag> beans = new ArrayList<>();

    @Override
    public int getCount() {
        return beans.size();
    }

    /**
     * Inflating with a null parent drops the layout root's parameters; the annotation silences the
     * lint warning about it.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_son_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final VipFlag bean = beans.get(position);
        // Set from the bean on every bind, because a recycled checkbox keeps the state of its last
        // row.
        viewHolder.cb.setChecked(bean.isChecked());
        viewHolder.cb.setText(Utils.getContent(bean.getVIPFLAG()));
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean holds the state; the refresh re-applies it to every visible row.
                bean.setChecked(!bean.isChecked());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans == null || list == null) {
            return;
        }
        beans.addAll((List<VipFlag>) list);
    }

    public List<VipFlag> getBeans() {
        return beans;
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Unchecks every flag and redraws, so all boxes show cleared at once.
     */
    public void cleanChecked() {
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        public CheckBox cb;

        public ViewHolder(View convertView) {
            cb = (CheckBox) convertView.findViewById(R.id.cb);
        }
    }
}
