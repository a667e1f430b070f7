/*
 * Shows product sales analysis rows in a ListView-style adapter backed by its own list. The list
 * starts empty, addData appends to it and clean empties it. getCount and getView read that same
 * list through getBeans. Each row view is inflated once and then reused through a ViewHolder
 * stored as its tag.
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
import yst.apk.javabean.baobiao.SPFXCountBean;
import yst.apk.utils.Utils;

/**
 * 商品分析
 */
public class SPFXAdapter extends MyBaseAdapter {

    /**
     * Backing rows, created empty and owned by the adapter; its contents change only through
     * addData and clean.
     */
    private List<SPFXCountBean> beans = new ArrayList<>();

    public SPFXAdapter(Context context, List<SPFXCountBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans() == null ? 0 : getBeans().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row view inflates the layout and caches its TextViews in the tag. A
        // reused view reads the holder back from the tag and skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sell_analysis, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SPFXCountBean item = getBeans().get(position);
        holder.tv_type.setText(Utils.getContent(item.getGOODSNAME()));
        holder.tv_num.setText(Utils.getContent(item.getGOODSCODE()));
        holder.tv_money.setText(Utils.getContent(item.getSALEMONEY()));
        // Price and quantity are joined with an asterisk before getContent; for example, price
        // 12.5 and quantity 2 show 12.5*2.
        holder.tv_unitprice.setText(Utils.getContent(item.getDETAILPRICE() + "*" + item.getDETAILQTY()));
        holder.tv_profit.setText(Utils.getContent(item.getGROSSPROFITMONEY()));
        return convertView;
    }

    /**
     * 添加数据
     */
    @Override
    public <T> void addData(List<T> data) {
        // Appends rather than replaces, so successive pages build up. Because the cast is
        // unchecked, every element must be an SPFXCountBean; a different type only fails later,
        // when getView reads it.
        if (getBeans() != null && data != null) {
            getBeans().addAll((Collection<? extends SPFXCountBean>) data);
        }
    }

    @Override
    public void clean() {
        // Empties the list in place, keeping the same list object that getBeans returns.
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<SPFXCountBean> getBeans() {
        return beans;
    }

    /**
     * Holds the five TextViews of one row, so each lookup happens once per inflated view.
     */
    class ViewHolder {
        public ViewHolder(View view) {
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_unitprice = (TextView) view.findViewById(R.id.tv_unitprice);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);
        }

        public TextView tv_type;
        public TextView tv_num;
        public TextView tv_money;
        public TextView tv_unitprice;
        public TextView tv_profit;
    }
}
