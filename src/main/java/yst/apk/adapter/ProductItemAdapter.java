/*
 * Binds one goods line into a BaseQuickAdapter row: a product image fetched by goods id, the name,
 * price, quantity, remark and a discount tag. The display name prefers the long goods name and
 * falls back to the short one. When the discount is anything other than the plain value "1", the
 * tag shows the discount times ten followed by the original price struck through. Otherwise the
 * tag is emptied, so a recycled row shows nothing there.
 */
package yst.apk.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.utils.Utils;

public class ProductItemAdapter extends BaseQuickAdapter<GoodsObjBean, BaseViewHolder> {
    private Context mContext;

    public ProductItemAdapter(Context context, int layoutRes) {
        super(layoutRes);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsObjBean item) {
        ImageView goodImg = (ImageView) helper.getView(R.id.img);
        // The image URL is built from the goods id with a .png suffix, and ic_yhzq is passed as
        // the fallback drawable.
        Utils.ImageLoader(mContext, goodImg, "http://203.0.113.10:8080/resources/goodsimage/" + item.getGOODSID() + ".png", R.drawable.ic_yhzq);
        helper.setText(R.id.tv_product_name, Utils.getContent(item.getGOODSNAME()))
                .setText(R.id.tv_product_money, Utils.getContentZ(item.getPRICE()));

        TextView shopName = (TextView) helper.getView(R.id.tv_product_name);
        Utils.ImageLoader(mContext, goodImg, "http://203.0.113.10:8080/resources/goodsimage/" + item.getGOODSID() + ".png", R.drawable.ic_yhzq);
        helper.setText(R.id.tv_product_money, Utils.getContentMoney(item.getPRICE()))
                .setText(R.id.tv_product_number, Utils.getContentZ("x" + item.getQTY()))
                .setText(R.id.tv_remark, Utils.getContent(item.getREMARK()));
        if (TextUtils.isEmpty(item.getLONGGOODSNAME())) {
            shopName.setText(Utils.getContent(item.getGOODSNAME()));
        } else {
            shopName.setText(Utils.getContent(item.getLONGGOODSNAME()));
        }

        String discount = item.getDISCOUNT();  //折扣
        // A missing discount is treated as "1", which means no discount tag.
        if (TextUtils.isEmpty(discount)) {
            discount = "1";
        }
        String price = Utils.getRMBUinit() + Utils.getContentZ(item.getGOODSPRICE());//原价
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the exact string "1" counts as undiscounted. Any other text must parse as a float,
        // or parseFloat throws. Example: "0.5" gives "(5.0折) ".
        if (!discount.equals("1")) {
            String zhekou = "(" + Float.parseFloat(discount) * 10 + "折) ";
            builder.append(zhekou);
            builder.append(price);
            // The strike-through starts after the discount prefix, so only the original price is
            // crossed out.
            builder.setSpan(new StrikethroughSpan(), zhekou.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_discount, builder);
        } else {
            helper.setText(R.id.tv_discount, "");
        }
    }
}
