/*
 * Renders EmployeeBean rows with name, code, mobile number and position, plus an icon drawn by
 * Glide. The type given to the constructor stays fixed for the adapter's life and decides whether
 * the position label is shown: 0 hides it, and any other value shows it. addData appends to, and
 * clean empties, the beans list that getCount and getView read. getBeans exposes that same list.
 */
package yst.apk.adapter.wode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.EmployeeBean;
import yst.apk.utils.Utils;

public class EmployeeFileAdapter extends MyBaseAdapter {

    private List<EmployeeBean> beans = new ArrayList<>();

    /**
     * This is read only in getView; 0 hides the position label and anything else shows it.
     */
    private int type;

    public EmployeeFileAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        // The null guard yields an empty list, though beans is initialised and never reassigned
        // here.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflates new_item_hyfile_c once per recycled view; later binds reuse the tagged
            // holder.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_c, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        EmployeeBean employeeBean  = beans.get(position);



        // Visibility is set in both branches on every bind, so a recycled row never keeps the
        // other state.
        if(type ==0){
            holder.tvState.setVisibility(View.GONE);
        }else {
            holder.tvState.setVisibility(View.VISIBLE);
        }

        holder.tvName.setText(Utils.getContent(employeeBean.getNAME()));
        holder.tvCode.setText(Utils.getContent(employeeBean.getCODE()));
        holder.tvPhone.setText(Utils.getContent(employeeBean.getMOBILENO()));
        // The text is filled even when hidden, so switching type needs only a rebind.
        holder.tvState.setText(Utils.getContent(employeeBean.getPOSITION()));

        // Marks the label selected on each bind, so any selected-state styling the layout defines
        // always applies to it.
        holder.tvState.setSelected(true);

        // ic_hycz is supplied as the placeholder, error and fallback image. into() on a reused
        // ImageView replaces the request an earlier row started.
        Glide.with(mContext).load("")
                .error(R.drawable.ic_hycz)
                .fallback(R.drawable.ic_hycz)
                .placeholder(R.drawable.ic_hycz).into(holder.icon);

        return convertView;
    }

    @Override
    public <T> void addData(List<T> lt) {
        // A null lt is ignored, and elements are cast to EmployeeBean without a runtime check.
        if (beans != null && lt != null)
            beans.addAll((List<EmployeeBean>) lt);
    }

    @Override
    public void clean() {
        // Clears in place, so lists obtained from getBeans empty as well.
        if (beans != null) beans.clear();
    }

    public List<EmployeeBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName, tvState, tvCode, tvPhone;
        public ImageView icon, iv_arrow;

        public ViewHolder(View v) {
            tvName = (TextView) v.findViewById(R.id.tvName);
            tvState = (TextView) v.findViewById(R.id.tvState);
            tvPhone = (TextView) v.findViewById(R.id.tvPhone);
            tvCode = (TextView) v.findViewById(R.id.tvCode);
            icon = (ImageView) v.findViewById(R.id.iv_ico);
            iv_arrow = (ImageView) v.findViewById(R.id.iv_arrow);
        }
    }
}
