/*
 * Feeds a list of tag strings into a KsFlowLayout and keeps one of them selected. createViewHolder
 * inflates a tag text view with margins, and bindViewHolder sets its text, selected state and
 * colour from selectedIndex. A click moves selectedIndex, tells the OnTagSelectListener, and then
 * fires the layout's data changed listeners, so every tag is bound again with the new selection.
 */
package com.kwad.devTools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kwad.devTools.R;
import com.kwad.devTools.utils.DisplayUtils;
import com.kwad.devTools.widget.KsFlowLayout;

import java.util.List;

public final class FlowTagAdapter extends KsFlowLayout.Adapter {

    public interface OnTagSelectListener {

        void onSelected(int index);
    }

    private Context context;
    private List<String> tags;
    /**
     * Starts at 0, so the first tag shows as selected before any click.
     */
    int selectedIndex = 0;
    public OnTagSelectListener onSelectListener;

    public FlowTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public KsFlowLayout.ViewHolder createViewHolder(ViewGroup parent) {
        TextView view =
                (TextView) LayoutInflater.from(context).inflate(R.layout.ksad_item_view_ad_type, parent, false);
        // The margins are applied to a MarginLayoutParams built from the inflated view's params.
        // Each of the four sides gets the value dp2px returns for 4.
        ViewGroup.MarginLayoutParams params =
                new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        params.setMargins(DisplayUtils.dp2px(context, 4F), DisplayUtils.dp2px(context, 4F),
                DisplayUtils.dp2px(context, 4F), DisplayUtils.dp2px(context, 4F));
        view.setLayoutParams(params);
        return new TagViewHolder(view);
    }

    @Override
    public void bindViewHolder(KsFlowLayout.ViewHolder holder, int position) {
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.tagView.setText(tags.get(position));
        boolean isSelected = selectedIndex == position;
        viewHolder.tagView.setSelected(isSelected);
        viewHolder.tagView.setTextColor(
                ContextCompat.getColor(context, isSelected ? R.color.ksad_white : R.color.ksad_text_black_43));
        viewHolder.tagView.setOnClickListener(view -> {
            // Tapping the tag that is already selected does nothing, so the listener hears only
            // real changes; the position is the one captured when this row was bound.
            if (selectedIndex != position) {
                selectedIndex = position;
                if (onSelectListener != null) {
                    onSelectListener.onSelected(position);
                }
                // let the flow layout redraw the selection state
                for (KsFlowLayout.Adapter.OnDataChangedListener listener : dataChangedListeners) {
                    listener.onDataChanged();
                }
            }
        });
    }

    public final class TagViewHolder extends KsFlowLayout.ViewHolder {
        public final TextView tagView;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.ksad_tv_ad_type);
        }
    }
}
