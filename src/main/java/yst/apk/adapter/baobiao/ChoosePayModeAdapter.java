/*
 * Lists payment modes, each row showing a name and an icon, in a ListView-style adapter that
 * reuses rows through a holder kept in the view tag. addData appends beans and then gives every
 * held bean an icon resource chosen from its name, so getView only reads IMG back. payMode is a
 * stored integer, starting at 2, with a getter and setter.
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
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.utils.Utils;

public class ChoosePayModeAdapter extends MyBaseAdapter {
    private List<ChoosePayModeBean> beans = new ArrayList<ChoosePayModeBean>();
    private int payMode = 2;
    public ChoosePayModeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row carries its holder in its tag, so findViewById runs once per inflated row
        // rather than on every bind.
        ViewHodler holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose3, null);
            holder = new ViewHodler(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        ChoosePayModeBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        // IMG is assigned in addData, so a bean that never went through addData keeps whatever IMG
        // it already had.
        holder.img_icon.setImageResource(bean.getIMG());
        return convertView;
    }

    @Override
    public  <T> void addData(List<T> newDatas) {
        if (beans != null && newDatas != null) {
            // The cast is unchecked: a list of another type is accepted here and only fails with
            // ClassCastException when the loop below reads an element as ChoosePayModeBean.
            beans.addAll((Collection<? extends ChoosePayModeBean>) newDatas);
        }

        // pick an icon for each pay mode by its name
        for (int i = 0; i < beans.size(); i++) {
            // The loop covers the whole list and not only the new beans, so earlier beans get
            // their icon assigned again on every call.
            ChoosePayModeBean bean = beans.get(i);

            // A null NAME gets the default icon.
            if (bean.getNAME() == null) {
                bean.setIMG(R.drawable.ic_cz_default);
            } else if (bean.getNAME().contains("支付宝")) {
                bean.setIMG(R.drawable.ic_zhgl_zfbzf);
            } else if (bean.getNAME().contains("微信")) {
                bean.setIMG(R.drawable.ic_zhgl_wxzf);
            } else if (bean.getNAME().contains("刷卡")) {
                bean.setIMG(R.drawable.ic_zhgl_skzf);
            } else if (bean.getNAME().contains("现金")) {
                bean.setIMG(R.drawable.ic_zhgl_xjzf);
            } else if (bean.getNAME().contains("信用卡")) {
                bean.setIMG(R.drawable.ic_bbcx_jfbd);
            } else if (bean.getNAME().contains("余额支付")) {
                bean.setIMG(R.drawable.ic_cz_yue);
            } else {
                // A name that matches no keyword gets the same default icon as a null name.
                bean.setIMG(R.drawable.ic_cz_default);
            }
        }
    }

    @Override
    public void clean() {
        // This only empties the list and, like addData, doesn't notify, so the caller has to
        // refresh the list view.
        if (beans != null) {
            beans.clear();
        }
    }
    public int getPayMode() {
        return payMode;
    }
    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    class ViewHodler {
        public ViewHodler(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);

        }
        private TextView tvName;
        private ImageView img_icon;
    }
}
