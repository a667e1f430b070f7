/*
 * Displays coupons through BaseQuickAdapter and, once registered as its own item click listener,
 * keeps at most one coupon checked. A click is refused with a tip dialog when money, the amount
 * set through setMoney, is below the coupon's LIMITMONEY. The chosen coupon is available from
 * getReturnBean.
 */
package yst.apk.adapter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import yst.apk.R;
import yst.apk.dialog.TipDialog1;
import yst.apk.javabean.dianpu.YHQNewBean;
import yst.apk.utils.Utils;

public class YHQAdapter extends BaseQuickAdapter<YHQNewBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private YHQNewBean tempBean;
    /**
     * Starts at zero, so until setMoney is called any coupon with a positive limit is refused.
     */
    private BigDecimal money = new BigDecimal(0);



    public YHQAdapter() {
        super(R.layout.new_item_yhq);
    }

    @Override
    protected void convert(BaseViewHolder helper, YHQNewBean item) {

        TextView tvDate = helper.getView(R.id.tvDate);
        TextView tvIssueNum = helper.getView(R.id.tvIssueNum);
        TextView tvDetail = helper.getView(R.id.tvDetail);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvLimit = helper.getView(R.id.tvLimit);
        final ImageView imgCheck = helper.getView(R.id.img_check);

        tvName.setText(Utils.getContent(item.getMONEY()));
        tvDate.setText(Utils.getContent(item.getCOUPONCODE()));
        tvIssueNum.setText(Utils.getContent(item.getBILLREMARK()));
        tvDetail.setText(Utils.getContent(item.getBEGINDATE())+"-"+Utils.getContent(item.getENDDATE()));

        // The bean is stored on the check image so onItemClick can recover it from the clicked row
        // view.
        imgCheck.setTag(item);

        tvLimit.setText(Utils.getContentZ(item.getLIMITMONEY()));


        if (item.isCheck()) {
            imgCheck.setSelected(true);
        } else {
            imgCheck.setSelected(false);
        }
    }

    public YHQNewBean getReturnBean(){
        return tempBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {

        // The item comes from the view tag set in convert, not from the position argument.
        YHQNewBean tag = (YHQNewBean) view.findViewById(R.id.img_check).getTag();

        //消费金额低于某个值，优惠券无法使用
        BigDecimal bigDecimal = new BigDecimal(Utils.getContentZ(tag.getLIMITMONEY()));
        // The limit string must parse as a decimal, or the BigDecimal constructor throws
        // NumberFormatException. Example: with money 50 and limit "100" the comparison gives -1,
        // the dialog is shown and the selection is unchanged; with money 100 and limit "100" it
        // gives 0 and the click is allowed.
        if(money.compareTo(bigDecimal)<0){
            TipDialog1 tipDialog1 = new TipDialog1(view.getContext(),"此优惠券需满"+tag.getLIMITMONEY()+"元可用");
            tipDialog1.hideCancel();
            tipDialog1.show();
            return;
        }


        // The previous choice is unchecked before the new one is set, which keeps the selection
        // single; clicking the same coupon again leaves it checked.
        if(tempBean != null){
            tempBean.setCheck(false);
        }
        tempBean = tag;
        tempBean.setCheck(true);
        notifyDataSetChanged();
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
