/*
 * Base RecyclerView holder that keeps the item view and caches child views by id, so repeated
 * getView calls skip findViewById. Subclasses supply setUpView, and the null-guarded setters let
 * binding code pass views that a layout may lack.
 */
package com.dalnora.pack.video.itemholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public  String mFrom;
    protected View mView;
    private SparseArray<View> mArray;

    public abstract void setUpView(T t, int position, RecyclerView.Adapter adapter);


    public BaseViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mArray = new SparseArray<View>();
    }

    /**
     * 获取ResId对应的View，结果会被缓存
     */
    public View getView(int resId) {
        // SparseArray.get cannot tell an absent key from a stored null, so an id the layout lacks
        // is searched again on every call.
        View view = mArray.get(resId);
        if (view == null) {
            view = mView.findViewById(resId);
            mArray.put(resId, view);
        }
        return view;
    }

    /**
     * @param itemView  Item的View
     */
    public BaseViewHolder(View itemView, int itemCount) {
        super(itemView);
        mView = itemView;
        mArray = new SparseArray<View>();
    }

    public void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    /**
     * 设置可见性
     */
    public void setVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }
}
