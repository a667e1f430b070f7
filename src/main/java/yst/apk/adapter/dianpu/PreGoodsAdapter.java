/*
 * Feeds a ListView with discounted goods rows using a ViewHodler cached in each row's tag. Each
 * row shows the name, discount price, struck-through original price, date text, a stop marker and
 * an image built from the goods ID. Data is appended by addData and emptied by clean.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.dianpu.PreGoodsBean;
import yst.apk.utils.Utils;

public class PreGoodsAdapter extends MyBaseAdapter {

    private List<PreGoodsBean> beans = new ArrayList<>();

    public PreGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHodler hodler;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.new_item_pre_goods, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // setFlags replaces every paint flag with strike-through plus anti-alias, and it runs on
        // each bind so reused rows always strike the original price.
        hodler.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        PreGoodsBean bean = beans.get(position);
        hodler.tvGoodsName.setText(Utils.getContent(bean.getGOODSNAME()));
        // The discount price is prefixed with the currency unit, while the original price carries
        // the 原价: caption.
        hodler.tvDisprice.setText(Utils.getContent(Utils.getRMBUinit() + bean.getDISPRICE()));
        hodler.tvPrice.setText(Utils.getContent("原价:" + bean.getPRICE()));
        hodler.tvDate.setText(Utils.getContent(bean.getDATENAME()));
        // The stop marker is GONE rather than INVISIBLE, so active goods rows close up its space.
        if (bean.isISSTOP()) {
            hodler.tvStatus.setVisibility(View.VISIBLE);
        } else {
            hodler.tvStatus.setVisibility(View.GONE);
        }
        // The image URL is built from the goods ID plus ".png", with yhzq as the placeholder.
        String s = Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/" + bean.getGOODSID() + ".png");
        Utils.ImageLoader(mContext, hodler.iv_ico, s, R.drawable.yhzq);
        return view;
    }

    /**
     * Caches the row's view lookups so findViewById runs only when a row is first inflated.
     */
    class ViewHodler {
        private TextView tvGoodsName, tvDisprice, tvPrice, tvStatus, tvDate;
        private ImageView iv_ico;

        public ViewHodler(View view) {
            tvGoodsName = (TextView) view.findViewById(R.id.tvGoodsName);
            tvDisprice = (TextView) view.findViewById(R.id.tvDisprice);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            iv_ico = (ImageView) view.findViewById(R.id.iv_ico);
        }
    }

    /**
     * Returns the live list, so changes made through it show only after the adapter is refreshed.
     */
    public List<PreGoodsBean> getBean() {
        return beans;
    }

    @Override
    public <T> void addData(List<T> data) {
        // The cast is unchecked, so elements that are not PreGoodsBean are accepted here and fail
        // with ClassCastException only when getView reads them.
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends PreGoodsBean>) data);
        }
    }

    @Override
    public void clean() {
        // Empties the list in place, keeping the same instance that getBean hands out.
        if (beans != null) {
            beans.clear();
        }
    }
}
