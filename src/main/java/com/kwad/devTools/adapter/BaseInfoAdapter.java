/*
 * Shows a list of title and content text pairs in a RecyclerView. Callers fill the public items
 * list, each row inflates the base info layout, and binding copies an item's title and content
 * into the row's two text views.
 */
package com.kwad.devTools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.R;
import com.kwad.devTools.model.BaseInfoItem;

import java.util.ArrayList;
import java.util.List;

public final class BaseInfoAdapter extends RecyclerView.Adapter {

    public final List<BaseInfoItem> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseInfoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ksad_item_view_base_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseInfoViewHolder viewHolder = (BaseInfoViewHolder) holder;
        // A null entry in items is skipped, so the row keeps whatever text it showed when it was
        // last bound to another item.
        BaseInfoItem item = items.get(position);
        if (item != null) {
            viewHolder.title.setText(item.title);
            viewHolder.content.setText(item.content);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BaseInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per inflated row and reused on every rebind.
         */
        final TextView title;
        final TextView content;

        public BaseInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ksad_tv_title);
            content = itemView.findViewById(R.id.ksad_tv_content);
        }
    }
}
