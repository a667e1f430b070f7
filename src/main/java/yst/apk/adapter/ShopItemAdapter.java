/*
 * Feeds a RecyclerView with shop entries, each showing an icon from a drawable resource id, a name
 * and an introduction. The adapter keeps the list it was given, not a copy, so callers change that
 * list and then notify the adapter to update rows. Taps are forwarded to an optional listener
 * along with the tapped bean and its position.
 */
package yst.apk.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.dianpu.ShopItemBean;

public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopItemBean> datas;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ShopItemBean bean, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopItemAdapter(Context context, List<ShopItemBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tvName;
        TextView tvIntroduce;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            tvIntroduce = (TextView) itemView.findViewById(R.id.introduce);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Inflated against the parent with attachToRoot false, so RecyclerView adds the view
        // itself while the parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shop_item, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getImg is used as a drawable resource id.
        holder.img.setImageDrawable(mContext.getResources().getDrawable(datas.get(position).getImg()));
        holder.tvName.setText(datas.get(position).getName());
        holder.tvIntroduce.setText(datas.get(position).getIntroduce());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the value captured when this row was bound.
                    onItemClickListener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // datas must not be null, because the constructor stores it without a check.
        return datas.size();
    }
}
