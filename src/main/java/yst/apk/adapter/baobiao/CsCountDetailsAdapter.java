/*
 * Lists the goods lines of one consumption record, showing a name, an id, a pay price and an
 * amount string on each row. The list can be replaced as a whole through setBeans or grown through
 * addData, and clean empties whichever list is current.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.CSCountDetailsBean;
import yst.apk.utils.Utils;

public class CsCountDetailsAdapter extends MyBaseAdapter {
    private List<CSCountDetailsBean> beans =new ArrayList<>() ;

    public CsCountDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // The null check matters because setBeans can store null; the adapter then reports zero
        // rows, and addData and clean do nothing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder=null;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_xf_details2,null);
            holder=new ViewHodler(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHodler)convertView.getTag();
        }
        CSCountDetailsBean bean =beans.get(position);
        holder.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
        holder.tv_num.setText(Utils.getContent(bean.getGOODSID()));
        // tv_price shows PAYPRICE and tv_unitprice shows MONEYSTR, both passed through getContent.
        holder.tv_price.setText(Utils.getContent(bean.getPAYPRICE()));
        holder.tv_unitprice.setText(Utils.getContent(bean.getMONEYSTR()));
        return convertView;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addData and clean calls change that
     * list, and changes made outside show up on the next bind.
     */
    public void setBeans(List<CSCountDetailsBean> beans) {
        this.beans = beans;
    }

    @Override
    public  <T> void addData(List<T> newDatas) {
        if (beans != null && newDatas != null) {
            beans.addAll((Collection<? extends CSCountDetailsBean>) newDatas);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
    class ViewHodler{
        public ViewHodler(View view){
            tv_type=(TextView) view.findViewById(R.id.tv_type);
            tv_num=(TextView)view.findViewById(R.id.tv_num);
            tv_price=(TextView)view.findViewById(R.id.tv_price);
            tv_unitprice=(TextView)view.findViewById(R.id.tv_unitprice);
        }
        private TextView tv_type;
        private TextView tv_num;
        private TextView tv_price;
        private TextView tv_unitprice;
    }
}
