/*
 * Holds typed references to a seven-day popup layout's views: eight non-null view fields and one
 * bindable popup variable, mPop. The static inflate and bind methods all pass one shared layout
 * constant into ViewDataBinding, and the concrete subclass fills the fields and attaches the click
 * listener. setPop is abstract so the subclass can mark its dirty flag, and getPop returns the
 * stored value.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.pop.view.Pop7dayView;

public abstract class PopSignIn7dayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLq;

    @NonNull
    public final ImageView imageVideo;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final RecyclerView recyclerMain;

    @NonNull
    public final TextView textDown;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTimeDes;

    @NonNull
    public final ImageView view7dayTitle;

    /**
     * Holds the popup that the subclass's click handler dismisses. It is null until setPop is
     * called.
     */
    @Bindable
    protected Pop7dayView mPop;

    /**
     * Fields are filled by position, so the subclass must keep this order. textDown, textTime and
     * textTimeDes are all TextViews, so swapping them would compile but bind the wrong views.
     */
    public PopSignIn7dayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonLq, ImageView imageVideo, ConstraintLayout layoutMain,
        RecyclerView recyclerMain, TextView textDown, TextView textTime, TextView textTimeDes,
        ImageView view7dayTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLq = buttonLq;
        this.imageVideo = imageVideo;
        this.layoutMain = layoutMain;
        this.recyclerMain = recyclerMain;
        this.textDown = textDown;
        this.textTime = textTime;
        this.textTimeDes = textTimeDes;
        this.view7dayTitle = view7dayTitle;
    }

    /**
     * The subclass stores the value and requests a rebind. Null is accepted, and with null the
     * click handler skips the dismiss call.
     */
    public abstract void setPop(@Nullable Pop7dayView pop);

    @Nullable
    public Pop7dayView getPop() {
        return mPop;
    }

    @NonNull
    public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent, through the overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This layout constant has to match the one in every other inflate and bind method here,
        // so all paths build the same binding.
        return ViewDataBinding.<PopSignIn7dayLayoutBinding>inflateInternal(inflater, 2131559064, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and does not attach, so the caller adds the root view to a
        // container itself.
        return ViewDataBinding.<PopSignIn7dayLayoutBinding>inflateInternal(inflater, 2131559064, null, false, _bindingComponent);
    }

    public static PopSignIn7dayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopSignIn7dayLayoutBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast assumes the binding lookup for this layout constant returns the concrete
        // subclass of this type.
        return (PopSignIn7dayLayoutBinding)bind(_bindingComponent, view, 2131559064);
    }
}
