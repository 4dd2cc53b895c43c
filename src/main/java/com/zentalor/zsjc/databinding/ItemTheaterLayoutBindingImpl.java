/*
 * Builds the item_theater_layout binding by mapping the root and six id-bearing views into one
 * array and passing slots 1 to 6 to the base class. Its only state is a single dirty flag guarded
 * by the binding's lock. The constructor ends with invalidateAll, so a rebind stays pending until
 * executeBindings zeroes the flag, while setVariable and onFieldChange have nothing to act on.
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
 * Binding for item_theater_layout, a layout without variables: it only exposes the views found by id.
 */
public class ItemTheaterLayoutBindingImpl extends ItemTheaterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order the base constructor expects its views in; slot 0 is kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_tehater, 1);
        sViewsWithIds.put(R.id.text_red_pac, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_total, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.view_hongbao, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Field initializers run after the super constructor returns and before the constructor body,
     * so invalidateAll below overwrites this with 1; either value reads as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemTheaterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTheaterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found under that id has a different type
        // in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from its root view.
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
        // Always true, yet no variable is kept, because the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether -1 or 1, means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
