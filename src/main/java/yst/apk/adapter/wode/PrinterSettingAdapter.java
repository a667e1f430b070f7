/*
 * Shows printer configuration fields in a RecyclerView as section headers and toggle rows.
 * getItemViewType returns PrinterField.getType(), and -1 picks the header layout while any other
 * value picks the toggle layout. Tapping a toggle's switch flips that field's check flag in the
 * shared list and redraws only that switch's selected state, with no notify call. The list is held
 * by reference, so the caller reads toggled values straight from it.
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
import yst.apk.javabean.wode.PrinterField;
import yst.apk.utils.OnItemClickListener;

public class PrinterSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list; toggles write their check flags into these same objects.
     */
    private List<PrinterField> printerFields;
    private Context mContext;
    private OnItemClickListener<PrinterField> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<PrinterField> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PrinterSettingAdapter(List<PrinterField> printerFields, Context context) {
        this.printerFields = printerFields;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // -1 is the header type; every other type value shares the son layout.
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
        // The holder's class matches getItemViewType, because onCreateViewHolder was chosen by the
        // same type, so the casts below hold.
        if (getItemViewType(position) == -1) {
            FatherHolder fatherHolder = (FatherHolder) holder;
            fatherHolder.tv.setText(printerFields.get(position).getValue());
        } else {
            final SonHolder sonHolder = (SonHolder) holder;
            sonHolder.tv.setText(printerFields.get(position).getValue());
            // Applied on every bind so a recycled switch shows this field's flag, not the previous
            // one's.
            initState(position, sonHolder);
            // A divider shows only when the next item is another toggle row. For types [-1, 0, 0,
            // -1, 0], position 1 shows a line, position 2 hides it because a header follows, and
            // position 4 hides it because it is last.
            if (position >= getItemCount() - 1) {
                sonHolder.line.setVisibility(View.GONE);
            } else {
                if (getItemViewType(position + 1) != -1) {
                    sonHolder.line.setVisibility(View.VISIBLE);
                } else {
                    sonHolder.line.setVisibility(View.GONE);
                }
            }
            // The listener captures this bind's position and is replaced whenever the holder is
            // bound again.
            sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isCheck = printerFields.get(position).isCheck();
                    // The flag is changed on the list item itself, so the new value persists when
                    // the row scrolls away and back.
                    printerFields.get(position).setCheck(!isCheck);
                    // Redraws just this switch instead of notifying the adapter, so other rows are
                    // untouched.
                    initState(position, sonHolder);
                }
            });
        }
    }

    private void initState(int position, SonHolder holder) {
        // The switch shows on or off through its selected state, which mirrors the field's check
        // flag.
        holder.iv.setSelected(printerFields.get(position).isCheck());
    }

    @Override
    public int getItemViewType(int position) {
        // Each field's type must be -1 for a header; all other values are treated as toggle rows.
        return printerFields.get(position).getType();
    }

    @Override
    public int getItemCount() {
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
            line = (View) itemView.findViewById(R.id.line);
        }
    }
}
