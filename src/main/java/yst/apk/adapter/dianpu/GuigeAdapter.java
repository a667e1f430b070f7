/*
 * Shows spec choices as cards with the spec name and its price prefixed by the currency unit. A
 * checked bean gets a yellow1 card with white text, and an unchecked bean gets a white card with
 * dark1 text. Selection lives in each bean's checked flag, so whoever toggles it must refresh the
 * adapter to repaint.
 */
package yst.apk.adapter.dianpu;

import androidx.cardview.widget.CardView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.utils.Utils;

public class GuigeAdapter extends BaseQuickAdapter<SSpGoodsBean, BaseViewHolder> {
    public GuigeAdapter() {
        super(R.layout.spxg_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SSpGoodsBean bean) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_price = baseViewHolder.getView(R.id.tv_price);
        CardView card_back = baseViewHolder.getView(R.id.cv_back);
        tv_name.setText(Utils.getContent(bean.getGuige()));
        tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getTempPrice()));
        // Both branches set every color, so a recycled card never keeps the previous row's
        // highlight.
        if (bean.isChecked()) {
            card_back.setCardBackgroundColor(Utils.getColor(R.color.yellow1));
            tv_name.setTextColor(Utils.getColor(R.color.white));
            tv_price.setTextColor(Utils.getColor(R.color.white));
        } else {
            card_back.setCardBackgroundColor(Utils.getColor(R.color.white));
            tv_name.setTextColor(Utils.getColor(R.color.dark1));
            tv_price.setTextColor(Utils.getColor(R.color.dark1));
        }
    }
}
