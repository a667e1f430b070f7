/*
 * Binds member open-card rows. Each row loads the member's image, builds a name line whose title
 * part is smaller and gray, and fills in the phone number and discount name.
 */
package yst.apk.adapter.baobiao;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.activity.baobiao.OpenCardDetailBean;
import yst.apk.utils.Utils;

public class OpenCardDetailAdapter extends BaseQuickAdapter<OpenCardDetailBean, BaseViewHolder> {

    /**
     * Context from the constructor, used to load the image and to look up the gray color.
     */
    private Context mContext;

    public OpenCardDetailAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCardDetailBean item) {
        ImageView img = helper.getView(R.id.img);
        Utils.ImageLoader(mContext, img, Utils.getContent(item.getIMAGEURL()), R.drawable.ic_hycz);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String name = Utils.getContent(item.getNAME());
        // A SEX value whose text ends in 0 gives 先生; any other value gives 女士.
        String sex = Utils.getContentZ(item.getSEX()).endsWith("0") ? "先生" : "女士";
        ssb.append(name);
        ssb.append("  ");
        ssb.append(sex);
        // The spans run from the end of the name to the end of the text, covering the two spaces
        // and the title. For example, a three-character name gives a total length of 7 and a span
        // from 3 to 7.
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray5)), name.length(), ssb
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.8f), name.length(), ssb.length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name_sex, ssb)
                .setText(R.id.tv_phone, Utils.getContent(item.getMOBILENO()))
                .setText(R.id.tv_discount, Utils.getContent(item.getDISCOUNTNAME()));
    }

}
