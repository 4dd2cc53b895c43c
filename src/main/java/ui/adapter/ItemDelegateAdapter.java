/*
 * Backs a list with rows drawn by per-type delegates, kept in a map from view type to delegate.
 * getView finds the row's type, inflates a fresh row only when no recycled view is passed, then
 * hands the row's holder and item to that delegate to bind. With no data it still reports a single
 * row of type 0.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

import java.util.List;

/**
 * @Description: 代理元素
 */
public class ItemDelegateAdapter<T> {

    public Context context;
    public List<T> data;
    /** View type -> the delegate that makes and binds the rows of that type. */
    public SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();


    /**
     * Inflates without attaching; the ViewHolder constructor tags the view with its holder, which
     * getView reads back via getTag.
     */
    public View createView(ItemViewDelegate<T> delegate, ViewGroup viewGroup) {
        int layoutId = delegate.getItemViewLayoutId();
        View convertView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        ViewHolder holder = new ViewHolder(context, convertView, viewGroup, -1);
        holder.layoutId = layoutId;
        setListener(holder, holder.getItemView());
        return convertView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The no-data row (type 0) is bound with no item.
        T item = hasData() ? data.get(position) : null;
        ItemViewDelegate<T> delegate = getDelegates().get(getItemViewType(position));
        if (convertView == null) {
            convertView = createView(delegate, parent);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        delegate.convert(holder, item, position);
        return convertView;
    }

    public void setListener(final ViewHolder viewHolder, final View convertView) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Picks the first delegate, in ascending key order, that accepts the item; returns 0 when none
     * match or there is no data.
     */
    public int getItemViewType(int position) {
        if (!hasData()) {
            return 0;
        }
        T item = data.get(position);
        SparseArrayCompat<ItemViewDelegate<T>> delegates = getDelegates();
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return getViewType(delegates, i);
            }
        }
        return 0;
    }

    /**
     * Unlike getCount, reports 0 rather than 1 when the list is empty or null.
     */
    public int getItemCount() {
        return data==null ? 0 : data.size();
    }

    public final boolean hasData(){
        return data != null && !data.isEmpty();
    }

    /**
     * Returns 1 on empty or null data so the single type-0 row still shows.
     */
    public int getCount() {
        if (hasData()) {
            return data.size();
        }
        return 1;
    }

    //获得所有View
    public SparseArrayCompat<View> getAllTypeViews(ViewGroup viewGroup) {
        // Inflates one fresh view per registered delegate, keyed by the same view type that
        // getItemViewType returns.
        SparseArrayCompat<ItemViewDelegate<T>> delegates = getDelegates();
        int size = delegates.size();
        SparseArrayCompat<View> viewArray = new SparseArrayCompat<View>();
        for (int i = 0; i < size; i++) {
            ItemViewDelegate<T> d = delegates.valueAt(i);
            View view = createView(d, viewGroup);
            int viewType = getViewType(delegates, i);
            viewArray.put(viewType, view);
        }
        return viewArray;
    }

    // 获取全部部件图
    public SparseArrayCompat<ItemViewDelegate<T>> getDelegates() {
        return delegates;
    }

    /**
     * Index i is a position in the map, not a key; keyAt turns it into the view type.
     */
    public final int getViewType(SparseArrayCompat<ItemViewDelegate<T>> delegates, int i) {
        return delegates.keyAt(i);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    public interface ItemClickListener{
    }
}
