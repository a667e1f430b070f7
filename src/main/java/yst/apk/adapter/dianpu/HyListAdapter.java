/*
 * Binds member rows with name, phone, spend, balance, points, avatar, checkbox and status markers,
 * plus at most one optional detail block. Two adapter fields pick that block at bind time. With
 * enterMode at -1, type chooses birthday, visit count, last spend, label, owed amount or last
 * visit. Any other enterMode switches to a balance-only look with the checkbox and bottom bar
 * hidden and an arrow shown. Both fields are read in convert, so a caller changes them through the
 * setters and then refreshes the list.
 */
package yst.apk.adapter.dianpu;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.BigInteger;

import yst.apk.R;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.utils.Utils;

public class HyListAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

    /**
     * Picks the detail block when enterMode is -1: 1 birthday, 2 visit count, 3 last spend, 4
     * label, 5 owed amount, and any other value last visit.
     */
    private int type;//对应holder排列种类
    private int enterMode = -1;//入口状态 控制会员信息样式 -1 默认样式

    public HyListAdapter() {
        super(R.layout.new_item_hyfile_b_new);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HYListbean bean) {
        FrameLayout layoutCheck = baseViewHolder.getView(R.id.layout_check);
        CheckBox cb = baseViewHolder.getView(R.id.cb);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tvState = baseViewHolder.getView(R.id.tvState);
        TextView tvQK = baseViewHolder.getView(R.id.tvQK);
        TextView tv_phone = baseViewHolder.getView(R.id.tv_phone);
        TextView tv_num = baseViewHolder.getView(R.id.tv_num);

        TextView birthday_tv = baseViewHolder.getView(R.id.birthday_tv);
        TextView consume_times = baseViewHolder.getView(R.id.consume_times);
        TextView recent_consume = baseViewHolder.getView(R.id.recent_consume);
        TextView recent_consume_time = baseViewHolder.getView(R.id.recent_consume_time);
        TextView tv_label = baseViewHolder.getView(R.id.tv_label);
        LinearLayout layout_birthday = baseViewHolder.getView(R.id.layout_birthday);
        LinearLayout layout_consume_times = baseViewHolder.getView(R.id.layout_consume_times);
        LinearLayout layout_recent_consume = baseViewHolder.getView(R.id.layout_recent_consume);


        ImageView iv_ico = baseViewHolder.getView(R.id.iv_ico);
        TextView tv_xf = baseViewHolder.getView(R.id.tv_xf);
        TextView tv_ye = baseViewHolder.getView(R.id.tv_ye);
        TextView tv_jf = baseViewHolder.getView(R.id.tv_jf);


        // Every optional block starts hidden so a recycled row never keeps a block shown for
        // another type; the switch below reveals at most one.
        layout_recent_consume.setVisibility(View.GONE);
        layout_consume_times.setVisibility(View.GONE);
        layout_birthday.setVisibility(View.GONE);
        tv_label.setVisibility(View.GONE);
        layoutCheck.setTag("setListener");

        if (enterMode == -1) {
            switch (type) {
                case 1:
                    layout_birthday.setVisibility(View.VISIBLE);
                    // A null or "0" birth date counts as unset and shows empty text instead of a
                    // converted time.
                    if (bean.getBIRTHDATE() == null || bean.getBIRTHDATE().equals("0")) {
                        birthday_tv.setText(Utils.getContent(""));
                    } else {
                        birthday_tv.setText(Utils.getContent(Utils.getStringTimeFromLong1(bean.getBIRTHDATE())));
                    }
                    break;
                case 2:
                    layout_recent_consume.setVisibility(View.VISIBLE);
                    layout_recent_consume.setGravity(Gravity.CENTER_HORIZONTAL);
                    recent_consume.setText("消费次数");
                    // The pay count gets a 次 suffix and is painted red1 over its full length, so 7
                    // becomes a red "7次".
                    String text = Utils.getContentZ(bean.getPAYCOUNT()) + "次";
                    SpannableString sp = new SpannableString(text);
                    sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red1)), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    recent_consume_time.setText(sp);
                    break;
                case 3:
                    layout_recent_consume.setVisibility(View.VISIBLE);
                    layout_recent_consume.setGravity(Gravity.CENTER_HORIZONTAL);
                    // Null, empty or "0" LASTTIME all mean no purchase was recorded.
                    if (bean.getLASTTIME() == null || bean.getLASTTIME().equals("") || bean.getLASTTIME().equals("0")) {
                        recent_consume.setText("从未消费");
                        // Hidden here; the branch below sets it back to visible for a recycled row.
                        recent_consume_time.setVisibility(View.GONE);
                    } else {
                        recent_consume.setText("最近消费");
                        recent_consume_time.setVisibility(View.VISIBLE);
                        recent_consume_time.setText(Utils.getStringTimeFromLong1(Utils.getContent(bean.getLASTTIME())));
                    }
                    break;
                case 4:
                    tv_label.setVisibility(View.VISIBLE);
                    tv_label.setText(Utils.getContent(bean.getVIPFLAG()));
                    break;
                case 5:
                    layout_recent_consume.setVisibility(View.VISIBLE);
                    layout_recent_consume.setGravity(Gravity.CENTER_HORIZONTAL);
                    recent_consume.setText("欠款金额");
                    // The owed amount is shown as the bean's text, painted red1 over its full
                    // length.
                    String QK = Utils.getContentZ(bean.getOWEMONEY());
                    SpannableString sp2 = new SpannableString(QK);
                    sp2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red1)), 0, QK.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    recent_consume_time.setText(sp2);
                    break;
                default:
                    // Without a last time, the block is centred with only the 从未消费 caption. With
                    // one, it aligns right and shows the time formatted by Utils.timedate, whereas
                    // case 3 uses getStringTimeFromLong1.
                    if (bean.getLASTTIME() == null || bean.getLASTTIME().equals("") || bean.getLASTTIME().equals("0")) {
                        layout_recent_consume.setVisibility(View.VISIBLE);
                        layout_recent_consume.setGravity(Gravity.CENTER_HORIZONTAL);
                        recent_consume_time.setVisibility(View.GONE);
                        recent_consume.setText("从未消费");

                    } else {
                        layout_recent_consume.setGravity(Gravity.RIGHT);
                        layout_recent_consume.setVisibility(View.VISIBLE);
                        recent_consume.setText("最近到店");
                        recent_consume_time.setVisibility(View.VISIBLE);
                        recent_consume_time.setText(Utils.timedate(Utils.getContentZ(bean.getLASTTIME())));
                    }
                    break;
            }
        } else {
            // Any enterMode other than -1 ignores type and shows the balance in yellow1 with the
            // currency unit, hides the caption, bottom bar and checkbox, and shows the arrow.
            layout_recent_consume.setVisibility(View.VISIBLE);
            layout_recent_consume.setGravity(Gravity.CENTER_HORIZONTAL);
            recent_consume_time.setText("余额:" + Utils.getRMBUinit() + Utils.getContent(bean.getMONEY()));
            recent_consume_time.setTextColor(Utils.getColor(R.color.yellow1));
            recent_consume.setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_bottom).setVisibility(View.GONE);
            cb.setVisibility(View.GONE);
            baseViewHolder.getView(R.id.img_arrow).setVisibility(View.VISIBLE);
        }
        // The checked state is copied from the bean on every bind, so toggling it means updating
        // the bean and refreshing the row.
        if (bean.isChecked()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // Spend reads as 消费<money>元/<count>次, so PAYMONEY 120 and PAYCOUNT 3 give 消费120元/3次.
        tv_xf.setText(Utils.getContent("消费" + Utils.getContent(bean.getPAYMONEY())));
        tv_xf.append("元/" + Utils.getContent(bean.getPAYCOUNT()) + "次");
        tv_ye.setText("余额:" + Utils.getRMBUinit() + Utils.getContent(bean.getMONEY()));
        tv_jf.setText("积分:" + Utils.getContent(bean.getINTEGRAL()));
        tv_name.setText(Utils.getContent(bean.getNAME()));
        // Only STATUS "2" shows tv_num; any other status keeps its space reserved as INVISIBLE.
        if (Utils.getContent(bean.getSTATUS()).equals("2")) {
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.INVISIBLE);
        }
        // compareTo ignores scale, so "0.00" counts as zero and hides the owed marker while "0.01"
        // shows it; BigDecimal.equals would treat 0.00 and 0 as different.
        if (new BigDecimal(Utils.getContentZ(bean.getOWEMONEY())).compareTo(new BigDecimal(BigInteger.ZERO)) != 0) {//如果不等于 0
            tvQK.setVisibility(View.VISIBLE);
        } else {
            tvQK.setVisibility(View.INVISIBLE);
        }
        tv_phone.setText(Utils.getContent(bean.getMOBILENO()));

        // Any status other than "0", including "2", shows the 挂失 label in its selected state.
        if (bean.getSTATUS().equals("0")) {//正常会员
            tvState.setVisibility(View.INVISIBLE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            tvState.setSelected(false);
            tvState.setText("挂失");
            tvState.setSelected(true);
        }
        // Without an image URL, the avatar is loaded from a path built from the member ID plus
        // ".png", with ic_hycz as the placeholder.
        if (TextUtils.isEmpty(bean.getIMAGEURL())) {
            Utils.ImageLoader(mContext, iv_ico, "http://203.0.113.10:8080/resources/vipimages/" + bean.getID() + ".png", R.drawable.ic_hycz);
        } else {
            Utils.ImageLoader(mContext, iv_ico, bean.getIMAGEURL(), R.drawable.ic_hycz);
        }
        // Taps on the checkbox area reach the adapter's item-child click listener along with the
        // row position.
        baseViewHolder.addOnClickListener(R.id.layout_check);
    }

    /**
     * Rows already bound keep their old block until the list is refreshed.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public int getEnterMode() {
        return enterMode;
    }

    /**
     * Any value except -1 selects the balance-only row style on the next bind.
     */
    public void setEnterMode(int enterMode) {
        this.enterMode = enterMode;
    }
}
