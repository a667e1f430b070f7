/*
 * Shows spec rows in a dialog, each with a price and an editable quantity that the user can type
 * into or change with add and subtract buttons. Typed text is written back into that row's bean by
 * a TextWatcher kept in the EditText tag. Button clicks change the bean directly and then rebind
 * every row, so the field and its visibility show the new count.
 */
package yst.apk.adapter.dianpu;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.utils.Utils;

public class GuiGeDialogAdapter extends BaseQuickAdapter<SSpGoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    public GuiGeDialogAdapter() {
        super(R.layout.guige_diaog_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SSpGoodsBean bean) {
        TextView tv_guige = baseViewHolder.getView(R.id.tv_guige);
        TextView tv_price = baseViewHolder.getView(R.id.tv_price);
        EditText tv_num = baseViewHolder.getView(R.id.tv_num);
        ImageView img_sub = baseViewHolder.getView(R.id.img_sub);
        tv_guige.setText(Utils.getContent(bean.getGuige()));
        tv_price.setText(Utils.getContent(bean.getTempPrice()));
        // The watcher from the view's previous bind is detached first; otherwise the setText below
        // would write this row's quantity into the bean the recycled view showed before.
        if (tv_num.getTag() != null) {
            tv_num.removeTextChangedListener((TextWatcher) tv_num.getTag());
        }
        baseViewHolder.addOnClickListener(R.id.img_add);
        baseViewHolder.addOnClickListener(R.id.img_sub);
        // A whole count is shown without decimals, so 3.0 displays as 3 while 2.5 stays 2.5.
        if (bean.getTempSellerNum() == (int) bean.getTempSellerNum()) {
            tv_num.setText(Utils.getContent(((int) bean.getTempSellerNum())));
        } else {
            tv_num.setText(Utils.getContent(bean.getTempSellerNum()));
        }
        // At zero the subtract button and the field are hidden, so a row starts from the add
        // button alone.
        if (bean.getTempSellerNum() != 0) {
            img_sub.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.VISIBLE);
        } else {
            img_sub.setVisibility(View.INVISIBLE);
            tv_num.setVisibility(View.INVISIBLE);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Text that does not parse is ignored, so the bean keeps its last valid count.
                    Float du = Float.parseFloat(Utils.getContentZ(editable.toString()));
                    bean.setTempSellerNum(du);
                } catch (Exception e) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // The watcher is attached only after setText, so binding itself does not fire it; the tag
        // lets the next bind find and remove it.
        tv_num.setTag(textWatcher);
        tv_num.addTextChangedListener(textWatcher);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SSpGoodsBean bean = getData().get(i);
        switch (view.getId()) {
            case R.id.img_add:
                bean.setTempSellerNum(bean.getTempSellerNum() + 1);
                break;
            case R.id.img_sub:
                bean.setTempSellerNum(bean.getTempSellerNum() - 1);
                break;
        }
        // Rebinding all rows refreshes both the shown count and the zero-count visibility for the
        // changed bean.
        notifyDataSetChanged();
    }
}
