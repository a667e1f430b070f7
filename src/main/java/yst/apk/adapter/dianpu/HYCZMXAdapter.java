/*
 * Feeds a ListView from the adapter's own list of recharge beans, which addData fills and clean
 * empties; recycled rows are reused instead of inflating new ones. Each row shows the bill date,
 * the pay type name, the amount with a plus sign and the currency unit, and the user name.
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
import yst.apk.javabean.HYczmxBean;
import yst.apk.utils.Utils;

/**
 * A member's recharges (充值明细): date, pay type, amount. Rows come from addData; the list given to the
 * constructor is not kept.
 */
public class HYCZMXAdapter extends MyBaseAdapter {
    private final List<HYczmxBean> beans = new ArrayList<>();

    /**
     * The list parameter is ignored, so callers must call addData and then notify the adapter.
     */
    public HYCZMXAdapter(Context context, List<HYczmxBean> list) {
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
        HYczmxBean bean = beans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(Utils.timedate1(bean.getBILLDATE()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(Utils.getContent(bean.getPAYTYPENAME()));
        ((TextView) convertView.findViewById(R.id.tv_money)).setText("+" + Utils.getRMBUinit() + bean.getADDMONEY());
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(Utils.getContent(bean.getUSERNAME()));
        // The amount shows as "+", the currency unit and the raw ADDMONEY, without the
        // trailing-zero removal the consumption list uses.
        return convertView;
    }

    @Override
    public <T> void addData(List<T> list) {
        // A null list adds nothing. The cast is unchecked, so a list of other beans is accepted
        // here and fails only when getView reads a row.
        if (list != null) {
            beans.addAll((List<HYczmxBean>) list);
        }
    }

    @Override
    public void clean() {
        beans.clear();
    }
}
