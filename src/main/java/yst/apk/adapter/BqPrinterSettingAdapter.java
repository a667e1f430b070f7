/*
 * Drives a recycler list of label-printer fields in which each BqPrinterField's type picks the row
 * kind. Type -1 gives a header row that shows only a title, and any other type gives a toggle row
 * with a title, a switch icon and a divider. Tapping a toggle row's switch hands the field to the
 * registered listener and then redraws the switch from the field's check flag. The adapter never
 * changes that flag itself, so the switch only moves if the listener or other code updates it.
 * Dividers show only between two consecutive toggle rows.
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
import yst.apk.javabean.wode.BqPrinterField;
import yst.apk.utils.OnItemClickListener;

/**
 * 标签打印设置
 */

public class BqPrinterSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied. getItemCount treats null as empty, and the other methods index
     * into the list only for positions below that count.
     */
    private List<BqPrinterField> bqPrinterFields;
    private Context mContext;
    private OnItemClickListener<BqPrinterField> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<BqPrinterField> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BqPrinterSettingAdapter(List<BqPrinterField> bqPrinterFields, Context mContext) {
        this.bqPrinterFields = bqPrinterFields;
        this.mContext = mContext;
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so -1 marks header rows and every other value
        // selects the toggle layout.
        if (viewType != -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_son, parent, false);
            return new SonHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_parent, parent, false);
            return new FatherHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) != -1) {
            final SonHolder sonHolder = (SonHolder) holder;
            sonHolder.tv.setText(bqPrinterFields.get(position).getValue());
            initState(position, sonHolder);
            // For five items, position 4 always hides its divider; position 2 hides it when
            // position 3 is a header and shows it when position 3 is another toggle row.
            if (position >= getItemCount() - 1) {            //最后一项隐藏分割线
                sonHolder.line.setVisibility(View.GONE);
            } else {
                int typi = getItemViewType(position + 1);
                if (typi != -1) {
                    sonHolder.line.setVisibility(View.VISIBLE);
                } else {
                    sonHolder.line.setVisibility(View.GONE);
                }
            }
            // The listener is replaced on every bind, so a recycled holder always reports the
            // position it was last bound to, not the one it was first created for.
            sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bqPrinterFields.get(position));
                    }
                    // Reapplies the selected state right after the callback so a flag change made
                    // by the listener shows at once without a full data refresh.
                    initState(position, sonHolder);
                }
            });
        } else {
            FatherHolder fatherHolder = (FatherHolder) holder;
            fatherHolder.tv.setText(bqPrinterFields.get(position).getValue());
        }
    }

    /**
     * The icon's selected state simply mirrors the field's check flag; whatever drawable the
     * layout assigns decides how the two states look.
     */
    private void initState(int position, SonHolder sonHolder) {
        sonHolder.iv.setSelected(bqPrinterFields.get(position).isCheck());
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows must return -1 here, because both onCreateViewHolder and onBindViewHolder
        // branch on that value.
        return bqPrinterFields.get(position).getType();
    }


    //数据个数
    @Override
    public int getItemCount() {
        return bqPrinterFields == null ? 0 : bqPrinterFields.size();
    }

    //子布局的ViewHodler
    class SonHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        View line;

        public SonHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.title);
            iv = (ImageView) itemView.findViewById(R.id.iv_switch);
            line = itemView.findViewById(R.id.line);
        }
    }

    //父布局的ViewHodler
    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public FatherHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.configurable_title);
        }
    }
}
