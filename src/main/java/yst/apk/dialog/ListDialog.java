/*
 * Shows a popup list of ListDialogHelper items inside a refresh layout, anchored to the top right
 * of the screen. Callers configure data, adapter, row binding, item clicks, background color and
 * position through setters or the show overloads, and onCreate applies them when the dialog is
 * first shown. Rows are bound by the inner Adapter, either by writing item.getData() into R.id.tv
 * or by delegating to a BindData. Refresh and load-more are switched off, and the dialog's own
 * listener methods are empty.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.databinding.DialogListBinding;
import yst.apk.utils.ListDialogHelper;

/**
 * 列表时候的弹出框
 */
public class ListDialog extends Dialog implements OnLoadMoreListener, OnRefreshListener {
    private DialogListBinding dataBinding;
    private BaseQuickAdapter<ListDialogHelper, BaseViewHolder> adapter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    private List<ListDialogHelper> datas;
    private Window window;
    private WindowManager.LayoutParams attributes;
    private int xIndex = 0;
    private int yIndex = 0;
    private int mWidth;
    private int backgroundColor = R.color.black4;
    private BindData bindData;

    public ListDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        adapter = new Adapter(R.layout.dialog_list_item);
        datas = new ArrayList<>();
        window = this.getWindow();
        attributes = window.getAttributes();
        // Default width is two thirds of the screen, truncated first: 1080 / 3 = 360, times 2 =
        // 720 pixels.
        mWidth = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() / 3 * 2;
    }

    /**
     * layoutId replaces the default row layout; with no BindData that layout still needs a
     * TextView with id tv.
     */
    public ListDialog(@NonNull Context context, @NonNull int layoutId) {
        super(context, R.style.dialog_custom);
        adapter = new Adapter(layoutId);
        datas = new ArrayList<>();
        window = this.getWindow();
        attributes = window.getAttributes();
        mWidth = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() / 3 * 2;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBindData(BindData bindData){
        this.bindData=bindData;
    }

    /**
     * A replacement adapter is used in place of the inner Adapter, so BindData no longer applies;
     * it must be set before the first show to be bound.
     */
    public void setAdapter(BaseQuickAdapter<ListDialogHelper, BaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    public void setDatas(List<ListDialogHelper> datas) {
        this.datas = datas;
    }

    /**
     * The offset is copied into the window only in onCreate, which Dialog runs on the first show.
     */
    public void show(int yIndex) {
        this.yIndex = yIndex;
        this.show();
    }

    public void show(int xIndex, int yIndex, int mWidth) {
        this.xIndex = xIndex;
        this.yIndex = yIndex;
        this.mWidth = mWidth;
        this.show();
    }


    /**
     * Takes a color resource id, resolved with getColor in onCreate, not a packed color value.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_list, null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.layout.setBackgroundColor(getContext().getResources().getColor(backgroundColor));
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).build());
        // The click listener reaches the adapter only if set before onCreate runs.
        if (onItemClickListener != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
        dataBinding.setAdapter(adapter);
        dataBinding.setOnLoadMoreListener(this);
        dataBinding.setOnRefreshListener(this);
        dataBinding.smartLayout.setEnableLoadMore(false);
        dataBinding.smartLayout.setEnableRefresh(false);
        // The list from setDatas is appended to whatever the adapter already holds.
        adapter.addData(datas);
        //设置窗口的属性
        attributes.gravity = Gravity.RIGHT | Gravity.TOP;
        // With RIGHT and TOP gravity, x is measured in from the right edge and y down from the top
        // edge.
        attributes.y = yIndex;
        attributes.x = xIndex;
        attributes.width = mWidth;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
    }

    private class Adapter extends BaseQuickAdapter<ListDialogHelper, BaseViewHolder> {

        public Adapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListDialogHelper item) {
            // A BindData, when set, takes over binding of the whole row; otherwise only the tv
            // text is filled.
            if(bindData==null){
                helper.setText(R.id.tv, item.getData());
            }else{
                bindData.bind(helper,item);
            }

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Lets a caller bind a row its own way, for layouts passed to the second constructor.
     */
    public interface BindData{
        void bind(BaseViewHolder helper, ListDialogHelper item);
    }
}
