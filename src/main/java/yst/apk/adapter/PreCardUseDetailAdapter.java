/*
 * Shows one row per pre-card use record in a list adapter built on MyBaseAdapter. Records are
 * appended through addData and dropped through clean. getView reads them by position, so the list
 * changes only when callers feed it, and neither method refreshes the view itself. Each row is
 * inflated once, with its text views cached in a holder stored as the view's tag. The row is then
 * filled with the amount, description, receiving member and time, and using member and time.
 */
package yst.apk.adapter;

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
import yst.apk.javabean.dianpu.PreCardUseBean;
import yst.apk.utils.Utils;

public class PreCardUseDetailAdapter extends MyBaseAdapter {

    /**
     * Backing list. It starts empty and is never replaced, so the null checks in this class never
     * fire.
     */
    private List<PreCardUseBean> beans = new ArrayList<>();

    public PreCardUseDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder = null;
        if (convertView == null) {
            // Inflated without a parent. Recycled rows skip this and reuse the holder kept in the
            // tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_precard_use_detail, null);
            holder = new ViewHodler(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        PreCardUseBean bean = beans.get(position);

        holder.tvPrice.setText(Utils.getContent("代金券：" + bean.getMONEY()));
        // The operator line is fixed text and does not read the record.
        holder.tvOperator.setText(Utils.getContent("操作员：" + "无"));
        holder.tvDetail.setText(Utils.getContent(bean.getSM()));

        holder.tvVipGet.setText(Utils.getContent(bean.getVIPNAME()));
        holder.tvGetTime.setText(Utils.getContent(bean.getRECEIVETIME()));

        holder.tvVipUser.setText(Utils.getContent(bean.getUSEVIPNAME()));
        holder.tvUseTime.setText(Utils.getContent(bean.getUSETIME()));

        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked, so callers must pass PreCardUseBean items. A wrong type only
            // surfaces as a ClassCastException when getView reads that item.
            beans.addAll((Collection<? extends PreCardUseBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    class ViewHodler {
        private TextView tvPrice;
        private TextView tvOperator;
        private TextView tvDetail;
        private TextView tvVipGet;
        private TextView tvGetTime;
        private TextView tvVipUser;
        private TextView tvUseTime;

        public ViewHodler(View bucolledRewardUseItem) {
            tvPrice = (TextView) bucolledRewardUseItem.findViewById(R.id.tvPrice);
            tvOperator = (TextView) bucolledRewardUseItem.findViewById(R.id.tvOperator);
            tvDetail = (TextView) bucolledRewardUseItem.findViewById(R.id.tvDetail);
            tvVipGet = (TextView) bucolledRewardUseItem.findViewById(R.id.tvVipGet);
            tvGetTime = (TextView) bucolledRewardUseItem.findViewById(R.id.tvGetTime);
            tvVipUser = (TextView) bucolledRewardUseItem.findViewById(R.id.tvVipUser);
            tvUseTime = (TextView) bucolledRewardUseItem.findViewById(R.id.tvUseTime);
        }
    }
}
