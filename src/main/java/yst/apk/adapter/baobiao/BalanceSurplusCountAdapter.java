/*
 * A list adapter for remaining-count (余次) adjustment records, held in its own list. addData
 * appends to that list and clean empties it. getView reuses row views through a ViewHolder stored
 * as the view tag. It then loads the card image and fills the member, adjusted item, date,
 * operator, note and before, change and after counts. Neither addData nor clean calls
 * notifyDataSetChanged, so the caller must refresh the view after changing data.
 */
package yst.apk.adapter.baobiao;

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
import yst.apk.javabean.baobiao.BalanceSurplusBean;
import yst.apk.utils.Utils;

/**
 * 余次调整明细
 */
public class BalanceSurplusCountAdapter extends MyBaseAdapter {
    /**
     * The backing list read by getCount and getView. It is never null here, so the null checks
     * below always pass.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<>();

    public BalanceSurplusCountAdapter(Context context, List<BalanceSurplusBean> objects) {
        super(context);

    }

    @Override
    public <T> void addData(List<T> objects) {
        if (null != getBeans() && null != objects) {
            getBeans().addAll((List<BalanceSurplusBean>) objects);
        }
    }

    @Override
    public void clean() {
        if (null != getBeans()) {
            getBeans().clear();
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, otherwise the list size.
        return null == getBeans() ? 0 : getBeans().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view gets its holder attached as a tag. Recycled views reuse it, so
        // findViewById runs once per inflated view.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_count, null);
            convertView.setTag(holder = new ViewHolder(convertView));
        }
        holder = (ViewHolder) convertView.getTag();
        BalanceSurplusBean bean = getBeans().get(position);
        // Passes the image URL together with ic_bluetooth_print as the drawable argument to
        // Utils.ImageLoader.
        Utils.ImageLoader(mContext, holder.img, Utils.getContent(bean.getIMAGEURL()), R.drawable.ic_bluetooth_print);

        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));

        holder.goodsName.setText("调整项目：" + Utils.getContent(bean.getGoodsName()));
        holder.SM.setText(Utils.getContent(bean.getSM()));
        holder.date.setText("日期：" + Utils.getContent(bean.getDATESTR()));
        holder.username.setText("操作员：" + Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));

        // The three count values are shown as returned by Utils.getContent, each with its own
        // label. None of them is computed here.
        holder.OldQty.setText("调整前余次：" + Utils.getContent(bean.getOldQty()));
        holder.qty_tv.setText("调整次数：" + Utils.getContent(bean.getQty()));
        holder.NowQty.setText("调整后次数：" + Utils.getContent(bean.getNowQty()));


        return convertView;
    }

    /**
     * Returns the live backing list, not a copy, so callers can change the rows directly.
     */
    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }

    /**
     * Each field is looked up once by the layout id with the same name. getView sets all of them,
     * so the layout must contain every id.
     */
    class ViewHolder {

        public ImageView img;//卡类型图片
        public TextView
                vipFlag,//卡类型
                goodsName,//调整项目
                SM,//卡说明
                date,//调整时间
                username,//操作员
                remark,//说明

                vipName,//顾客名称
                vipCode,//卡号

                OldQty,//调整前余次
                qty_tv,//次数
                NowQty;//调整后次数


        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            vipFlag = (TextView) view.findViewById(R.id.vipFlag);
            goodsName = (TextView) view.findViewById(R.id.goodsName);
            SM = (TextView) view.findViewById(R.id.SM);
            date = (TextView) view.findViewById(R.id.date);
            username = (TextView) view.findViewById(R.id.username);
            remark = (TextView) view.findViewById(R.id.remark);
            vipName = (TextView) view.findViewById(R.id.vipName);
            vipCode = (TextView) view.findViewById(R.id.vipCode);
            OldQty = (TextView) view.findViewById(R.id.OldQty);
            qty_tv = (TextView) view.findViewById(R.id.qty_tv);
            NowQty = (TextView) view.findViewById(R.id.NowQty);

        }
    }

}
