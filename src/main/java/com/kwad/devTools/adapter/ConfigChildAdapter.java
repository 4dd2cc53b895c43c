/*
 * Lists the check entries of one expanded config group. Each entry becomes a row from the child
 * layout, showing its title and a succeed or error icon chosen by its success flag. The items list
 * is package-visible and is filled by ConfigAdapter before this adapter is attached to the nested
 * list.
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
import com.kwad.devTools.model.ConfigCheckItem;

import java.util.ArrayList;
import java.util.List;

public final class ConfigChildAdapter extends RecyclerView.Adapter {

    final List<ConfigCheckItem> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigChildViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ksad_item_view_config_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConfigChildViewHolder configHolder = (ConfigChildViewHolder) holder;
        // Null entries are skipped, so the recycled row keeps its previous title and icon.
        ConfigCheckItem item = items.get(position);
        if (item != null) {
            configHolder.title.setText(item.title);
            // A success value of true picks the succeed drawable, and false picks the error
            // drawable.
            configHolder.icon.setImageDrawable(ContextCompat.getDrawable(configHolder.context,
                    item.success ? R.drawable.ksad_icon_succeed : R.drawable.ksad_icon_error));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ConfigChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * The context is taken from the row's view, so drawable lookups during binding need no
         * reference back to the adapter.
         */
        final Context context;
        final TextView title;
        final ImageView icon;

        public ConfigChildViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            title = itemView.findViewById(R.id.ksad_tv_title);
            icon = itemView.findViewById(R.id.ksad_iv_state);
        }
    }
}
