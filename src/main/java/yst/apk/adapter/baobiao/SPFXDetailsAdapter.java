/*
 * Shows product analysis detail lines, one per sale, in a ListView-style adapter backed by its own
 * list. The list starts empty, addData appends to it and clean empties it, and getCount and
 * getView read that same list. Each row shows the goods name and id, price, cost price, discount,
 * member name, time and member code. Row views are reused through a holder stored as the view's
 * tag.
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
import yst.apk.javabean.baobiao.SPFXDetailsBean;
import yst.apk.utils.Utils;

public class SPFXDetailsAdapter extends MyBaseAdapter {
    /**
     * Rows shown by the adapter. The list is never reassigned and changes only by clearing and
     * appending.
     */
    private List<SPFXDetailsBean> beans = new ArrayList<>();

    public SPFXDetailsAdapter(Context context, List<SPFXDetailsBean> beans) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHodler hodler;

        // Inflates once per row view and stores the holder in the tag. Recycled views get their
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_total_consumption_detail, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        final SPFXDetailsBean bean = beans.get(position);
        hodler.tv_name.setText(Utils.getContent(bean.getGOODSNAME()));
        // The goods id is shown in parentheses; for example, id 1001 shows as (1001).
        hodler.tv_num.setText("(" + Utils.getContent(bean.getGOODSID()) + ")");
        hodler.tv_price.setText(Utils.getContent(bean.getPRICE()));
        hodler.tv_cbprice.setText(Utils.getContent(bean.getPURPRICE()));
        hodler.tv_zktype.setText(Utils.getContent(bean.getDISCOUNTSTR()));
        hodler.tv_member_type.setText(Utils.getContent(bean.getVIPNAME()));
        hodler.tv_time.setText(Utils.getContent(bean.getDATESTR()));

        // An empty member code clears the text rather than skipping it, because a recycled view
        // would otherwise keep the previous row's code. For example, a sale without a member
        // listed after a member sale must show no code.
        if (!TextUtils.isEmpty(bean.getVIPCODE())) {
            hodler.tv_code.setText("(" + Utils.getContent(bean.getVIPCODE()) + ")");
        } else {
            hodler.tv_code.setText("");
        }


        return convertView;
    }

    /**
     * 添加数据
     */
    @Override
    public <T> void addData(List<T> data) {
        // Appends to the existing rows. Every element must be an SPFXDetailsBean, because the
        // unchecked cast only fails when getView later reads the element.
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends SPFXDetailsBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Caches the eight TextViews of one row, so they are looked up once per inflated view.
     */
    class ViewHodler {
        public ViewHodler(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_cbprice = (TextView) view.findViewById(R.id.tv_cbprice);
            tv_zktype = (TextView) view.findViewById(R.id.tv_zktype);
            tv_member_type = (TextView) view.findViewById(R.id.tv_member_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_code = (TextView) view.findViewById(R.id.tv_code);
        }

        private TextView tv_name;
        private TextView tv_num;
        private TextView tv_price;
        private TextView tv_cbprice;
        private TextView tv_zktype;
        private TextView tv_member_type;
        private TextView tv_time;
        private TextView tv_code;
    }
}
