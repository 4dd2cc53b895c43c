/*
 * Binds a layout of 33 mapped views to a MyFragment and turns taps on eight container layouts into
 * calls on that fragment. The constructor unpacks the mapped views, creates eight ClickCallback
 * objects numbered 1 to 8 and calls invalidateAll, which sets dirty bit 0x2 and asks for a rebind.
 * executeBindings takes and clears the dirty bits under the lock and, when 0x2 is present,
 * attaches the eight listeners. _internalCallbackOnClick switches on the same numbers 1 to 8 and
 * calls the matching check method on whatever mFragment holds at that moment. Because of this, a
 * fragment set after the listeners are attached still receives taps.
 */
package com.zentalor.zsjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.my.MyFragment;

import callback.ClickCallback;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding implements ClickCallback.Callback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The slots listed here run from 9 to
        // 32, while slots 0 to 8 have no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361936, 9);
        sViewsWithIds.put(2131362552, 10);
        sViewsWithIds.put(2131365034, 11);
        sViewsWithIds.put(2131365035, 12);
        sViewsWithIds.put(2131365033, 13);
        sViewsWithIds.put(2131363947, 14);
        sViewsWithIds.put(2131362007, 15);
        sViewsWithIds.put(2131364284, 16);
        sViewsWithIds.put(2131365124, 17);
        sViewsWithIds.put(2131362008, 18);
        sViewsWithIds.put(2131364285, 19);
        sViewsWithIds.put(2131365125, 20);
        sViewsWithIds.put(2131363746, 21);
        sViewsWithIds.put(2131364277, 22);
        sViewsWithIds.put(2131363747, 23);
        sViewsWithIds.put(2131364282, 24);
        sViewsWithIds.put(2131364242, 25);
        sViewsWithIds.put(2131363777, 26);
        sViewsWithIds.put(2131364319, 27);
        sViewsWithIds.put(2131364243, 28);
        sViewsWithIds.put(2131364320, 29);
        sViewsWithIds.put(2131364321, 30);
        sViewsWithIds.put(2131364322, 31);
        sViewsWithIds.put(2131364318, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills an array of 33 slots, 0 to 32, which matches the highest slot in
     * sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the mapped views in slot order, and slot 0 is the root ConstraintLayout.
     */
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, which fits onFieldChange never reporting a
        // change. Each slot is cast to the type the base constructor expects, so a layout whose
        // view at a slot has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // Sets the tags of the eight layouts and, below, the root to null once mapping is done.
        this.layoutBangzhu.setTag(null);
        this.layoutGuanyu.setTag(null);
        this.layoutHbye.setTag(null);
        this.layoutTuichu.setTag(null);
        this.layoutXieyi.setTag(null);
        this.layoutXjye.setTag(null);
        this.layoutYinsi.setTag(null);
        this.layoutZhuxiao.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 8);
        // The listeners are created once and reused on every rebind. Their numbers 1 to 8 match
        // the cases of _internalCallbackOnClick.
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // This must run after the callbacks exist, because the pass it requests attaches them. It
        // also replaces the all-ones initial dirty value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 from setFragment is dropped.
                // Nothing is lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the fragment, is known here, and any other id returns false. For id
        // 1 the cast throws ClassCastException when the value is not a MyFragment, while null is
        // accepted.
        if (1 == variableId) {
            setFragment((MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MyFragment Fragment) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, because taps read mFragment when they
            // happen and no view depends on it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable accepts, and then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never reports a change or causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mapping from number to method: 1 checkTixianj, 2 checkTihongbao, 3 checkBangZhu, 4
     * checkXieYi, 5 checkYinSi, 6 checkGuanYu, 7 checkZhuXiao, 8 checkTuiChu. Any other number
     * matches no case and does nothing. The clicked view argument is never used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached through mCallback1, which executeBindings puts on layoutXjye.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                // The single read into a local means the check and the call use the same reference
                // even if setFragment runs meanwhile. With no fragment set, the tap is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkTixianj();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkTihongbao();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkBangZhu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkXieYi();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkYinSi();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkGuanYu();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkZhuXiao();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                MyFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.checkTuiChu();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the bits under the lock and touches views outside it. Bits set while
     * binding runs are kept for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: after the constructor the bits are 0x2, and 0x2 & 0x2 is nonzero, so the
        // listeners are attached. A later setFragment leaves only 0x1, and 0x1 & 0x2 is 0, so
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairing of layout to number: layoutBangzhu 3, layoutGuanyu 6, layoutHbye 2,
            // layoutTuichu 8, layoutXieyi 4, layoutXjye 1, layoutYinsi 5, layoutZhuxiao 7.
            this.layoutBangzhu.setOnClickListener((android.view.View.OnClickListener)((mCallback3)));
            this.layoutGuanyu.setOnClickListener((android.view.View.OnClickListener)((mCallback6)));
            this.layoutHbye.setOnClickListener((android.view.View.OnClickListener)((mCallback2)));
            this.layoutTuichu.setOnClickListener((android.view.View.OnClickListener)((mCallback8)));
            this.layoutXieyi.setOnClickListener((android.view.View.OnClickListener)((mCallback4)));
            this.layoutXjye.setOnClickListener((android.view.View.OnClickListener)((mCallback1)));
            this.layoutYinsi.setOnClickListener((android.view.View.OnClickListener)((mCallback5)));
            this.layoutZhuxiao.setOnClickListener((android.view.View.OnClickListener)((mCallback7)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
