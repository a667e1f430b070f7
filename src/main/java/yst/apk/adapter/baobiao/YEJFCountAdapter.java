/*
 * Renders one list row per member record, showing name, flag, mobile number, balance, points,
 * cumulative top-up and spending, last visit date and an avatar. getCount, getView, addData and
 * clean all work on the single beans list. Neither addData nor clean calls notifyDataSetChanged,
 * so the caller must do that after changing the data.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.YEJFCountBean;
import yst.apk.utils.Utils;

public class YEJFCountAdapter extends MyBaseAdapter {
    /**
     * Holds the rows in display order, so list position maps directly to the index here; the list
     * is created once and never replaced.
     */
    private List<YEJFCountBean> beans = new ArrayList<YEJFCountBean>();
    public YEJFCountAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount(){
        return beans.size();
    }


    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when the list has no recycled view to offer. The holder is
            // stored as the view's tag, so later calls with a recycled view skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_total1,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        YEJFCountBean result = beans.get(position);
        // The currency unit from resources is put in front of the balance and cumulative spending
        // values only.
        String unit =mContext.getResources().getString(R.string.rmb);

        holder.tv_name.setText(Utils.getContent(result.getNAME()));
        holder.tv_flag.setText(Utils.getContent(result.getVIPFLAG()));
        // Example: MOBILENO "123" is shown as "(123)".
        holder.tv_num.setText("("+Utils.getContent(result.getMOBILENO())+")");

        holder.tv12.setText("余额:"+unit+Utils.getContent(result.getMONEY()));
        holder.tv13.setText("积分:"+Utils.getContent(result.getINTEGRAL()));
        holder.tv21.setText("累计充值:"+Utils.getContent(result.getADDMONEY()));
        holder.tv23.setText("累计消费: "+unit+Utils.getContent(result.getPAYMONEY()));
        // LASTTIME is a long that Utils converts to a display string before it is shown.
        String date = Utils.getStringTimeFromLong(result.getLASTTIME());
        holder.tv31.setText("最近到店:"+Utils.getContent(date));

        Utils.ImageLoader(mContext,holder.icon,Utils.getContent(result.getIMAGEURL()));



        return convertView;
    }

    class ViewHolder{

        public TextView tv_name;
        public TextView tv_num;
        public TextView tv_flag;

        public TextView tv12;
        public TextView tv13;
        public TextView tv21;
        public TextView tv23;
        public TextView tv31;
        public TextView tv33;

        public ImageView icon;

        public ViewHolder(View v){
            tv_name = v.findViewById(R.id.tv_name);
            tv_num = v.findViewById(R.id.tv_num);
            tv_flag = v.findViewById(R.id.tv_flag);

            tv12= v.findViewById(R.id.tv12);
            tv13= v.findViewById(R.id.tv13);
            tv21= v.findViewById(R.id.tv21);
            tv23= v.findViewById(R.id.tv23);
            tv31= v.findViewById(R.id.tv31);
            tv33= v.findViewById(R.id.tv33);

            icon= v.findViewById(R.id.icon);
        }
    }


    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends YEJFCountBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter what the adapter
     * shows.
     */
    public List<YEJFCountBean> getBeans() {
        return beans;
    }
}
