/*
 * Provides the concrete binding for this layout. The public constructor maps the view tree into a
 * six-slot array using fixed ids and hands the slots to LuckyViewBinding's fields. No variables
 * are bound, so the dirty-flag cycle only marks the binding as pending after construction or
 * invalidateAll. It clears the flags again when executeBindings runs.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zentalor.zsjc.R;

public class LuckyViewBindingImpl extends LuckyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0, which is cast to the root
        // layout below, is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentalor.zsjc.R.id.text_lucky_tip, 1);
        sViewsWithIds.put(com.zentalor.zsjc.R.id.layout_lucky, 2);
        sViewsWithIds.put(com.zentalor.zsjc.R.id.lottie_ani, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(com.zentalor.zsjc.R.id.image_klq, 5);
    }

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the value to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;


    public LuckyViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The six slots cover index 0 plus the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LuckyViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The constructor's parameter order differs from the slot order. Slots 4, 5, 2, 0, 3 and 1
        // line up with image, imageKlq, layoutLucky, layoutRootLucky, lottieAni and textLuckyTip.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clears the root layout's tag after mapping, then tags the root with this binding so it
        // can be looked up from the view later.
        this.layoutRootLucky.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 0x1 set by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view receives a value here. Executing bindings only clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
