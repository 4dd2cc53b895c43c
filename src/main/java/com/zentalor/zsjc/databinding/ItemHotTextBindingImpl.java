/*
 * Concrete binding for the six-view hot-text card row, with a ConstraintLayout root and no
 * bindable variables. mapBindings fills a seven-slot array using sViewsWithIds, and the typed
 * slots initialise the base class fields. A single dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it, each under the instance
 * lock. Since nothing is bound, each pass only resets that flag.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;
import com.zhxh.ximageviewlib.RatioImageView;

public class ItemHotTextBindingImpl extends ItemHotTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Passed to mapBindings as null, so no included-layout mapping is done.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card id comes from the R constant and the rest are literals; all six map to slots 1
        // to 6, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.card_bg, 1);
        sViewsWithIds.put(2131362546, 2);
        sViewsWithIds.put(2131363761, 3);
        sViewsWithIds.put(2131364313, 4);
        sViewsWithIds.put(2131364317, 5);
        sViewsWithIds.put(2131364305, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set initially, so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHotTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHotTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor, not the slot numbers: slot 6 becomes textRedPac1
        // and slots 4 and 5 become textTitle and textTotal.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RatioImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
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
            // A pass writes no views and only clears the flag.
            mDirtyFlags = 0;
        }
    }

}
