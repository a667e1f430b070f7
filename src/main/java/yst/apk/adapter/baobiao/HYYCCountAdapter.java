/*
 * Shows HYYCCountBean member records as rows with an avatar, name, code, flag and goods line. The
 * constructor's type chooses, once, which of two forms every row takes. With type 1 a row shows
 * the count, expiry date and the added, paid and adjusted counts. Any other type hides the count
 * block and shows the date and the paid count instead. Both forms show the last time and load the
 * image.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.baobiao.HYYCCountBean;
import yst.apk.utils.Utils;

/** 会员计次统计的adpter
 */

public class HYYCCountAdapter extends MyBaseAdapter {

    private List<HYYCCountBean> beans = new ArrayList<>();
    /**
     * Row form selector fixed at construction: 1 picks the count form and any other value picks
     * the date form. Because every row takes the same branch, hiding llcount in the date form
     * never has to be undone for a recycled row.
     */
    private int type=1;

    public HYYCCountAdapter(Context mContext,int type) {
        super(mContext);
        this.type=type;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_a, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HYYCCountBean bean = beans.get(position);
        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        // The code appears in parentheses, as "(V001)" for code V001.
        holder.tv_code.setText("(" + Utils.getContent(bean.getCODE()) + ")");
        holder.tvMark.setText(Utils.getContent(bean.getVIPFLAG()));
        // setText resets the goods line before the branch appends to it, so a recycled row does
        // not keep an earlier suffix.
        holder.tv_xf_name.setText(bean.getGOODSNAME() + ":");
        if(type==1) {
            // Count form: goods X with count 5 shows "X:5次".
            holder.tv_xf_name.append(Utils.getContent(bean.getCALCCOUNT()) + "次");
            // Long.parseLong throws NumberFormatException on null, empty or non-numeric text, so
            // such an INVALIDDATE shows an empty expiry date.
            try {
                holder.tv_sex.setText("有效期:" + Utils.getLongFromString(Long.parseLong(bean.getINVALIDDATE())));
            } catch (NumberFormatException e) {
                holder.tv_sex.setText("有效期:");
            }
            // Each of the three counts is framed by a label and 次; for example, 3 added shows
            // "充次:3次".
            holder.tvCc.setText("充次:" + Utils.getContent(bean.getADDCALCCOUNT())+"次");
            holder.tvXf.setText("消费:" + Utils.getContent(bean.getPAYCALCCOUNT())+"次");
            holder.tvTz.setText("调整:" + Utils.getContent(bean.getCHANGECALCCOUNT())+"次");
        }else{
            // Date form: the count block is hidden, the date follows the goods name, and tv_sex
            // carries the paid count instead of the expiry date.
            holder.llcount.setVisibility(View.GONE);
            holder.tv_xf_name.append( Utils.getContent(bean.getDATESTR()));
            holder.tv_sex.setText("消费:" + Utils.getContent(bean.getPAYCALCCOUNT())+"次");
        }
        // LASTTIME is turned into display text by Utils.getStringTimeFromLong and then passed
        // through getContent before display.
        String time=Utils.getStringTimeFromLong(bean.getLASTTIME());
        holder.tv_shop.setText(Utils.getContent(time));
        // The image URL also goes through getContent before it is loaded into the row's icon.
        Utils.ImageLoader(mContext, holder.icon, Utils.getContent(bean.getIMAGEURL()));
        return convertView;
    }

    @Override
    public <T> void addData(List<T> ts) {
        // Appends with an unchecked cast to HYYCCountBean; a null list is ignored.
        if (beans != null && ts != null) beans.addAll((List<HYYCCountBean>) ts);
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Live list, not a copy; changes made through it change the rows this adapter reports.
     */
    public List<HYYCCountBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tv_code;
        public TextView tv_xf_name;
        public TextView tv_sex;
        public TextView tv_shop;
        public TextView tv_phone;
        public TextView tvMark;
        public TextView tvCc;
        public TextView tvXf;
        public TextView tvTz;
        public ImageView icon;
        public LinearLayout llcount;


        /**
         * Looks up every row view once per inflated row; the icon's id is iv_ico.
         */
        public ViewHolder(View root) {
            this.tvName = (TextView) root.findViewById(R.id.tvName);
            this.tv_code = (TextView) root.findViewById(R.id.tv_code);
            this.tvMark = (TextView) root.findViewById(R.id.tvMark);
            this.tv_xf_name = (TextView) root.findViewById(R.id.tv_xf_name);
            this.tv_sex = (TextView) root.findViewById(R.id.tv_sex);
            this.tv_shop = (TextView) root.findViewById(R.id.tv_shop);
            this.tv_phone = (TextView) root.findViewById(R.id.tv_phone);
            this.tvCc= (TextView) root.findViewById(R.id.tvCc);
            this.tvXf = (TextView) root.findViewById(R.id.tvXf);
            this.tvTz = (TextView) root.findViewById(R.id.tvTz);
            this.llcount= (LinearLayout) root.findViewById(R.id.llcount);
            this.icon = (ImageView) root.findViewById(R.id.iv_ico);
        }
    }
}
