/*
 * Shows goods in an ordering list, with each row holding an image, name, price, stock or remark,
 * and the quantity chosen for that item. Items without sizes take their quantity from the plus and
 * minus buttons or from typing. Items with sizes instead show a size-chooser badge, whose count is
 * summed from the variants stored in ggList under the item ID. Each quantity change is written to
 * the item with setSellerNum and then reported through onDataChange, while the size chooser calls
 * onGuiGeChoose. Button clicks reach onItemChildClick only when this adapter is registered as the
 * item-child click listener.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.net.OnClickListener1;
import yst.apk.utils.Utils;

public class DiandanAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Maps a goods ID to its size variants. It must be set before any item with SIZECOUNT above 0
     * is bound, since convert looks it up without a null check.
     */
    private Map<String,List<SSpGoodsBean>> ggList;

    /**
     * Must be non-null, because onItemChildClick calls it without a null check on every quantity
     * change and size choice.
     */
    private OnDataChangeListner listner;

    public void setOnClickListener(OnClickListener1<SPGLBean, View> onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener1<SPGLBean, View> onClickListener;

    public void setGgList(Map<String, List<SSpGoodsBean>> ggList) {
        this.ggList = ggList;
    }

    public interface OnDataChangeListner {
        void onDataChange(SPGLBean item);

        void onGuiGeChoose(SPGLBean item);
    }

    public DiandanAdapter(Context mContext, OnDataChangeListner listner) {
        super(R.layout.new_item_hyfile_g);
        this.mContext = mContext;
        this.listner = listner;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SPGLBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvKc = helper.getView(R.id.tv_kc);
        TextView tvKcDesc = helper.getView(R.id.tv_kc_desc);
        TextView tvSellNum = helper.getView(R.id.tv_sell_num);
        EditText tvNum = helper.getView(R.id.tv_num);
        ImageView imgSub = helper.getView(R.id.img_sub);
        final ImageView icon = helper.getView(R.id.iv_ico);
        View llNum = helper.getView(R.id.ll_num);
        View cvGe = helper.getView(R.id.cv_ge);

        helper.addOnClickListener(R.id.img_sub);
        helper.addOnClickListener(R.id.img_add);
        helper.addOnClickListener(R.id.cv_ge1);

        helper.getView(R.id.iv_ico).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(item, icon);
                }
            }
        });

        Utils.ImageLoader(mContext, icon, "http://203.0.113.10:8080/resources/goodsimage/" + item.getID() + ".png", R.drawable.yhzq);
        tvName.setText(Utils.getContent(item.getNAME()));
        tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(item.getPRICE()));

        if (Utils.getContent(item.getGOODSMODE()).equals("0")) {
            tvKcDesc.setVisibility(View.VISIBLE);
            tvKc.setText(Utils.getContent(item.getSTOCKQTY()));
        } else {
            tvKcDesc.setVisibility(View.GONE);
            tvKc.setText(Utils.getContent(item.getREMARK()));
        }

        // A reused EditText still carries the watcher from its previous item in its tag. Removing
        // it before setText stops that old watcher from writing this number into the previous
        // item, and stops watchers from piling up.
        if (tvNum.getTag() != null) {
            tvNum.removeTextChangedListener((TextWatcher) tvNum.getTag());
        }

        // Whole numbers drop the decimal part, e.g. 3.0 shows "3" while 2.5 shows "2.5".
        if (item.getSellerNum() == (int) item.getSellerNum()) {
            tvNum.setText(Utils.getContent(Integer.valueOf((int) item.getSellerNum())));
        } else {
            tvNum.setText(Utils.getContent(Float.valueOf(item.getSellerNum())));
        }

        if (item.getSellerNum() == 0) {
            imgSub.setVisibility(View.INVISIBLE);
            tvNum.setVisibility(View.INVISIBLE);
        } else {
            imgSub.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.VISIBLE);
        }

        // Sized items hide the number controls and show the chooser. The badge sums all variants,
        // e.g. 1 + 2.5 shows "3.5", and a sum of 0 hides the badge.
        if (item.getSIZECOUNT() > 0) {
            cvGe.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.GONE);

            float sNum = getSellerNum(ggList.get(item.getID()));
            if (sNum != 0) {
                tvSellNum.setVisibility(View.VISIBLE);
                if ((int) sNum == sNum) {
                    tvSellNum.setText(Utils.getContent(Integer.valueOf((int) sNum)));
                } else {
                    tvSellNum.setText(Utils.getContent(Float.valueOf(sNum)));
                }
            } else {
                tvSellNum.setVisibility(View.GONE);
            }
        } else {
            cvGe.setVisibility(View.GONE);
            llNum.setVisibility(View.VISIBLE);
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Text that cannot be parsed is ignored, and the item keeps its previous
                    // number.
                    float num = Float.parseFloat(Utils.getContentZ(editable.toString()));
                    item.setSellerNum(num);
                    listner.onDataChange(item);
                } catch (Exception e) {
                }
            }
        };
        // Attached after setText so the value set above does not fire it, and kept in the tag so
        // the next bind can remove it.
        tvNum.setTag(textWatcher);
        tvNum.addTextChangedListener(textWatcher);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        SPGLBean item = getData().get(position);

        switch (view.getId()) {
            case R.id.cv_ge1:
                listner.onGuiGeChoose(item);
                break;
            case R.id.img_add:
                item.setSellerNum(item.getSellerNum() + 1);
                break;
            case R.id.img_sub:
                item.setSellerNum(item.getSellerNum() - 1);
                break;
        }
        // Rebinding every row redraws the new number. The listener is told even for the
        // size-chooser click, where the number did not change.
        notifyDataSetChanged();
        listner.onDataChange(item);
    }

    public float getSellerNum(List<SSpGoodsBean> ssList) {
        float num = 0;
        if(ssList!=null){
            for (SSpGoodsBean bean : ssList) {
                num+=bean.getSellerNum();
            }
        }
        return num;
    }

    /**
     * Empties the map passed to setGgList, which is the caller's own map object, and zeroes every
     * item. The list is not refreshed here.
     */
    public void setDataDefualt() {
        if (ggList != null)
            ggList.clear();
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSellerNum(0);
        }
    }

}
