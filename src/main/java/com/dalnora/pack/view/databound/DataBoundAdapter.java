/*
 * Inflates every row from one data-binding layout, keeps the binding in the holder, and leaves
 * filling the row to the subclass. After bindItem, it applies pending bindings at once.
 */
package com.dalnora.pack.view.databound;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are one data-binding layout; subclasses fill a row in bindItem.
 */
public abstract class DataBoundAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<B>> {
    private final int mLayoutId;

    public DataBoundAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public DataBoundViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<B> holder, int position) {
        bindItem(holder, position);
        // Applies the values at once rather than on the next frame, so the row is measured with
        // its new content.
        holder.binding.executePendingBindings();
    }

    public abstract void bindItem(DataBoundViewHolder<B> holder, int position);
}
