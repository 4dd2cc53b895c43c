/*
 * Concrete binding for a history row layout that binds no variables. The public constructor asks
 * ViewDataBinding.mapBindings to walk the inflated root into a ten-slot array, placing each
 * id-bearing view at the index given by sViewsWithIds. It then passes the typed slots to the
 * superclass fields. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.formattextview.FormatTextView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    /**
     * Passed to mapBindings as null, so no included-layout mapping takes place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is kept for the root, so
     * indices run 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364310, 1);
        sViewsWithIds.put(2131365071, 2);
        sViewsWithIds.put(2131365082, 3);
        sViewsWithIds.put(2131365081, 4);
        sViewsWithIds.put(2131365069, 5);
        sViewsWithIds.put(2131364065, 6);
        sViewsWithIds.put(2131365099, 7);
        sViewsWithIds.put(2131364071, 8);
        sViewsWithIds.put(2131361998, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the constructor
     * then narrows it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root at slot 0 plus the nine mapped views; it must exceed
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameter list, not the index order, so slot 9
        // becomes the first view argument; reordering these casts assigns views to the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (FormatTextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns true for every id without keeping the value, because this class holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to react to.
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
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

}
