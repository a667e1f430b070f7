/*
 * Shows QXBean modules in a grid. Each cell has an icon looked up by module id in the QXMaps
 * table, the module name, and a check mark when the bean is checked. Tapping a cell flips the
 * bean's flag, calls the onItemBack callback and redraws, so setBack must run before the grid can
 * be tapped. addData, clean and setAllCheck all work on the same beans list.
 */
package yst.apk.adapter.wode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.javabean.sysbean.SYSQXIndexBean;
import yst.apk.javabean.wode.QXBean;
import yst.apk.utils.QXMaps;
import yst.apk.utils.Utils;

public class GridAdapter1 extends BaseAdapter {
    private List<QXBean> beans = new ArrayList<>();

    private Context mContext;

    public GridAdapter1(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position number itself rather than the QXBean at it.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Fetched once per adapter. Every bean's MODULEID must be a key here, since getView calls
     * getResId() on the lookup result.
     */
    Map<String, SYSQXIndexBean> maps = QXMaps.getMaps();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.grid_item_main1, parent, false);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.iv_img);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.img_check = (ImageView) convertView.findViewById(R.id.img_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final QXBean bean = beans.get(position);
        // The icon comes from the module id, not the bean's IMG field; when getResId() gives null,
        // the image is not set on this bind.
        Integer id = maps.get(bean.getMODULEID()).getResId();
        if (id != null) {
            holder.image.setImageResource(id);
        }
        holder.title.setText(Utils.getContent(bean.getMODULENAME()));
        // Visibility is set in both branches so a recycled cell does not keep another module's
        // check mark.
        if (bean.isCheck()) holder.img_check.setVisibility(View.VISIBLE);
        else holder.img_check.setVisibility(View.GONE);

        // The listener is replaced on every bind, so a tap always acts on this position's bean,
        // not one a recycled cell showed earlier.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flip happens before the callback, so onBack1 sees the new checked state; the
                // redraw follows it.
                bean.setCheck(!bean.isCheck());
                back.onBack1();
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public <T> void addData(List<T> lt) {
        if (beans != null && lt != null)
            beans.addAll((List<QXBean>) lt);
        // The loop covers the whole list, not only the new elements, so every bean's IMG is reset
        // to ic_cz_default, including earlier ones.
        for (int i = 0; i < beans.size(); i++)
            beans.get(i).setIMG(R.drawable.ic_cz_default);
    }

    public void clean() {
        if (beans != null) beans.clear();
    }

    /**
     * 设置为全选
     */
    public void setAllCheck() {
        // Unlike a tap, this path does not call onBack1.
        for (int i = 0; i < beans.size(); i++)
            beans.get(i).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * Must be set before any cell is tapped, because the click handler calls it unconditionally.
     */
    private onItemBack back;

    public void setBack(onItemBack back) {
        this.back = back;
    }

    public interface onItemBack {
        void onBack1();
    }

    public class ViewHolder {
        public ImageView image, img_check;
        public TextView title;
    }

}
