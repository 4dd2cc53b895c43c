/*
 * Declares the view fields and the bindable TaskFragment variable for a task layout, and leaves
 * setFragment to a subclass. Every static bind and inflate method resolves to ViewDataBinding.bind
 * or inflateInternal with the same layout ID. Each one either takes an explicit component or uses
 * DataBindingUtil.getDefaultComponent. The result is cast to FragmentTaskBinding, so the binding
 * the library returns for that layout must be one. Callers reach the views through the public
 * fields and read the fragment back through getFragment.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.task.TaskFragment;

/**
 * Being abstract, instances come only from a subclass that implements setFragment. Every view
 * field is assigned once, in the constructor.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding   {
//--begin views with ids---------------------------------------------------------------------------
@NonNull
public final android.widget.ImageView back;
@NonNull
public final android.widget.TextView btnBottomLinqu;
@NonNull
public final android.widget.TextView btnCheck;
@NonNull
public final androidx.cardview.widget.CardView cardBottom;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout cardFuli;
@NonNull
public final android.widget.ImageView imageLevel;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout layoutSign;
@NonNull
public final android.widget.RelativeLayout layoutSignIn2;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
@NonNull
public final com.dalnora.pack.view.recycler.CustomRecyleView recyclerFuli;
@NonNull
public final androidx.recyclerview.widget.RecyclerView recyclerSign;
@NonNull
public final android.widget.RelativeLayout rewardCashRl;
/**
 * This is a nested binding for an included layout, not a View, so the views inside it are reached
 * through this object.
 */
@NonNull
public final RewardCashToastBinding rewardCashToast;
@NonNull
public final android.widget.RelativeLayout rlCashAnim;
@NonNull
public final android.widget.ProgressBar taskProgress;
@NonNull
public final android.widget.TextView textBottomTitle;
@NonNull
public final android.widget.TextView textBottomTitle2;
@NonNull
public final android.widget.TextView textBottomTitle3;
@NonNull
public final android.widget.TextView textBottomTitle4;
@NonNull
public final android.widget.TextView textLevel;
@NonNull
public final com.dalnora.pack.view.TitleView titleView;
@NonNull
public final android.view.View viewLine1;
@NonNull
public final android.widget.TextView viewSignIn1;
@NonNull
public final android.widget.TextView viewSignIn2;
@NonNull
public final android.widget.TextView viewSignIn3;
@NonNull
public final android.widget.TextView viewSignIn4;
@NonNull
public final android.widget.TextView viewTask;
@NonNull
public final android.widget.ScrollView ziScrollview;
//--end views with ids-----------------------------------------------------------------------------


//--begin variables--------------------------------------------------------------------------------
@Nullable
@Bindable
protected TaskFragment mFragment;
//--end variables----------------------------------------------------------------------------------

public FragmentTaskBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.ImageView   back,
        @NonNull android.widget.TextView   btnBottomLinqu,
        @NonNull android.widget.TextView   btnCheck,
        @NonNull androidx.cardview.widget.CardView   cardBottom,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout   cardFuli,
        @NonNull android.widget.ImageView   imageLevel,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout   layoutContent,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout   layoutSign,
        @NonNull android.widget.RelativeLayout   layoutSignIn2,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout   layoutTitle,
        @NonNull com.dalnora.pack.view.recycler.CustomRecyleView   recyclerFuli,
        @NonNull androidx.recyclerview.widget.RecyclerView   recyclerSign,
        @NonNull android.widget.RelativeLayout   rewardCashRl,
        @NonNull RewardCashToastBinding rewardCashToast,
        @NonNull android.widget.RelativeLayout   rlCashAnim,
        @NonNull android.widget.ProgressBar   taskProgress,
        @NonNull android.widget.TextView   textBottomTitle,
        @NonNull android.widget.TextView   textBottomTitle2,
        @NonNull android.widget.TextView   textBottomTitle3,
        @NonNull android.widget.TextView   textBottomTitle4,
        @NonNull android.widget.TextView   textLevel,
        @NonNull com.dalnora.pack.view.TitleView   titleView,
        @NonNull android.view.View   viewLine1,
        @NonNull android.widget.TextView   viewSignIn1,
        @NonNull android.widget.TextView   viewSignIn2,
        @NonNull android.widget.TextView   viewSignIn3,
        @NonNull android.widget.TextView   viewSignIn4,
        @NonNull android.widget.TextView   viewTask,
        @NonNull android.widget.ScrollView   ziScrollview
) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The views are stored only after the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
this.back = back;
this.btnBottomLinqu = btnBottomLinqu;
this.btnCheck = btnCheck;
this.cardBottom = cardBottom;
this.cardFuli = cardFuli;
this.imageLevel = imageLevel;
this.layoutContent = layoutContent;
this.layoutSign = layoutSign;
this.layoutSignIn2 = layoutSignIn2;
this.layoutTitle = layoutTitle;
this.recyclerFuli = recyclerFuli;
this.recyclerSign = recyclerSign;
this.rewardCashRl = rewardCashRl;
this.rewardCashToast = rewardCashToast;
this.rlCashAnim = rlCashAnim;
this.taskProgress = taskProgress;
this.textBottomTitle = textBottomTitle;
this.textBottomTitle2 = textBottomTitle2;
this.textBottomTitle3 = textBottomTitle3;
this.textBottomTitle4 = textBottomTitle4;
this.textLevel = textLevel;
this.titleView = titleView;
this.viewLine1 = viewLine1;
this.viewSignIn1 = viewSignIn1;
this.viewSignIn2 = viewSignIn2;
this.viewSignIn3 = viewSignIn3;
this.viewSignIn4 = viewSignIn4;
this.viewTask = viewTask;
this.ziScrollview = ziScrollview;
    }

/**
 * Returns mFragment, which stays null until a subclass stores a fragment there.
 */
@Nullable
public TaskFragment getFragment() { return mFragment; }

/**
 * Implemented by a subclass; the annotation allows null.
 */
public abstract void setFragment(@Nullable TaskFragment _fragment);

/**
 * Uses the default component registered with DataBindingUtil, which may be null.
 */
public static FragmentTaskBinding bind(@NonNull View root) {
return bind(root, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot) {
// attachToRoot is passed through unchanged, so when it is true the root is added to parent during
// inflation.
return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentTaskBinding bind(@NonNull View root,
        @Nullable Object bindingComponent)  {
// Asks the library for the binding that belongs to this layout ID on an existing view, then casts
// it.
return (FragmentTaskBinding) ViewDataBinding.bind(bindingComponent, root, 2131558574);
}

@Deprecated
@NonNull
public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToRoot, @Nullable Object bindingComponent) {
// Inflates and binds in one call. The cast expects the returned binding to be a
// FragmentTaskBinding.
return (FragmentTaskBinding) ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, 2131558574, parent,
        attachToRoot, bindingComponent);
}

@NonNull
public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
// With no parent, the root is not attached and gets no container layout params.
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
// Same path as the four-argument inflate, with a null parent and attachToRoot false.
return (FragmentTaskBinding) ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, 2131558574, null, false,
        bindingComponent);
}
}
