/*
 * Finds each view of the sign-in reward popup once, passes thirteen of them to the parent, and
 * keeps the root and one ImageView privately. That ImageView gets the only click listener, and the
 * listener dismisses the bound popup. mDirtyFlags is guarded by synchronized(this). invalidateAll
 * sets 0x2, setPop sets 0x1, and executeBindings clears the flags and attaches the listener only
 * when 0x2 was set. The handler reads mPop at click time, so it acts on whichever popup was set
 * last.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

import callback.ClickCallback;

public class PopSignInGoGetLayoutBindingImpl extends PopSignInGoGetLayoutBinding implements ClickCallback.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 are mapped here. Slots 0 and 1, the root and the clickable ImageView, are
        // not in this table, and the constructor resets their tags.
        sViewsWithIds.put(2131363757, 2);
        sViewsWithIds.put(2131362535, 3);
        sViewsWithIds.put(2131361958, 4);
        sViewsWithIds.put(2131364276, 5);
        sViewsWithIds.put(2131365126, 6);
        sViewsWithIds.put(2131365123, 7);
        sViewsWithIds.put(2131362011, 8);
        sViewsWithIds.put(2131362540, 9);
        sViewsWithIds.put(2131364294, 10);
        sViewsWithIds.put(2131364300, 11);
        sViewsWithIds.put(2131365037, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(2131364292, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public PopSignInGoGetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers slots 0 through 14, and 14 is the highest slot in sViewsWithIds.
        // Adding a view past that needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopSignInGoGetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the parent constructor's parameter order. For
        // example, slot 4 becomes bgRedBig, slot 8 becomes buttonLq and slot 14 becomes textLook.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is kept in a private field because it only carries the click listener and the
        // parent has no field for it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops a pending 0x1 bit, which executeBindings never
                // tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false and leave mPop unchanged, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopGoGetView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopGoGetView Pop) {
        // The field is written before the flag is set, so clicks see the new popup even before any
        // rebind runs.
        this.mPop = Pop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps a setPop that arrives during
            // this method for the next pass.
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so the listener is attached. After only setPop
        // they are 0x1, so the listener already in place is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Pop != null
        boolean PopJavaLangObjectNull = false;
        // Pop
        com.dalnora.pack.utils.pop.view.PopGoGetView Pop = mPop;

        PopJavaLangObjectNull = (Pop) != (null);
        // There is only one listener, so sourceId is not checked. If no popup is set, the click
        // does nothing.
        if (PopJavaLangObjectNull) {
            Pop.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
