/*
 * Static data-binding adapters that let layout XML attach a text watcher, layout manager, adapter,
 * item decoration and refresh or load-more listeners. Each passes the bound value straight to the
 * view, and all but the text watcher skip null values.
 */
package com.yalantis.ucrop.utils;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextWatcher;
import android.widget.EditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DataBindingUtils {

    @BindingAdapter("addTextWatcher")
    public static void addTextWatcher(EditText editText, TextWatcher textWatcher) {
        // This adds rather than replaces, so each rebinding with a watcher attaches one more
        // alongside the earlier ones.
        editText.addTextChangedListener(textWatcher);
    }

    @BindingAdapter("setRecyclerLayoutManager")
    public static void setRecyclerLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // A null binding leaves any manager already set in place instead of clearing it.
        if (layoutManager == null) return;
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("setRecyclerAdapter")
    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Null is ignored, so an adapter set earlier stays attached.
        if (adapter == null) return;
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setOnRefreshListener")
    public static void setOnRefreshListener(SmartRefreshLayout smartRefreshLayout, OnRefreshListener listener) {
        // A null listener is skipped, so a previously set refresh listener is kept.
        if (listener == null) return;
        smartRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter("setOnLoadListener")
    public static void setOnLoadListener(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener listener) {
        // Null skips the call, keeping any load-more listener already set.
        if (listener == null) return;
        smartRefreshLayout.setOnLoadMoreListener(listener);
    }

    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView,RecyclerView.ItemDecoration decoration){
        // Decorations accumulate, so every non-null rebinding adds another one to the list.
        if (decoration==null) return;
        recyclerView.addItemDecoration(decoration);
    }
}
