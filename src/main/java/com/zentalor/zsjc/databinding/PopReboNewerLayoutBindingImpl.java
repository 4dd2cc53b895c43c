/*
 * Finds each view of the popup layout once, passes them to the parent constructor, and attaches
 * two click listeners that both dismiss the bound popup. The shared state is mDirtyFlags, guarded
 * by synchronized(this). invalidateAll sets bit 0x2, setPop sets bit 0x1, and executeBindings
 * takes and clears the flags, attaching the listeners only when 0x2 was set. A click goes through
 * a ClickCallback into _internalCallbackOnClick, which reads mPop at click time. As a result, a
 * popup set after the listeners were attached is still the one that gets dismissed.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

import callback.ClickCallback;

public class PopReboNewerLayoutBindingImpl extends PopReboNewerLayoutBinding implements ClickCallback.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the array that
        // mapBindings fills. Slots 0, 1 and 2 are not listed here; the constructor resets the tags
        // on exactly those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365092, 3);
        sViewsWithIds.put(2131363765, 4);
        sViewsWithIds.put(2131364065, 5);
        sViewsWithIds.put(2131364304, 6);
        sViewsWithIds.put(2131362542, 7);
        sViewsWithIds.put(2131364301, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(com.zentalor.zsjc.R.id.line, 10);
        sViewsWithIds.put(2131362009, 11);
        sViewsWithIds.put(2131364313, 12);
        sViewsWithIds.put(2131362593, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public PopReboNewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 through 13, and 13 is the highest slot in sViewsWithIds.
        // A new view with a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopReboNewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are positional and must line up with the parent constructor's field
        // order. For example, slot 2 becomes buttonClose and slot 1 becomes viewReboTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Once the views have been found, the tags on slots 0, 1 and 2 are reset to null.
        this.buttonClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewReboTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallback(this, 1);
        mCallback15 = new ClickCallback(this, 2);
        // Sets bit 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops a pending 0x1 bit.
                // executeBindings acts only on 0x2, so nothing is lost.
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
        // Only variable id 2 is accepted. Any other id returns false and leaves mPop as it was. A
        // value of the wrong type for id 2 fails the cast with a ClassCastException.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboViewNewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop) {
        // The handlers read the field directly, so a new popup applies to clicks as soon as this
        // line runs, before any rebind.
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
            // The flags are copied and cleared under the lock. A setPop that arrives while this
            // method runs therefore sets a fresh bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so both listeners are set. After only setPop they
        // are 0x1, this test fails, and the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mCallback15);
            this.viewReboTitle.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Pop != null
                boolean PopJavaLangObjectNull = false;
                // Pop
                com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop = mPop;

                PopJavaLangObjectNull = (Pop) != (null);
                // If no popup has been set, the click is ignored.
                if (PopJavaLangObjectNull) {
                    Pop.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Pop != null
                boolean PopJavaLangObjectNull = false;
                // Pop
                com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop = mPop;

                PopJavaLangObjectNull = (Pop) != (null);
                // The close button does the same as case 1: it only dismisses the popup, and only
                // when one is set.
                if (PopJavaLangObjectNull) {
                    Pop.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
