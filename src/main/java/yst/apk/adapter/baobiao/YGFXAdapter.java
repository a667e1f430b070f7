/*
 * Renders employee work rows with name, amount, quantity, gross profit and shop. The countNo given
 * at construction switches every row to a recharge layout. With countNo 2, the quantity slot shows
 * the pay count under a "充值次数:" label, the gross-profit label is hidden, the bill type name fills
 * tvDuty and the profit text is blanked. All data access goes through getBeans, which returns the
 * one list that addData fills and clean empties.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.YGFXBean;
import yst.apk.utils.Utils;

public class YGFXAdapter extends MyBaseAdapter {

    private List<YGFXBean> beans = new ArrayList<YGFXBean>();
    /**
     * Fixed for the adapter's lifetime, so every row uses the same mode. Only the value 2 is
     * tested; any other value keeps the layout's default labels and visibility.
     */
    private int countNo;

    public YGFXAdapter(Context context, int countNo) {
        super(context);
        this.countNo = countNo;
    }

    @Override
    public int getCount(){
        return getBeans().size();
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_work_detail,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        YGFXBean result = getBeans().get(position);

        // An empty employee name is shown as "无" instead of a blank cell.
        holder.tv_name.setText(TextUtils.isEmpty(result.getSALEEMPNAME())?"无": Utils.getContent(result.getSALEEMPNAME()));
        holder.tv_price.setText(Utils.getContent(result.getSUMPAYMONEY()));
        // An empty quantity is shown as "0".
        holder.tvSellNum.setText(TextUtils.isEmpty(result.getSUMQTY())?"0":Utils.getContent(result.getSUMQTY()));
        holder.tv_profit.setText(Utils.getContent(result.getSUMGPMONEY()));
        holder.tvShop.setText(Utils.getContent(result.getSHOPNAME()));
        // This branch runs after the general assignments on purpose so it can overwrite them.
        // Example: with countNo 2 and PAYCOUNT "", tvSellNum first gets the quantity and then "0",
        // and tv_profit is set and then cleared.
        if (countNo ==2){
            holder.tv_sellnum.setText("充值次数:");
            holder.tvSellNum.setText(TextUtils.isEmpty(result.getPAYCOUNT())?"0":Utils.getContent(result.getPAYCOUNT()));
            holder.tv_maoli.setVisibility(View.GONE);
            holder.tvDuty.setText(Utils.getContent(result.getBILLTYPENAME()));
            holder.tv_profit.setText("");
        }

        return convertView;
    }

    class ViewHolder{

        public TextView tv_name;
        public TextView tv_price;
        public TextView tvSellNum;
        public TextView tv_profit;
        public TextView tvShop;
        public TextView tvDuty;
        public TextView tv_sellnum;
        public TextView tv_maoli;


        public ViewHolder(View v){
            tv_name = v.findViewById(R.id.tv_name);
            tv_price = v.findViewById(R.id.tv_price);
            tvSellNum = v.findViewById(R.id.tvSellNum);
            tv_profit = v.findViewById(R.id.tv_profit);
            tvShop = v.findViewById(R.id.tvShop);
            tvDuty = v.findViewById(R.id.tvDuty);
            tv_sellnum = v.findViewById(R.id.tv_sellnum);
            tv_maoli = v.findViewById(R.id.tv_maoli);


        }
    }


    /**
     * The cast is unchecked, so the list must contain YGFXBean objects, or getView fails when it
     * reads one back.
     */
    @Override
    public <T> void addData(List<T> list) {
        if (getBeans() != null && list != null) {
            getBeans().addAll((Collection<? extends YGFXBean>) list);
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<YGFXBean> getBeans() {
        return beans;
    }
}
