/*
 * Feeds a promotion list view from an in-memory list of PrePromotionBean. Callers fill the list
 * with addData or empty it with clean, and getView binds each bean's caption, content and date
 * text plus a status badge. Rows reuse inflated views through a ViewHolder stored as the view's
 * tag.
 */
package yst.apk.adapter.dianpu;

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
import yst.apk.javabean.dianpu.PrePromotionBean;
import yst.apk.utils.Utils;

/**
 * 促销活动列表的适配器
 *
 */
public class PrePromotionAdapter extends MyBaseAdapter {
    /**
     * Backing list for every row. getCount, getView and getBean all read this same instance, and
     * addData and clean change it in place without notifying the view.
     */
    private List<PrePromotionBean> beans = new ArrayList<PrePromotionBean>();

    public PrePromotionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans != null ? beans.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_pre_promotion, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder in the tag, so its child views are not
            // looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        PrePromotionBean prePromotionBean = beans.get(position);
        holder.tvCaption.setText(Utils.getContent(prePromotionBean.getCAPTION()));   //活动标题
        holder.tvRemark1.setText(Utils.getContent(prePromotionBean.getREMARK1()));    //活动内容
        holder.tvDate.setText(Utils.getContent(prePromotionBean.getDATENAME()));      //日期
        // Stopped promotions show the expired label on the dark background, and all others show
        // the in-progress label on the normal background. Both branches set the text and the
        // background, so a recycled row never keeps the previous row's badge.
        if (prePromotionBean.getISSTOP()) {
            holder.tvStatus.setText("已失效");
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_dark));
        } else {
            holder.tvStatus.setText("进行中");
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn));
        }
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // The list is cast without checking its elements, so it must hold only PrePromotionBean
        // objects; a wrong type surfaces only when getView reads that row. This method does not
        // refresh the view itself.
        if (beans != null && data != null)
            beans.addAll((Collection<? extends PrePromotionBean>) data);
    }

    @Override
    public void clean() {
        if (beans != null && beans.size() > 0) {
            beans.clear();
        }
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it change what the adapter
     * shows.
     */
    public List<PrePromotionBean> getBean(){
        return beans;
    }

    class ViewHolder {
        private TextView tvCaption;
        private TextView tvRemark1;
        private TextView tvDate;
        private ImageView iv_ico;
        private TextView tvStatus;

        public ViewHolder(View convertView) {
            iv_ico = (ImageView) convertView.findViewById(R.id.iv_ico);
            tvCaption = (TextView) convertView.findViewById(R.id.tvCaption);
            tvRemark1 = (TextView) convertView.findViewById(R.id.tvRemark1);
            tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
        }
    }

}
