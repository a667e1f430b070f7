/*
 * Binds ranked member-consumption rows in a BaseQuickAdapter. Each VipBean supplies a name, phone,
 * amount and an avatar loaded by Glide. The row's position in the list sets its rank badge: ranks
 * 1 to 10 show a numbered card, the first three in their own colours and ranks 4 to 10 in a shared
 * colour, and later rows hide the card. Rank comes from the layout position minus any header
 * views, so the order of the data list is the ranking order.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.baobiao.VipBean;
import yst.apk.utils.Utils;

/**
 * Description:会员消费分析adapter
 */

public class VipAnalyzeAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {

    /**
     * Context used for Glide requests and for resolving the colour and drawable resources in
     * convert.
     */
    private Context mContext;

    public VipAnalyzeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean item) {
        helper.setText(R.id.tv_name, Utils.getContent(item.getVIPNAME()))
                .setText(R.id.tv_phone, Utils.getContent(item.getMOBILENO()))
                .setText(R.id.tv_money, Utils.getContentZ(item.getMONEY()));

        ImageView img = helper.getView(R.id.img);
        // The same ic_hycz drawable is used while loading, on load error and for a null URL
        // (fallback), so a recycled row shows the default icon instead of another member's
        // picture.
        Glide.with(mContext).load(item.getIMAGEURL())
                .error(mContext.getResources().getDrawable(R.drawable.ic_hycz))
                .placeholder(R.drawable.ic_hycz)
                .fallback(R.drawable.ic_hycz)
                .into(img);

        // Subtracting the header count makes the first data row index 0. For example, with one
        // header, layout position 3 gives position 2, which shows as rank "3" in the third-place
        // colour.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        LinearLayout layout = helper.getView(R.id.layout);
        CardView cardLayout = helper.getView(R.id.card_layout);
        TextView tvList = helper.getView(R.id.tv_list);

        // Positions 0 to 9 show the badge with text position+1. The switch gives indexes 0, 1 and
        // 2 their own colours, and indexes 3 to 9 fall to the default colour.
        if (position < 10) {//前十
            cardLayout.setVisibility(View.VISIBLE);
            tvList.setText((position + 1) + "");

            switch (position) {
                case 0:
                    cardLayout.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_first));
                    break;
                case 1:
                    cardLayout.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_second));
                    break;
                case 2:
                    cardLayout.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_three));
                    break;
                default:
                    cardLayout.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_other));
                    break;
            }

        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so unranked rows stay aligned
            // with ranked ones. It must be set here because a recycled view may still carry a
            // visible badge from a top-ten row.
            cardLayout.setVisibility(View.INVISIBLE);
        }
    }

}
