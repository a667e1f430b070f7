/*
 * Multi-select list of staff, where each row shows NAME, CODE and sex next to a check image that a
 * row tap toggles. The checked state lives on each StaffBean, so redrawing or recycling a row
 * restores the right image. getView records each bean's position with setLocal, and setCheckedItem
 * later uses those positions to re-check beans. getReturnBeans collects the checked beans in
 * sorted order.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.dianpu.StaffBean;
import yst.apk.utils.Utils;

public class StaffChooseAdapter extends MyBaseAdapter {
    private List<StaffBean> beans = new ArrayList<>();
    /**
     * Reused result list, cleared and refilled by each getReturnBeans call, so a list returned
     * earlier changes on the next call.
     */
    private List<StaffBean> returnBeans = new ArrayList<>();
    public StaffChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_staff_choose, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StaffBean bean = beans.get(position);
        // Within this adapter the row index is stored on the bean only here, and setCheckedItem
        // reads it back.
        bean.setLocal(position);
        viewHolder.tv_name.setText(Utils.getContent(bean.getNAME()));
        viewHolder.tv_no.setText(Utils.getContent(bean.getCODE()));
        viewHolder.tv_sex.setText(Utils.getSex(bean.getSEX()));
        // The bean rides on the check image's tag, so the click handler gets the bean the row
        // currently holds.
        viewHolder.check.setTag(bean);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageV = (ImageView) v.findViewById(R.id.check);
                StaffBean staffBean = (StaffBean) imageV.getTag();
                // Flips the flag on the bean and swaps the image at once without notifying; the
                // image chosen below on the next draw matches the flag.
                if (staffBean.isChecked()) {
                    staffBean.setChecked(false);
                    imageV.setImageResource(R.drawable.blank);
                } else {
                    staffBean.setChecked(true);
                    imageV.setImageResource(R.drawable.right);
                }
            }
        });
        if (bean.isChecked()) {
            viewHolder.check.setImageResource(R.drawable.right);
        } else {
            viewHolder.check.setImageResource(R.drawable.blank);
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        if (beans == null || list == null) {
            return;
        }
        this.beans.addAll((List<StaffBean>) list);
    }

    public List<StaffBean> getReturnBeans() {
        returnBeans.clear();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isChecked()) {
                returnBeans.add(beans.get(i));
            }
        }
        // Collections.sort requires StaffBean to be Comparable, and the order comes from its
        // compareTo.
        Collections.sort(returnBeans);
        return returnBeans;
    }

    /**
     * Marks beans as checked by the local index each given item carries. Example: an item with
     * local 4 checks beans.get(4) when the list holds at least 5 entries, and a larger index is
     * skipped.
     */
    public void setCheckedItem(List<StaffBean> list){
        for (int i = 0; i < list.size(); i++) {
            int index = list.get(i).getLocal();
            if (index < beans.size()) {
                beans.get(index).setChecked(true);
                returnBeans.add(beans.get(index));
            }
        }
    }

    /**
     * Empties only the beans; returnBeans keeps its content until the next getReturnBeans call.
     */
    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView tv_no;
        public TextView tv_sex;
        public ImageView check;

        public ViewHolder(View convertView) {
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_no = (TextView) convertView.findViewById(R.id.tv_no);
            tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
            check = (ImageView) convertView.findViewById(R.id.check);
        }
    }
}
