/*
 * A list adapter for balance adjustment records, kept in its own list that addData appends to and
 * clean empties. getView reuses row views through a tagged ViewHolder and fills the member, date,
 * operator and note. It then shows the before, change and after amounts, each prefixed with the
 * currency unit from Utils.getRMBUinit, and finally loads the card image. Neither addData nor
 * clean calls notifyDataSetChanged, so the caller must refresh the view after changing data.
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
 * 余额调整明细
 */
public class BalanceSurplusMoneyAdapter extends MyBaseAdapter {
    /**
     * The backing list read by getCount and getView. It is never null here, so the null checks
     * below always pass.
     */
    private List<BalanceSurplusBean> beans = new ArrayList<>();

    public BalanceSurplusMoneyAdapter(Context context, List<BalanceSurplusBean> objects) {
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
        // A new row view is inflated from adapter_balance_surpus_money and gets its holder as a
        // tag. Recycled views reuse that holder.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_surpus_money, null);
            convertView.setTag(holder = new ViewHolder(convertView));
        }
        holder = (ViewHolder) convertView.getTag();
        BalanceSurplusBean bean = getBeans().get(position);
        holder.vipName.setText(Utils.getContent(bean.getVipName()));
        holder.vipCode.setText(Utils.getContent(bean.getVipCode()));
        holder.vipFlag.setText(Utils.getContent(bean.getVipFlag()));

        holder.date.setText("日期：" + Utils.getContent(bean.getDATESTR()));
        holder.username.setText("操作员：" + Utils.getContent(bean.getUserName()));
        holder.remark.setText("说明：" + Utils.getContent(bean.getRemark()));

        // Each amount is built as a label, then the unit from Utils.getRMBUinit, then the value
        // from Utils.getContent. The amounts are shown as given, and none of them is computed
        // here.
        holder.OldMoney.setText("调整前余额：" + Utils.getRMBUinit() + Utils.getContent(bean.getOldMoney()));
        holder.Money.setText("调整金额：" + Utils.getRMBUinit() + Utils.getContent(bean.getMoney()));
        holder.NowMoney.setText("调整后金额：" + Utils.getRMBUinit() + Utils.getContent(bean.getNowMoney()));

        // The image loads after the text fields, with ic_bluetooth_print passed as the drawable
        // argument.
        Utils.ImageLoader(mContext, holder.img, Utils.getContent(bean.getIMAGEURL()), R.drawable.ic_bluetooth_print);

        return convertView;
    }

    /**
     * Returns the live backing list, not a copy, so callers can change the rows directly.
     */
    public List<BalanceSurplusBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public ImageView img;//卡类型图片
        public TextView
                ShopName,//门店名称
                vipFlag,//卡类型
                date,//调整时间
                username,//操作员
                remark,//说明
                vipName,//顾客名称
                vipCode,//卡号
                Money,//调整金额
                OldMoney,//调整前金额
                NowMoney;//调整后金额

        /**
         * The holder looks up ten views by the layout ids of the same names, and getView writes to
         * each of them.
         */
        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            vipFlag = (TextView) view.findViewById(R.id.vipFlag);
            date = (TextView) view.findViewById(R.id.date);
            username = (TextView) view.findViewById(R.id.username);
            remark = (TextView) view.findViewById(R.id.remark);
            vipName = (TextView) view.findViewById(R.id.vipName);
            vipCode = (TextView) view.findViewById(R.id.vipCode);
            Money = (TextView) view.findViewById(R.id.Money);
            OldMoney = (TextView) view.findViewById(R.id.OldMoney);
            NowMoney = (TextView) view.findViewById(R.id.NowMoney);

        }
    }

}
