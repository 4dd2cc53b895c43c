/*
 * Concrete binding for the five-view hot-text row, with a RelativeLayout root and no variables.
 * The public constructor lets mapBindings fill a six-slot array keyed by sViewsWithIds and passes
 * the typed slots up to the base fields. mDirtyFlags is the only state: it is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHotText2BindingImpl extends ItemHotText2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Passed to mapBindings as null, so no included-layout mapping is done.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5 go to views by id; index 0 is kept for the root.
        sViewsWithIds.put(2131362546, 1);
        sViewsWithIds.put(2131363761, 2);
        sViewsWithIds.put(2131364313, 3);
        sViewsWithIds.put(2131364317, 4);
        sViewsWithIds.put(2131364305, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Every bit is set at first, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHotText2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHotText2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters, so slot 5 feeds textRedPac1 while
        // slots 3 and 4 feed textTitle and textTotal; changing the order misassigns those fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a pass.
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
        // Accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
