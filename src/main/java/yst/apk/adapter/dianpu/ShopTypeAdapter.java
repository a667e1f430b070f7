/*
 * Shows shop-type entries (SPGLXMBean) in a RecyclerView, inflating each row through data binding
 * and printing the bean's NAME. A row tap goes to the OnItemClickListener. While edit mode is on,
 * the edit and delete buttons report the bean and its position to OnItemEditOrDeleteListener.
 * setShow flips edit mode and rebinds every row, and addData and clean send their own change
 * notifications, so callers need not notify.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.databinding.ItemAdapterShopTypeBinding;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.Utils;

/**
 * 门店类型adapter
 * 使用BINDING
 */

public class ShopTypeAdapter extends RecyclerView.Adapter<ShopTypeAdapter.ViewHolder> {
    /**
     * Edit mode flag, read in onBindViewHolder to show or hide the edit and delete buttons of each
     * row.
     */
    private boolean isShow = false;
    /**
     * Live backing list, created empty in the constructor and never reassigned.
     */
    private List<SPGLXMBean> beans;
    private Context mContext;
    private OnItemClickListener<SPGLXMBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<SPGLXMBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopTypeAdapter(Context mContext) {
        this.mContext = mContext;
        beans = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the layout root's parameters are applied.
        final ItemAdapterShopTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_adapter_shop_type, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SPGLXMBean bean = beans.get(position);
        holder.getDataBinding().tv.setText(Utils.getContent(bean.getNAME()));
        // A fresh listener is set on every bind, so a recycled row reports the bean it now shows
        // rather than the one it was first made for.
        holder.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
        // Both branches set visibility, because a recycled row may still carry the state of its
        // previous bind.
        if (isShow) {
            holder.getDataBinding().editTv.setVisibility(View.VISIBLE);
            holder.getDataBinding().deleteTv.setVisibility(View.VISIBLE);
            holder.getDataBinding().editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEditOrDeleteListener != null) {
                        // The position passed is the one captured when the row was bound.
                        onItemEditOrDeleteListener.itemEdit(bean, position);
                    }
                }
            });
            holder.getDataBinding().deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEditOrDeleteListener != null) {
                        onItemEditOrDeleteListener.itemDelete(bean, position);
                    }
                }
            });
        } else {
            holder.getDataBinding().editTv.setVisibility(View.GONE);
            holder.getDataBinding().deleteTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAdapterShopTypeBinding dataBinding;

        public ItemAdapterShopTypeBinding getDataBinding() {
            return dataBinding;
        }

        public ViewHolder(ItemAdapterShopTypeBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }

    private OnItemEditOrDeleteListener onItemEditOrDeleteListener;

    public void setOnItemEditOrDeleteListener(OnItemEditOrDeleteListener onItemEditOrDeleteListener) {
        this.onItemEditOrDeleteListener = onItemEditOrDeleteListener;
    }

    public interface OnItemEditOrDeleteListener {
        void itemEdit(SPGLXMBean bean, int position);

        void itemDelete(SPGLXMBean bean, int position);
    }


    /**
     * Redraws the whole list so every visible row picks up the new button visibility.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public <T extends SPGLXMBean> void addData(List<T> list) {
        if (list != null) {
            beans.addAll(list);
            // The difference is the size before adding. Zero means the list was empty, so a full
            // refresh is sent; otherwise only the new range is announced. Example: 5 rows plus 3
            // new gives size 8, so items 5 to 7 are reported as inserted.
            if (beans.size() - list.size() <= 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(beans.size() - list.size(), list.size());
            }
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list; changing it directly bypasses the change notifications.
     */
    public List<SPGLXMBean> getBeans() {
        return beans;
    }
}
