/*
 * Binds a list of strings to RecyclerView rows using the platform simple_list_item_1 layout, and
 * passes the text of a tapped row to an optional listener. The list is held by reference, so the
 * caller changes it and notifies the adapter itself.
 */
package yst.apk.adapter.dianpu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import yst.apk.utils.OnItemClickListener;

/**
 * The texts of one kind of SMS template, one a row; a tapped row is handed to the listener.
 */
public class MessageSendSelectAdapter extends RecyclerView.Adapter<MessageSendSelectAdapter.ViewHolder> {

    private final Context context;
    private final List<String> texts;
    /**
     * May be null or set after binding. The click lambda reads the field at click time, so a
     * listener set later still receives taps.
     */
    private OnItemClickListener<String> listener;

    public MessageSendSelectAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String text = texts.get(position);
        holder.text.setText(text);
        // The text is captured at bind time; when a recycled row is bound again, its click
        // listener is replaced with one for the new text.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id inside simple_list_item_1.
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
