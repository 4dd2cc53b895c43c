/*
 * Connects the task screen's layout to a TaskFragment through AndroidX data binding. The public
 * constructor has ViewDataBinding.mapBindings walk the root view and fill a 31-slot array, using
 * the include table and the id-to-slot table built in the static block. The private constructor
 * then hands those slots to the superclass and keeps the two root-level containers itself. Any
 * change sets bits in mDirtyFlags under the instance lock and calls requestRebind, which schedules
 * executeBindings. That method takes and clears the flags and attaches the check button's
 * listener, a ClickCallback that forwards taps to the fragment's checkSignPop. The included
 * reward-cash toast binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package com.zentalor.zsjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnora.pack.fragment.task.TaskFragment;
import com.zentalor.zsjc.R;

import callback.ClickCallback;

public class FragmentTaskBindingImpl extends FragmentTaskBinding implements ClickCallback.Callback {

    /**
     * Include table for mapBindings: the container in slot 1 hosts the reward_cash_toast layout,
     * and that layout's binding is stored in slot 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 4 through 30, so mapBindings can place views found by id.
     * Slots 0 to 2 hold the views the layout tags for binding, and slot 3 holds the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1; it routes taps to _internalCallbackOnClick
     * and is attached to btnCheck on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Slot 1, the container the include table names as the parent of the reward-cash toast.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // 31 must match the slot count passed to mapBindings, so every slot index below fits the
        // same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
                1, new String[]{"reward_cash_toast"},
                new int[]{3}, new int[]{2131559067});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363746, 4);
        sViewsWithIds.put(2131365185, 5);
        sViewsWithIds.put(2131363768, 6);
        sViewsWithIds.put(2131365109, 7);
        sViewsWithIds.put(2131363769, 8);
        sViewsWithIds.put(2131365110, 9);
        sViewsWithIds.put(2131365111, 10);
        sViewsWithIds.put(2131365112, 11);
        sViewsWithIds.put(2131364058, 12);
        sViewsWithIds.put(2131362035, 13);
        sViewsWithIds.put(2131365115, 14);
        sViewsWithIds.put(2131365104, 15);
        sViewsWithIds.put(2131364055, 16);
        sViewsWithIds.put(2131364278, 17);
        sViewsWithIds.put(2131364291, 18);
        sViewsWithIds.put(2131362032, 19);
        sViewsWithIds.put(2131362539, 20);
        sViewsWithIds.put(2131364279, 21);
        sViewsWithIds.put(2131364280, 22);
        sViewsWithIds.put(2131364281, 23);
        sViewsWithIds.put(2131364261, 24);
        sViewsWithIds.put(2131361990, 25);
        sViewsWithIds.put(2131363774, 26);
        // Slot 27 becomes the back ImageView and slot 28 the TitleView, as the constructor's casts
        // show.
        sViewsWithIds.put(R.id.back, 27);
        sViewsWithIds.put(com.zentalor.zsjc.R.id.title_view, 28);
        sViewsWithIds.put(2131364108, 29);
        sViewsWithIds.put(2131364123, 30);
    }

    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because the superclass constructor needs every view already
        // located.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, which onFieldChange handles as id 0 for the
        // included toast. The casts tie each slot to a superclass parameter, so a slot number
        // changed in the static tables must also change here.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.dalnora.pack.view.recycler.CustomRecyleView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.RelativeLayout) bindings[29]
                , (com.zentalor.zsjc.databinding.RewardCashToastBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ProgressBar) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (com.dalnora.pack.view.TitleView) bindings[28]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ScrollView) bindings[5]
        );
        // Clears the binding tags the layout placed on these views, now that they are mapped to
        // fields.
        this.btnCheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.rewardCashToast);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Built before invalidateAll so the listener already exists when the first executeBindings
        // attaches it.
        mCallback10 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 is the full-rebind bit and the only bit executeBindings
            // acts on.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because its own flags decide whether it rebinds.
        rewardCashToast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included one has dirty bits. For example, after
            // setFragment alone mDirtyFlags is 0x2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setFragment((TaskFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaskFragment Fragment) {
        // Bit 0x2 records the change, but executeBindings acts only on 0x4, so this rebind updates
        // no views. The click handler reads mFragment at tap time, so the new fragment takes
        // effect at once.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of bindable property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same lifecycle as this one.
        rewardCashToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included reward-cash toast. Changes on any other local field return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeRewardCashToast((com.zentalor.zsjc.databinding.RewardCashToastBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRewardCashToast(RewardCashToastBinding RewardCashToast, int fieldId) {
        // Field id 0 covers a change anywhere in the included binding. It sets bit 0x1 and returns
        // true so a rebind is requested.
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
        // Copies the field into a local so the null check and the call use the same reference.
        // sourceId is ignored because this binding has a single callback, id 1. If no fragment is
        // set, the tap does nothing.
        TaskFragment mFragment = this.mFragment;
        boolean mFragmentJavaLangObjectNull = false;

        mFragmentJavaLangObjectNull = (mFragment) != (null);
        if (mFragmentJavaLangObjectNull) {

            mFragment.checkSignPop();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means changes made during this pass stay
        // set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is the same object for the life of the binding, so attaching it on a full
        // rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCheck.setOnClickListener(mCallback10);
        }
        // The included binding is brought up to date within this same pass.
        ViewDataBinding.executeBindingsOn(rewardCashToast);
    }
    // dirty flags: 0x1 rewardCashToast, 0x2 fragment, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
