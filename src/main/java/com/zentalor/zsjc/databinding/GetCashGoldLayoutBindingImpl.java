/*
 * Builds the concrete binding for the cash-and-gold layout. mapBindings walks the view tree and
 * fills an array, and the static id table says which view goes into which slot. The private
 * constructor then hands those slots to the parent's constructor in the order that constructor
 * expects. No variables or expressions are bound, so the dirty-flag methods only set or clear one
 * value and executeBindings writes nothing to the views.
 */
package com.zentalor.zsjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GetCashGoldLayoutBindingImpl extends GetCashGoldLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, and the nine ids here take slots 1 to 9. Together they explain
        // the size of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364357, 1);
        sViewsWithIds.put(2131364111, 2);
        sViewsWithIds.put(2131364110, 3);
        sViewsWithIds.put(2131362592, 4);
        sViewsWithIds.put(2131362585, 5);
        sViewsWithIds.put(2131365011, 6);
        sViewsWithIds.put(2131365010, 7);
        sViewsWithIds.put(2131363743, 8);
        sViewsWithIds.put(2131363750, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GetCashGoldLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus one for each of the nine mapped ids; a smaller size
        // would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GetCashGoldLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, slot 5 goes to ivCashIcon and slot 4 to
        // ivGoldIcon, so any change to the id table must be mirrored here. A localFieldCount of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalnora.pack.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, which lets the
        // binding be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that a first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches invalidateAll and executeBindings, so a flag set or cleared on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every variableId but stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
