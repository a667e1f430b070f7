/*
 * Lists shops (MDInfo) through a ShopChooseAdapter bound into the shop_choose_dialog layout. On
 * confirm, it hands the entry the adapter reports to a ShopDialogBack callback. The adapter is
 * created in onCreate, so setData must only be called after the dialog has been created, for
 * example after show(); before that, adapter is still null.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import yst.apk.R;
import yst.apk.adapter.ShopChooseAdapter;
import yst.apk.databinding.ShopChooseDialogBinding;
import yst.apk.javabean.sysbean.MDInfo;

public class ShopChooseDialog extends Dialog implements View.OnClickListener {

    private ShopChooseDialogBinding mBinding;
    private ShopChooseAdapter adapter;
    private Context mContext;

    private ShopDialogBack back;

    /**
     * Leaves back null, so pressing the confirm button only dismisses the dialog.
     */
    public ShopChooseDialog(Context context) {
        this(context, 0, null);
    }

    public ShopChooseDialog(Context context, int themeResId, ShopDialogBack back) {
        super(context, themeResId);
        mContext = context;
        this.back = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent and then set as the whole content view, so the
        // layout's own root defines the dialog body.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.shop_choose_dialog, null, false);
        setContentView(mBinding.getRoot());

        adapter = new ShopChooseAdapter(mContext);
        mBinding.setAdapter(adapter);
        mBinding.sureTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                if (back != null) {
                    // The callback runs before dismiss, and it receives whatever single MDInfo the
                    // adapter returns at that moment.
                    back.backData(adapter.getReturnBeans());
                }
                dismiss();
                break;

        }
    }

    /**
     * Replaces the list rather than appending: old entries are cleared first, then the new ones
     * are added and the list redrawn.
     */
    public void setData(List<MDInfo> beans) {
        adapter.clean();
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
    }


    public interface ShopDialogBack {
        void backData(MDInfo mdInfo);
    }
}
