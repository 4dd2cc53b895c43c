/*
 * Declares the data-binding type for the theater screen layout. It holds one final reference for
 * each view or included binding the layout exposes, plus the bindable fragment variable, and
 * offers static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout resource, and these return the concrete implementation. setFragment
 * is left abstract so that subclass can store the fragment and schedule a rebind.
 */
package com.zentalor.zsjc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references are set once in the constructor; after that, only mFragment changes.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView boxBtn;
    @NonNull
    public final RelativeLayout boxRedRl;
    @NonNull
    public final ImageView buttonSearch;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final TextView countProgressNum;
    @NonNull
    public final LottieAnimationView gradeNewerLottie;
    @NonNull
    public final View gradeNewerLottieBg;
    @NonNull
    public final RelativeLayout layoutSm;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final LottieAnimationView redBoxLottie;
    /**
     * This is the binding of the included top-history layout rather than a plain view, so that
     * layout's views are reached through it.
     */
    @NonNull
    public final TheaterTopHistoryLayoutBinding includeTop;
    @NonNull
    public final RecyclerView recyclerChannel;
    @NonNull
    public final RecyclerView recyclerMain;
    /**
     * Protected so the implementation's setFragment can assign it; it is read back through
     * getFragment and stays null until set.
     */
    @Bindable
    protected TheaterFragment mFragment;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final SmartRefreshLayout layoutSmart;

    /**
     * Parameters run in alphabetical order of field name, not in declaration order, so a subclass
     * must pass views in exactly this sequence. _localFieldCount sizes the observer slots that the
     * base class keeps.
     */
    public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbarLayout
            , ImageView boxBtn
            , RelativeLayout boxRedRl
            , ImageView buttonSearch
            , CollapsingToolbarLayout collapsingToolbarLayout
            , TextView countProgressNum
            , LottieAnimationView gradeNewerLottie
            , View gradeNewerLottieBg
            , TheaterTopHistoryLayoutBinding includeTop
            , RelativeLayout layoutSm
            , SmartRefreshLayout layoutSmart
            , ConstraintLayout layoutTitle
            , RecyclerView recyclerChannel
            , RecyclerView recyclerMain
            , LottieAnimationView redBoxLottie
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.boxBtn = boxBtn;
        this.boxRedRl = boxRedRl;
        this.buttonSearch = buttonSearch;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.countProgressNum = countProgressNum;
        this.gradeNewerLottie = gradeNewerLottie;
        this.gradeNewerLottieBg = gradeNewerLottieBg;
        this.includeTop = includeTop;
        this.layoutSm = layoutSm;
        this.layoutSmart = layoutSmart;
        this.layoutTitle = layoutTitle;
        this.recyclerChannel = recyclerChannel;
        this.recyclerMain = recyclerMain;
        this.redBoxLottie = redBoxLottie;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the app-wide default binding component, then delegates to the overload
        // that takes a component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds only if that resource maps to this binding type.
        return ((FragmentTheaterBinding) androidx.databinding.ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, 2131558575, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root gets no layout params from a
        // parent.
        return ((FragmentTheaterBinding) androidx.databinding.ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, 2131558575, null, false, component));
    }

    public static FragmentTheaterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTheaterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects which binding class to
        // build.
        return (FragmentTheaterBinding) bind(component, view, 2131558575);
    }

    /**
     * Implementations store the fragment and request a rebind; passing null clears it.
     */
    public abstract void setFragment(@Nullable TheaterFragment Fragment);

    @Nullable
    public TheaterFragment getFragment() {
        return mFragment;
    }
}
