/*
 * Renders HYFXDetailsBean records as rows showing goods name and code, paid amount, unit price
 * times quantity, and date. Both money values carry a currency unit prefix. setBeans replaces the
 * list wholesale, addData grows it, and clean empties whichever list is current. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.HYFXDetailsBean;
import yst.apk.utils.Utils;

/**
 * 会员详情的adapter
 */

public class HYFXDetailsAdapter extends MyBaseAdapter {

    private List<HYFXDetailsBean> beans = new ArrayList<HYFXDetailsBean>();

    public HYFXDetailsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hyfx_details, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {

            hodler = (ViewHodler) convertView.getTag();
        }

        // Fetched once per row and put in front of both money values, so both show the same unit.
        String RMBUint = Utils.getRMBUinit();
        HYFXDetailsBean bean = beans.get(position);
        hodler.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
        // The goods code is wrapped in parentheses: code A01 shows "(A01)".
        hodler.tv_num.setText("(" + Utils.getContent(bean.getGOODSCODE()) + ")");
        hodler.tv_price.setText(RMBUint + Utils.getContent(bean.getPAYMONEY()));
        // Unit price and quantity are joined with an asterisk: price 10 and quantity 3 show the
        // unit, then "10*3".
        hodler.tv_unitprice.setText(RMBUint + Utils.getContent(bean.getDETAILPRICE()));
        hodler.tv_unitprice.append("*" + Utils.getContent(bean.getDETAILQTY()));
        hodler.tv_time.setText(Utils.getContent(bean.getDATESTR()));
        return convertView;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addData and clean calls also
     * change the caller's list.
     */
    public void setBeans(List<HYFXDetailsBean> beans) {
        this.beans = beans;
    }

    @Override
    public <T> void addData(List<T> ts) {
        if (beans != null && ts != null) {
            beans.addAll((List<HYFXDetailsBean>) ts);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Holds the five text views of one row, found by id once when the row is inflated.
     */
    class ViewHodler {
        private TextView tv_type;
        private TextView tv_num;
        private TextView tv_price;
        private TextView tv_unitprice;
        private TextView tv_time;

        public ViewHodler(View rootView) {
            tv_type = (TextView) rootView.findViewById(R.id.tv_type);
            tv_num = (TextView) rootView.findViewById(R.id.tv_num);
            tv_price = (TextView) rootView.findViewById(R.id.tv_price);
            tv_unitprice = (TextView) rootView.findViewById(R.id.tv_unitprice);
            tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        }
    }
}
