/*
 * Shows a list in which each row has a title and a selected or unselected icon taken from the
 * item's selected flag. A tap changes no flag; it passes the tapped SelectItem to the public
 * listener, which decides what to update. Rows reuse the config row layout, and setItems replaces
 * the list only when the input is non-empty.
 */
package com.kwad.devTools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.R;
import com.kwad.devTools.model.SelectItem;

import java.util.ArrayList;
import java.util.List;

public final class SelectAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {

        void onItemClick(SelectItem item);
    }

    private Context context;

    private List<SelectItem> items = new ArrayList<>();

    public OnItemClickListener listener;

    public SelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor read by the click lambda. The listener is looked up at click time, so a
     * listener assigned after binding is still reached.
     */
    public static OnItemClickListener getListener(SelectAdapter adapter) {
        return adapter.listener;
    }

    public void setItems(List<SelectItem> items) {
        // Null or empty input keeps the previous items, and no change notification is sent here.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder(
                LayoutInflater.from(context).inflate(R.layout.ksad_item_view_config, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectViewHolder viewHolder = (SelectViewHolder) holder;
        SelectItem item = items.get(position);
        viewHolder.titleText.setText(item.title);
        // A selected value of true picks the selected icon and false the unselected one; the icon
        // is set on every bind because rows are recycled.
        viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,
                item.selected ? R.drawable.ksad_icon_selected : R.drawable.ksad_icon_unselected));
        viewHolder.root.setOnClickListener(view -> {
            // When no listener is set, taps are ignored.
            if (getListener(SelectAdapter.this) != null) {
                getListener(SelectAdapter.this).onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SelectViewHolder extends RecyclerView.ViewHolder {

        final View root;

        final TextView titleText;

        final ImageView icon;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            titleText = itemView.findViewById(R.id.ksad_tv_title);
            icon = itemView.findViewById(R.id.ksad_iv_state);
        }
    }
}
