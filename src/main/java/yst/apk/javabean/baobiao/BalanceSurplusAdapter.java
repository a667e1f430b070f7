/*
 * Shows a list of member balance adjustments in a ListView-style adapter, one inflated
 * adapter_balance_surplus row per BalanceSurplusBean. getCount and getView read from the beans
 * list, addData appends to it and clean empties it. Because the constructor keeps the caller's
 * list itself, these changes also show up in that list. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package yst.apk.javabean.baobiao;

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
import yst.apk.utils.Utils;

/**
 * 会员管理
 */

public class BalanceSurplusAdapter extends MyBaseAdapter {

    /**
     * The constructor stores its beans argument when one is given; otherwise the list starts empty
     * and is filled through addData.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<BalanceSurplusBean>();

    /**
     * The beans passed in are shown; addData appends further rows.
     */
    public BalanceSurplusAdapter(Context context, List<BalanceSurplusBean> beans) {
        super(context);
        if (beans != null) {
            this.beans = beans;
        }
    }

    @Override
    public int getCount() {
        // The null check keeps the count at zero if getBeans ever returns null. In the shown code,
        // beans starts as an empty list and is only replaced with a non-null one.
        return getBeans() == null ? 0 : getBeans().size();
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // When view is null, a new row is inflated and its holder is stored as the tag. When view
        // is non-null, it is a recycled row whose tag already holds a ViewHolder, so the
        // findViewById lookups are skipped.
        ViewHolder viewHolder = null;
        if (view == null) {
            // The row is inflated with a null parent, so it is not attached here; the ListView
            // attaches the returned view itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surplus, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // position must be a valid index into beans. It is the same list getCount measured, so the
        // adapter's count and this lookup stay in step.
        BalanceSurplusBean beansDATA = getBeans().get(position);
        viewHolder.vipName.setText(Utils.getContent(beansDATA.getVipName()));
        viewHolder.vipCode.setText(Utils.getContent(beansDATA.getVipCode()));
        viewHolder.vipFlag.setText(Utils.getContent(beansDATA.getVipFlag()));
        // Four fields get a fixed Chinese label in front of the bean value. The other fields are
        // shown as the bean value alone.
        viewHolder.goodsName.setText("调整项目："+Utils.getContent(beansDATA.getGoodsName()));
        viewHolder.SM.setText(Utils.getContent(beansDATA.getSM()));
        viewHolder.date.setText("日期："+Utils.getContent(beansDATA.getDATESTR()));
        viewHolder.username.setText("操作员："+Utils.getContent(beansDATA.getUserName()));
        viewHolder.remark.setText("说明："+Utils.getContent(beansDATA.getRemark()));
        // Each bound view is overwritten, including the image, so a recycled row shows nothing
        // left over from the bean it showed before.
        Utils.ImageLoader(mContext, viewHolder.img, Utils.getContent(beansDATA.getIMAGEURL()));
        return view;
    }


    @Override
    public <T> void addData(List<T> beans) {
        if (getBeans() != null && beans != null) {
            // The cast is unchecked. If the list holds anything other than BalanceSurplusBean,
            // addAll still succeeds, and the ClassCastException is thrown later, when getView
            // reads that element.
            getBeans().addAll((Collection<? extends BalanceSurplusBean>) beans);
        }
    }

    @Override
    public void clean() {
        // clear empties the list in place. If the constructor was given a list, this also empties
        // the caller's list.
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }
    /**
     * Caches the nine child views of a row, found once when the row is inflated and reused every
     * time the row is recycled.
     */
    class ViewHolder {
        public TextView vipName;//vip名称
        public TextView vipCode;//vip卡号
        public TextView vipFlag;//vip等级
        public TextView goodsName;//物品名称
        public TextView SM;//说明
        public TextView date;//日期
        public TextView username;//操作员
        public TextView remark;//备注
        public ImageView img;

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
        }
    }
}
