/*
 * Concrete binding for item_find_view with no variables and no observed fields, so the dirty-flag
 * cycle is all it tracks. The public constructor has mapBindings collect the views into a two-slot
 * array, and the private one hands those slots to the parent's fields. Construction ends by
 * marking the binding dirty and requesting a rebind, and executeBindings then only clears the
 * flag, writing nothing to the views.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public class ItemFindViewBindingImpl extends ItemFindViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // text_find is mapped to slot 1 and the root fills slot 0, which is why mapBindings is
        // given a count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_find, 1);
    }

    public ItemFindViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFindViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root's tag is cleared after mapping; setRootTag then stores this binding on root.
        this.layoutFind.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by now; invalidateAll narrows it to
        // 0x1 and requests a rebind, so hasPendingBindings reports true until executeBindings
        // runs.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 is the whole binding pass, since no variable or expression feeds the
        // layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
