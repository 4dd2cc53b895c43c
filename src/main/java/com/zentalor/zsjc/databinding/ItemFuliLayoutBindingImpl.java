/*
 * Concrete binding for item_fuli_layout with no variables and no observed fields. sViewsWithIds
 * assigns each of seven ids a slot, mapBindings fills an eight-entry array from the view tree with
 * the root in slot 0, and the private constructor distributes the slots to the parent's fields and
 * keeps the root FrameLayout itself. After construction the binding is marked dirty and a rebind
 * is requested; executeBindings then just clears the dirty flags.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public class ItemFuliLayoutBindingImpl extends ItemFuliLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 come from these ids and slot 0 is the root, so mapBindings is called with a
        // count of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_title2, 3);
        sViewsWithIds.put(R.id.text_red_des_2, 4);
        sViewsWithIds.put(R.id.task_progress, 5);
        sViewsWithIds.put(R.id.btn_linqu, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
    }
    /**
     * The root has no public field in the parent, so it is held here; its tag is cleared below.
     */
    @NonNull
    private final FrameLayout rootFrame;

    public ItemFuliLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFuliLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id was given above: btn_linqu was put at 6, so
        // bindings[6] is passed first, image at 1, so bindings[1] comes second; a view of another
        // type with that id fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // setRootTag stores this binding on root after the root frame's own tag is cleared.
        setRootTag(root);
        // The field initializer set all bits before this call; invalidateAll replaces them with
        // 0x1 and requests a rebind, so hasPendingBindings is true until executeBindings clears
        // it.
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
        // No variable or expression feeds the layout, so executing the bindings only resets the
        // flags to 0 and leaves every view unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
