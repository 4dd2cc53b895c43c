/*
 * Binds the theater screen layout to a TheaterFragment in the same way as the other data-binding
 * implementations. mapBindings first fills an 18-slot array from the static include and id tables.
 * The private constructor passes the slots to the superclass in its parameter order and clears the
 * tags on the tagged views. Changes set bits in mDirtyFlags under the instance lock before
 * requestRebind is called. executeBindings attaches a single ClickCallback to buttonSearch, which
 * calls the fragment's checkSearch, and then brings the included top-history binding up to date.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to that include, so the
 * two bindings stay in step.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnora.pack.fragment.TheaterFragment;
import com.zentalor.zsjc.R;

import callback.ClickCallback;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements ClickCallback.Callback {

    /**
     * Slot 1 hosts the theater_top_history_layout include, and its binding lands in slot 3, which
     * the constructor passes as includeTop.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 4 to 17. For example, the view with R.id.title_view goes to slot
     * 11, which the constructor casts to TitleView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with source id 1 in the constructor and attached to buttonSearch on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Slot 0, the ConstraintLayout root; it is held so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // 18 equals the slot count given to mapBindings, covering slots 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"theater_top_history_layout"}, new int[]{3}, new int[]{2131559091});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364054, 4);
        sViewsWithIds.put(2131363771, 5);
        sViewsWithIds.put(2131363772, 6);
        sViewsWithIds.put(2131361913, 7);
        sViewsWithIds.put(2131362110, 8);
        sViewsWithIds.put(2131364057, 9);
        sViewsWithIds.put(2131363774, 10);
        sViewsWithIds.put(R.id.title_view, 11);
        sViewsWithIds.put(2131362461, 12);
        sViewsWithIds.put(2131362460, 13);
        sViewsWithIds.put(2131361984, 14);
        sViewsWithIds.put(2131362316, 15);
        sViewsWithIds.put(2131361983, 16);
        sViewsWithIds.put(2131364064, 17);
    }

    public FragmentTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for includeTop, which case 0 of
        // onFieldChange handles. Each cast pairs a slot with a parameter. For example, slot 2
        // becomes buttonSearch, the view that gets the click listener.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (android.view.View) bindings[12]
                , (com.zentalor.zsjc.databinding.TheaterTopHistoryLayoutBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (com.dalnora.pack.view.TitleView) bindings[11]
        );
        this.buttonSearch.setTag(null);
        // Makes this binding the container of includeTop, so rebinds the include requests go
        // through this binding.
        setContainedBinding(this.includeTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first executeBindings.
        mCallback13 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any 0x1 or 0x2 bits. Only 0x4 is checked in executeBindings, so
            // nothing is lost.
            mDirtyFlags = 0x4L;
        }
        // Marks the include dirty as well, so it rebinds during this binding's next pass.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setter or field change here, or while includeTop still has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the fragment. Other ids return false so the caller knows this layout has no such
        // variable.
        if (1 == variableId) {
            setFragment((TheaterFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TheaterFragment Fragment) {
        // Sets bit 0x2, which executeBindings does not act on, so no view changes. checkSearch is
        // looked up on mFragment when the tap happens.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle as this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeTop, is observed. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTop((com.zentalor.zsjc.databinding.TheaterTopHistoryLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTop(TheaterTopHistoryLayoutBinding IncludeTop, int fieldId) {
        // Any change of the include, reported as field id 0, sets bit 0x1 and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once so the null check and the call use the same reference. sourceId is
        // ignored because only callback 1 exists. With no fragment set, a tap on buttonSearch does
        // nothing.
        TheaterFragment mFragment = this.mFragment;
        boolean mFragmentJavaLangObjectNull = false;

        mFragmentJavaLangObjectNull = (mFragment) != (null);
        if (mFragmentJavaLangObjectNull) {

            mFragment.checkSearch();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during this pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is fixed for the life of the binding, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSearch.setOnClickListener(mCallback13);
        }
        // Brings the included top-history binding up to date in the same pass.
        ViewDataBinding.executeBindingsOn(includeTop);
    }
    // dirty flags: 0x1 includeTop, 0x2 fragment, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
