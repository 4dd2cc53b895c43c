/*
 * mapBindings walks the inflated tree once and fills an array of views, which the constructor
 * casts into the base class fields. With no variables to bind, the dirty flag only records that a
 * rebind was requested, and executeBindings clears it.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

/**
 * Binding for item_search_result, a layout without variables: it only exposes the views found by id.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is told to fill 5 slots.
        sViewsWithIds.put(R.id.red_tv, 1);
        sViewsWithIds.put(R.id.video_img, 2);
        sViewsWithIds.put(R.id.video_tips, 3);
        sViewsWithIds.put(R.id.video_title, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, and invalidateAll sets it to 1. hasPendingBindings reports any non-zero value
     * as pending until executeBindings sets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyjingfish.formattextview.FormatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
