/*
 * Binds the popup layout to a PopReboView and makes the close button dismiss it. The constructor
 * resolves the view tree into ten slots, creates a single ClickCallback with source id 1, and
 * invalidates. The first executeBindings therefore attaches that listener to buttonClose. setPop
 * stores the new view, flags it and requests a rebind, but only a full invalidation reattaches the
 * listener, because the click handler reads mPop when the click happens.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

import callback.ClickCallback;

public class PopReboLayoutBindingImpl extends PopReboLayoutBinding  implements ClickCallback.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (root) and slot 1 (close button) are missing from this table because mapBindings
        // finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg1, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.layout_show, 4);
        sViewsWithIds.put(R.id.red_cl, 5);
        sViewsWithIds.put(R.id.image_show1, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.button_go_look, 8);
        sViewsWithIds.put(R.id.text_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public PopReboLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9, the highest one listed being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopReboLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // These tags were only mapping markers, so they are cleared after the views are captured.
        this.buttonClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 1);
        // Must follow the creation of mCallback12, since the rebind it requests installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1 bit harmlessly, because only 0x2 triggers any
                // work.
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
        // Id 2 is pop. Other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboView Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2, so setPop makes them 0x3 and the
            // next pass still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2, pop, changed.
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
            // Taking and clearing the flags under the lock lets a concurrent setPop mark bits for
            // the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 alone skip this, since the listener needs no new value when pop changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonClose.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pop != null
        boolean popJavaLangObjectNull = false;
        // pop
        com.dalnora.pack.utils.pop.view.PopReboView pop = mPop;



        // sourceId is not checked because 1 is the only callback. A null pop makes the click a
        // no-op.
        popJavaLangObjectNull = (pop) != (null);
        if (popJavaLangObjectNull) {


            pop.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
