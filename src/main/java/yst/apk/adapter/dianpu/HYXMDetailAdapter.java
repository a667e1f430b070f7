/*
 * Feeds a ListView from the adapter's own list of consumption beans, which addData fills and clean
 * empties; it reuses the recharge row layout, new_item_hy_mx. Each row shows the bill date, the
 * bill ID, the amount and the user name.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.HYxfmxBean;
import yst.apk.utils.Utils;

/**
 * A member's consumptions (消费明细): date, bill, amount. Rows come from addData; the list given to the
 * constructor is not kept.
 */
public class HYXMDetailAdapter extends MyBaseAdapter {
    private final List<HYxfmxBean> beans = new ArrayList<>();

    /**
     * The list parameter is ignored, so callers must call addData and then notify the adapter.
     */
    public HYXMDetailAdapter(Context context, List<HYxfmxBean> list) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hy_mx, parent, false);
        }
        HYxfmxBean bean = beans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(Utils.timedate1(bean.getBILLDATE()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(Utils.getContent(bean.getBILLID()));
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(Utils.getRMBUinit() + Utils.removeZeroOfDot(bean.getCURRMONEY()));
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(Utils.getContent(bean.getUSERNAME()));
        // The amount is the currency unit followed by CURRMONEY passed through removeZeroOfDot,
        // with no sign in front.
        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        // A null list adds nothing. The cast is unchecked, so a list of other beans is accepted
        // here and fails only when getView reads a row.
        if (list != null) {
            beans.addAll((List<HYxfmxBean>) list);
        }
    }

    @Override
    public void clean() {
        beans.clear();
    }
}
