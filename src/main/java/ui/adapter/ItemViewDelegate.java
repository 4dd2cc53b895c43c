package ui.adapter;

/**
 * Supplies the layout resource that createView inflates for one view type.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();
}
