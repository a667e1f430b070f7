/*
 * Lists JFChooseBean options, each shown as "<money>元 = <integral>积分" with a second line "倍率 =
 * <rate>". addData appends to and clean empties the beans list that getCount and getView read.
 * Neither method refreshes the view.
 */
package yst.apk.adapter.wode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.utils.Utils;

public class JFChooseAdapter extends MyBaseAdapter {

    private List<JFChooseBean> beans = new ArrayList<>();

    public JFChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Returns 0 when beans is null; the field starts as an empty list.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflates item_jf_choose only when no recycled view is given, then caches its labels
            // in the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jf_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        JFChooseBean bean = beans.get(position);
        // setText clears any text left from a recycled row before the appends build the line. For
        // example, MONEY 10 and INTEGRAL 100 give "10元 = 100积分".
        holder.tv_name.setText(Utils.getContent(bean.getMONEY()));
        holder.tv_name.append("元 = ");
        holder.tv_name.append(Utils.getContent(bean.getINTEGRAL()));
        holder.tv_name.append("积分");

        // Set whole with setText each bind, so nothing carries over from a recycled row.
        holder.tv_pl.setText("倍率 = " + Utils.getContent(bean.getRATE()));


        return convertView;
    }

    @Override
    public <T> void addData(List<T> lt) {
        // A null lt is ignored, and the elements must be JFChooseBean, because the cast is
        // unchecked.
        if (beans != null && lt != null)
            beans.addAll((List<JFChooseBean>) lt);
    }

    @Override
    public void clean() {
        if (beans != null) beans.clear();
    }

    class ViewHolder {
        public TextView tv_name, tv_pl;

        public ViewHolder(View v) {
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_pl = (TextView) v.findViewById(R.id.tv_pl);
        }
    }
}
