/*
 * Binds a popup layout to a PopCainixihuanView held in mPop, and makes its close button dismiss
 * that view. The constructor resolves the inflated view tree into a slot array through
 * sViewsWithIds, hands the views to the superclass fields, creates one ClickCallback and marks the
 * binding dirty. Setting pop or invalidating schedules a rebind, and executeBindings consumes the
 * dirty bits. Only the full-invalidation bit attaches the click listener. The click handler reads
 * mPop when the click happens, so a later pop still gets dismissed without the listener being
 * reattached.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

import callback.ClickCallback;

public class PopCainixihuanLayoutBindingImpl extends PopCainixihuanLayoutBinding implements ClickCallback.Callback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 (root) and 1 (close
        // button) are absent because mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(2131365096, 3);
        sViewsWithIds.put(2131365097, 4);
        sViewsWithIds.put(2131363732, 5);
        sViewsWithIds.put(R.id.view_bg1, 6);
        sViewsWithIds.put(2131363766, 7);
        sViewsWithIds.put(R.id.image_show1, 8);
        sViewsWithIds.put(2131365085, 9);
        sViewsWithIds.put(2131365099, 10);
        sViewsWithIds.put(2131364306, 11);
        sViewsWithIds.put(2131364314, 12);
        sViewsWithIds.put(R.id.button_go_look, 13);
        sViewsWithIds.put(2131363733, 14);
        sViewsWithIds.put(2131365093, 15);
        sViewsWithIds.put(2131363767, 16);
        sViewsWithIds.put(2131362543, 17);
        sViewsWithIds.put(2131365087, 18);
        sViewsWithIds.put(2131365100, 19);
        sViewsWithIds.put(2131364307, 20);
        sViewsWithIds.put(2131364315, 21);
        sViewsWithIds.put(2131362010, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public PopCainixihuanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, covering slots 0 through 22, the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopCainixihuanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, so onFieldChange never has work to
        // do. The casts follow the superclass parameter order, not slot order; for example, slot
        // 13 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[11]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            );
        // The tags served only as markers for mapBindings, so they are cleared once the views are
        // captured.
        this.buttonClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(this, 1);
        // Must run after mCallback16 exists, because the rebind it requests installs that listener
        // on buttonClose.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit. That loses nothing,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id for pop. Other ids store nothing and return false. A value of the wrong type
        // for id 2 fails at the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopCainixihuanView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopCainixihuanView Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and setPop makes them 0x3, so
            // the next pass still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2, pop, changed.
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
            // Reading and clearing under the lock means a setPop arriving during binding sets bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x3 attach the listener, while a pop change alone (0x1) does nothing here,
        // since the listener reads mPop lazily.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonClose.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pop
        com.dalnora.pack.utils.pop.view.PopCainixihuanView pop = mPop;
        // pop != null
        boolean popJavaLangObjectNull = false;



        // A click before any pop is set, or after setPop(null), is ignored.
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
