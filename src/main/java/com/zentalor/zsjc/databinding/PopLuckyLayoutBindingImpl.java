/*
 * Concrete binding for the lucky popup layout. It finds the root and ten named views through
 * sViewsWithIds, stores them in the superclass, and accepts the pop variable. No view reads pop,
 * so executeBindings has nothing to apply and only clears the flags. setPop keeps the reference so
 * getPop can return it.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

public class PopLuckyLayoutBindingImpl extends PopLuckyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 map to named views and slot 0 is the root, giving the array length of 11
        // used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_view_bg, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.image_big_lucky, 4);
        sViewsWithIds.put(R.id.view_title, 5);
        sViewsWithIds.put(R.id.text_max_money, 6);
        sViewsWithIds.put(R.id.view_yuan, 7);
        sViewsWithIds.put(R.id.view_zuigao, 8);
        sViewsWithIds.put(R.id.button_go_look, 9);
        sViewsWithIds.put(R.id.button_only, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopLuckyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopLuckyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the superclass parameter order; for example, buttonGoLook from
        // slot 9 comes first and lotteryViewBg from slot 1 fourth.
        super(bindingComponent, root, 0
            , (com.dalnora.pack.view.CenterTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.dalnora.pack.view.TitleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag only marked it for mapBindings, so it is cleared once captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one pending bit, so hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is pop, and a value of another type fails at the cast. Any other id returns false
        // without storing anything.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopLuckyView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopLuckyView Pop) {
        // Only stores the reference. It sets no dirty bit, sends no property notification and
        // requests no rebind, so no view reacts to a new pop.
        this.mPop = Pop;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression depends on any flag, so the flags are cleared without being read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
