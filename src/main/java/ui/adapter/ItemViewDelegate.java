package ui.adapter;

/**
 * Supplies the layout resource that createView inflates for one view type.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    /** Whether the row at position, holding item, is of this delegate's type. */
    boolean isForViewType(T item, int position);

    /** Binds the row's view (holder.itemView) to item. */
    void convert(ViewHolder holder, T item, int position);
}
