/*
 * Holds a row's binding, with the binding's root as the holder's item view.
 */
package com.dalnora.pack.view.databound;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder that keeps the row's binding. */
public class DataBoundViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public DataBoundViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
