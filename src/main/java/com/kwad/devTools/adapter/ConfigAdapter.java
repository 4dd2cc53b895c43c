/*
 * Renders a two-level checklist from the public items list, which mixes group entries and check
 * entries; getItemViewType routes each entry to a holder, and each holder's bind fills the shared
 * config row layout. A group row shows an arrow and, when expanded, a nested RecyclerView fed by a
 * new ConfigChildAdapter that holds the group's children. Tapping a group flips its expanded flag
 * and rebinds the whole list, so the expand state lives in the model objects rather than in the
 * views.
 */
package com.kwad.devTools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.devTools.R;
import com.kwad.devTools.model.ConfigCheckItem;
import com.kwad.devTools.model.ConfigGroupItem;
import com.kwad.devTools.model.ConfigItem;

import java.util.ArrayList;
import java.util.List;

public final class ConfigAdapter extends RecyclerView.Adapter {

    public final List<ConfigItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each item: the value 1 selects the group holder below, and any
        // other value selects the plain check holder.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same layout and differ only in which holder class reads it, so
        // group rows and check rows share the title, icon and nested list views.
        if (viewType == 1) {
            return new GroupViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.ksad_item_view_config, parent, false));
        } else {
            return new ItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.ksad_item_view_config, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates extends BaseConfigViewHolder.
        BaseConfigViewHolder viewHolder = (BaseConfigViewHolder) holder;
        ConfigItem item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static, so subclasses can call the adapter's notifyDataSetChanged.
     */
    public abstract class BaseConfigViewHolder extends RecyclerView.ViewHolder {

        protected final Context context;
        protected final TextView title;
        protected final ImageView icon;
        protected final RecyclerView list;

        public BaseConfigViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            title = itemView.findViewById(R.id.ksad_tv_title);
            icon = itemView.findViewById(R.id.ksad_iv_state);
            list = itemView.findViewById(R.id.ksad_rv_list);
        }

        public abstract void bind(ConfigItem item);
    }

    public final class ItemViewHolder extends BaseConfigViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ConfigItem item) {
            // An item of any other type leaves the row as it was last bound.
            if (item instanceof ConfigCheckItem) {
                ConfigCheckItem childItem = (ConfigCheckItem) item;
                title.setText(childItem.title);
                icon.setImageDrawable(ContextCompat.getDrawable(context,
                        childItem.success ? R.drawable.ksad_icon_succeed : R.drawable.ksad_icon_error));
            }
        }
    }

    public final class GroupViewHolder extends BaseConfigViewHolder {

        private final LinearLayout container;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ksad_ll_item_container);
        }

        @Override
        public void bind(ConfigItem item) {
            if (item instanceof ConfigGroupItem) {
                ConfigGroupItem groupItem = (ConfigGroupItem) item;
                title.setText(groupItem.title);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ksad_icon_arrow));
                // Expanded groups turn the arrow 180 degrees and show the nested list; collapsed
                // ones reset the rotation to 0 and hide it, because a recycled row may carry
                // either state.
                if (groupItem.expanded) {
                    icon.setRotation(180F);
                    ConfigChildAdapter childAdapter = new ConfigChildAdapter();
                    List<ConfigCheckItem> childList = groupItem.children;
                    // A null or empty children list leaves the new child adapter empty, so the
                    // nested list shows no rows.
                    if (childList != null && childList.size() > 0) {
                        childAdapter.items.clear();
                        childAdapter.items.addAll(childList);
                    }
                    list.setAdapter(childAdapter);
                    list.setVisibility(View.VISIBLE);
                } else {
                    icon.setRotation(0F);
                    list.setVisibility(View.GONE);
                }
                // notifyDataSetChanged rebinds every row, which runs the branch above again for
                // this group with its flipped flag; the listener is replaced on each bind so it
                // always refers to the current group.
                container.setOnClickListener(view -> {
                    groupItem.expanded = !groupItem.expanded;
                    notifyDataSetChanged();
                });
            }
        }
    }
}
