/*
 * Lists ad positions, each row showing a position id and an ad type, and a tap opens
 * PosIdDetailActivity with that id. Items are replaced through setItems, and the context given to
 * the constructor is used both to inflate rows and to start the activity.
 */
package com.kwad.devTools.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.PosIdDetailActivity;
import com.kwad.devTools.R;
import com.kwad.devTools.model.PosItem;

import java.util.ArrayList;
import java.util.List;

public final class PosIdAdapter extends RecyclerView.Adapter {

    private final List<PosItem> items = new ArrayList<>();

    private final Context context;

    public PosIdAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor for the adapter's context, used by the row click listener.
     */
    public static Context getContext(PosIdAdapter adapter) {
        return adapter.context;
    }

    public void setItems(List<PosItem> items) {
        // A null or empty list is ignored and the current items stay; this method does not notify
        // the adapter's observers itself.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosIdViewHolder(
                LayoutInflater.from(context).inflate(R.layout.ksad_item_view_pos_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PosIdViewHolder viewHolder = (PosIdViewHolder) holder;
        PosItem posItem = items.get(position);
        // %d formats only integral values, so posId has to be an integer type; a posId of 123
        // shows as "posId: 123".
        viewHolder.posIdText.setText(String.format("posId: %d", posItem.posId));
        viewHolder.typeText.setText(String.format("广告类型：%s", posItem.adType));
        viewHolder.root.setOnClickListener(view -> {
            // A new Intent is built on each click from the posItem captured at bind time, so a
            // recycled row opens the item it currently shows.
            Intent intent = new Intent(getContext(PosIdAdapter.this), PosIdDetailActivity.class);
            intent.putExtra("key_pos_id", posItem.posId);
            getContext(PosIdAdapter.this).startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PosIdViewHolder extends RecyclerView.ViewHolder {

        final TextView posIdText;

        final TextView typeText;

        final View root;

        public PosIdViewHolder(@NonNull View itemView) {
            super(itemView);
            posIdText = itemView.findViewById(R.id.ksad_tv_pos_id);
            typeText = itemView.findViewById(R.id.ksad_tv_ad_type);
            root = itemView;
        }
    }
}
