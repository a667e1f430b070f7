/*
 * Shows TmPrinterField settings in a RecyclerView as section headers (type -1) and toggle rows
 * (any other type), with the same layouts as the other printer settings list. Unlike that list,
 * tapping a switch does not change the flag itself. It passes the field to the OnItemClickListener
 * and then redraws the switch from the field's check flag, so the listener has to change the flag.
 * With no listener set, a tap leaves both the flag and the switch as they were.
 */
package yst.apk.adapter.wode;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.wode.TmPrinterField;
import yst.apk.utils.OnItemClickListener;

public class PrinterTmSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TmPrinterField> printerFields;
    private Context mContext;
    /**
     * Optional; when set, it is the only code that changes a field's check flag on a tap.
     */
    private OnItemClickListener<TmPrinterField> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<TmPrinterField> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PrinterTmSettingAdapter(List<TmPrinterField> printerFields, Context context) {
        this.printerFields = printerFields;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // -1 is the header type reported by getItemViewType; every other value gets the toggle
        // layout.
        if (viewType == -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_parent, parent, false);
            holder = new FatherHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_son, parent, false);
            holder = new SonHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binds only the title for headers; header rows have no switch or divider.
        if (getItemViewType(position) == -1) {
            FatherHolder fatherHolder = (FatherHolder) holder;
            fatherHolder.tv.setText(printerFields.get(position).getValue());
        } else {
            final SonHolder sonHolder = (SonHolder) holder;
            sonHolder.tv.setText(printerFields.get(position).getValue());
            // Reapplied on each bind so a recycled switch matches this field's flag.
            initState(position, sonHolder);
            // The divider is hidden on the last item and before a header. For types [-1, 3, -1, 3,
            // 3], position 1 hides it, position 3 shows it and position 4 hides it.
            if (position >= getItemCount() - 1) {
                sonHolder.line.setVisibility(View.GONE);
            } else {
                if (getItemViewType(position + 1) != -1) {
                    sonHolder.line.setVisibility(View.VISIBLE);
                } else {
                    sonHolder.line.setVisibility(View.GONE);
                }
            }
            sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing but re-read the unchanged flag.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(printerFields.get(position));
                    }
                    // Runs after the listener so the switch shows whatever flag the listener left,
                    // in the same click.
                    initState(position, sonHolder);
                }
            });
        }
    }

    private void initState(int position, SonHolder holder) {
        // The switch's selected state mirrors the field's check flag.
        holder.iv.setSelected(printerFields.get(position).isCheck());
    }

    @Override
    public int getItemViewType(int position) {
        return printerFields.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return printerFields == null ? 0 : printerFields.size();
    }

    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tv;//第一父级

        public FatherHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.configurable_title);
        }
    }

    class SonHolder extends RecyclerView.ViewHolder {
        TextView tv;//可配置项
        ImageView iv;
        View line;

        public SonHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.title);
            iv = (ImageView) itemView.findViewById(R.id.iv_switch);
            line = itemView.findViewById(R.id.line);
        }
    }
}
