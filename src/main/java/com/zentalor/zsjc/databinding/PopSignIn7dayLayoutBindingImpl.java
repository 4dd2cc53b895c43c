/*
 * Finds each view of the seven-day popup once, passes eight of them to the parent, and keeps the
 * root and one ImageView privately. That ImageView gets the only click listener, and the listener
 * dismisses the bound popup. mDirtyFlags is guarded by synchronized(this). invalidateAll sets 0x2,
 * setPop sets 0x1, and executeBindings clears the flags and attaches the listener only when 0x2
 * was set. The click handler reads mPop at click time, so it always acts on the most recently set
 * popup.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class PopSignIn7dayLayoutBindingImpl extends PopSignIn7dayLayoutBinding implements ClickCallback.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are mapped here. Slots 0 and 1, the root and the clickable ImageView, are
        // not in this table, and the constructor resets their tags.
        sViewsWithIds.put(2131363757, 2);
        sViewsWithIds.put(2131365088, 3);
        sViewsWithIds.put(2131364310, 4);
        sViewsWithIds.put(2131364057, 5);
        sViewsWithIds.put(2131362011, 6);
        sViewsWithIds.put(2131362547, 7);
        sViewsWithIds.put(2131364283, 8);
        sViewsWithIds.put(2131364311, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public PopSignIn7dayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slots 0 through 9. A view with a higher slot would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopSignIn7dayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are positional and must match the parent constructor. For example, slot
        // 6 becomes buttonLq and slot 3 becomes view7dayTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is kept in a private field because it only carries the click listener and the
        // parent has no field for it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 1);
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
        // value of the wrong type fails the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.Pop7dayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.Pop7dayView Pop) {
        // The field is written before the flag is set. The click handler reads it directly, so the
        // change applies even before a rebind.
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
        // they are 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Pop != null
        boolean PopJavaLangObjectNull = false;
        // Pop
        com.dalnora.pack.utils.pop.view.Pop7dayView Pop = mPop;

        PopJavaLangObjectNull = (Pop) != (null);
        // With only one listener, sourceId is not checked. If no popup is set, the click is
        // ignored.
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
