/*
 * Lists MDInfo shop records, each showing the shop name, expiry date, phone number and a logo
 * image loaded from a URL built from the company id. Rows are recycled through a ViewHolder kept
 * in each view's tag. addData fills the data list, clean empties it, and getBeans exposes it live.
 */
package yst.apk.adapter.baobiao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.utils.Utils;

public class MDInfoAdapter extends MyBaseAdapter {

    /**
     * Backing list for getCount and getView; getBeans hands out this same list.
     */
    private List<MDInfo> beans = new ArrayList<MDInfo>();
    /**
     * One formatter per adapter turns expiry times into year-month-day text. SimpleDateFormat is
     * not thread-safe, so this shared instance should only be used from the thread that calls
     * getView.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public MDInfoAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_md, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MDInfo bean = beans.get(position);
        holder.tv_name.setText(Utils.getContent(bean.getSHOPNAME()));
        // Held in a long, so format receives a boxed Long, which DateFormat reads as milliseconds
        // since the epoch and renders in the device's default time zone.
        long time = bean.getINVALIDDATE();
        holder.tv_end_date.setText(format.format(time));
        holder.tv_phone_no.setText(Utils.getContent(bean.getPHONENO()));
        // The image URL is a fixed prefix plus the company id and ".png", so company id 42 loads
        // 42.png under that path; R.drawable.ic_wddp is also passed to the loader.
        Utils.ImageLoader(mContext, holder.img_icon, "http://203.0.113.10:8080/resources/headimage/" + bean.getCOMPANYID() + ".png", R.drawable.ic_wddp);
        return convertView;
    }

    @Override
    public <T> void addData(List<T> ts) {
        if (beans != null && ts != null) {
            // Appends with an unchecked cast to MDInfo; a null list is ignored.
            beans.addAll((List<MDInfo>) ts);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public List<MDInfo> getBeans() {
        return beans;
    }

    /**
     * Holds one row's three text views and logo image, found by id once per inflated row.
     */
    class ViewHolder {
        public TextView tv_name;
        public TextView tv_end_date;
        public TextView tv_phone_no;
        public ImageView img_icon;

        public ViewHolder(View root) {
            this.tv_name = (TextView) root.findViewById(R.id.tv_name);
            this.tv_end_date = (TextView) root.findViewById(R.id.tv_end_date);
            this.tv_phone_no = (TextView) root.findViewById(R.id.tv_phone_no);
            this.img_icon = (ImageView) root.findViewById(R.id.img_icon);
        }
    }
}
