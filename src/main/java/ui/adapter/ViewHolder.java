/*
 * Carries one row's view, context, position and layout ID, and sets itself as the view's tag so a
 * recycled view leads back to its holder.
 */
package ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: 项目承载类
 */
public class ViewHolder {

    public SparseArray<View> views;

    public View itemView;

    public int position;

    public Context context;

    public int layoutId;

    public View getItemView() {
        return itemView;
    }

    public ViewHolder(Context context, View itemView, ViewGroup parent,
                      int position){
        this.context = context;
        this.itemView = itemView;
        this.position = position;
        this.views = new SparseArray<>();
        itemView.setTag(this);
    }

}
