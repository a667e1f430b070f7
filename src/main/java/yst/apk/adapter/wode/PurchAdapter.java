/*
 * Lists PurchBean purchase items with name, remark and an icon chosen from the bean's DAYORQTY and
 * TYPE values, plus a confirm button per row. Each button carries its bean as the view tag and
 * shares one click listener set through setClick. That listener reads getTag() to learn which item
 * was tapped. setClick must run before rows are bound, since already-bound rows keep the listener
 * they were given. addData appends to and clean empties the beans list behind getCount and
 * getView.
 */
package yst.apk.adapter.wode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.wode.PurchBean;
import yst.apk.utils.Utils;

public class PurchAdapter extends MyBaseAdapter {

    List<PurchBean> beans = new ArrayList<>();

    /**
     * One listener is shared by all rows and tells them apart only through the button's tag.
     */
    private View.OnClickListener onClickListener;

    public PurchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(null == convertView){
            // Inflates activity_purch_item only for a new row; recycled rows reuse the tagged
            // holder.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_purch_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else holder = (ViewHolder) convertView.getTag();

        PurchBean bean = beans.get(position);

        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        holder.shop_name.setText(Utils.getContent(bean.getREMARK()));


        // DAYORQTY must be non-null, since equals is called on it. "365" picks ic_year, "90"
        // ic_season and "30" ic_month; any other value sets no icon in this chain.
        if(bean.getDAYORQTY().equals("365")){
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_year));
        }
        else if(bean.getDAYORQTY().equals("90")){
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_season));
        }
        else if(bean.getDAYORQTY().equals("30")){
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_month));
        }

        // This check runs after the DAYORQTY chain, so TYPE "1" overrides it: DAYORQTY "90" with
        // TYPE "1" ends on ic_message. TYPE must also be non-null.
        if(bean.getTYPE().equals("1")){
            holder.iv_imageID.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_message));
        }

        // The tag is re-set on every bind, so a recycled button always hands the listener its
        // current bean.
        holder.tv_sure_jf.setTag(bean);
        // A listener passed to setClick after this bind reaches this row only on its next bind.
        holder.tv_sure_jf.setOnClickListener(onClickListener);

        return convertView;
    }

    @Override
    public <T> void addData(List<T> lt) {
        // A null lt is ignored, and the elements are cast to PurchBean without a runtime check.
        if(beans != null && lt != null) beans.addAll((List<PurchBean>) lt);
    }

    @Override
    public void clean() {
        if(beans != null) beans.clear();
    }

    /**
     * Call this before the list is shown, so every bound row gets the listener.
     */
    public void setClick(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    class ViewHolder{
        public TextView tvName,shop_name,tv_price,tv_sure_jf,tv_yj;
        public ImageView iv_imageID;
        public ViewHolder(View v) {
            tvName = (TextView) v.findViewById(R.id.tv_name);
            shop_name = (TextView) v.findViewById(R.id.shop_name);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_sure_jf = (TextView) v.findViewById(R.id.tv_sure_jf);
            tv_yj = (TextView) v.findViewById(R.id.tv_yj);
            iv_imageID = (ImageView) v.findViewById(R.id.iv_imageID);
        }
    }
}
