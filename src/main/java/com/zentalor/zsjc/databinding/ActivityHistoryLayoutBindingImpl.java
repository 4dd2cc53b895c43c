/*
 * Concrete data binding for the history list layout, with no variables and no observed fields.
 * Static tables map seven view ids to slots 1 through 7, and slot 0 holds the root
 * ConstraintLayout. mapBindings fills an eight-slot array from the root, and the constructor casts
 * each slot into the superclass fields. A long dirty bitmask tracks pending work: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings tests it, and executeBindings clears it. There
 * are no expressions to evaluate.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalor.zsjc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityHistoryLayoutBindingImpl extends ActivityHistoryLayoutBinding  {

    /**
     * Null because the layout contains no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.layout_sm, 5);
        sViewsWithIds.put(R.id.layout_smart, 6);
        sViewsWithIds.put(R.id.recycler_main, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 covers slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields. Each cast reads the
        // slot given for that id above; for example, R.id.layout_smart maps to 6, so bindings[6]
        // is the SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag on the root view finishes the tag handling that mapBindings relies on
        // while walking the layout.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first executeBindings pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written inside synchronized(this) in every method that uses it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the dirty flags;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
