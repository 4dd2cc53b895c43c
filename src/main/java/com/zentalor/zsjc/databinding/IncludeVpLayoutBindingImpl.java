/*
 * Concrete binding for include_vp_layout that declares no variables or expressions. The
 * constructor maps the tree into a six-slot array, passes slots one to five to the parent's view
 * fields, keeps slot zero as the root, tags the root with this binding and marks itself dirty.
 * executeBindings then only clears the dirty flag, since nothing needs evaluating.
 */
package com.zentalor.zsjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeVpLayoutBindingImpl
    extends IncludeVpLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; container_indicator goes to slot 5, and
     * the other four keys fill slots 1 to 4 the same way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365135, 1);
        sViewsWithIds.put(2131365132, 2);
        sViewsWithIds.put(2131365133, 3);
        sViewsWithIds.put(2131365127, 4);
        sViewsWithIds.put(com.zentalor.zsjc.R.id.container_indicator, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeVpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 for the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeVpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows sViewsWithIds: slot 5 becomes containerIndicator, 4
        // viewpagerBanner, 2 and 3 the two images, 1 vpLayout; changing a value in the table moves
        // a view to another field or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Resets the dirty flag to a single bit and requests a rebind, so one binding pass is
        // scheduled even though there are no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the field's all-ones initial value with the single dirty bit this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the method returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
