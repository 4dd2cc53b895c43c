/*
 * Holds typed references to a sign-in reward popup layout's views: thirteen non-null view fields
 * and one bindable popup variable, mPop. The static inflate and bind methods all pass one shared
 * layout constant into ViewDataBinding, and the concrete subclass fills the fields and attaches
 * the click listener. setPop is abstract so the subclass can mark its dirty flag, and getPop
 * returns the stored value.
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

import com.dalnora.pack.utils.pop.view.PopGoGetView;

public abstract class PopSignInGoGetLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgRedBig;

    @NonNull
    public final LinearLayout buttonLq;

    @NonNull
    public final ImageView image7day1;

    @NonNull
    public final ImageView imageLq;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final View line;

    @NonNull
    public final TextView textAddMoeny;

    @NonNull
    public final TextView textLook;

    @NonNull
    public final TextView textLq;

    @NonNull
    public final TextView textOnlyReward;

    @NonNull
    public final View underlineTextFlag;

    @NonNull
    public final TextView viewYuan;

    @NonNull
    public final TextView viewZuigao;

    /**
     * Holds the popup that the subclass's click handler dismisses. It is null until setPop is
     * called, so readers must allow for null.
     */
    @Bindable
    protected PopGoGetView mPop;

    /**
     * The subclass passes these by position. Seven TextViews and four ImageViews share types, so a
     * swap among them would compile but put the wrong view in a field.
     */
    public PopSignInGoGetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgRedBig, LinearLayout buttonLq, ImageView image7day1, ImageView imageLq,
        ConstraintLayout layoutMain, View line, TextView textAddMoeny, TextView textLook,
        TextView textLq, TextView textOnlyReward, View underlineTextFlag, TextView viewYuan,
        TextView viewZuigao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgRedBig = bgRedBig;
        this.buttonLq = buttonLq;
        this.image7day1 = image7day1;
        this.imageLq = imageLq;
        this.layoutMain = layoutMain;
        this.line = line;
        this.textAddMoeny = textAddMoeny;
        this.textLook = textLook;
        this.textLq = textLq;
        this.textOnlyReward = textOnlyReward;
        this.underlineTextFlag = underlineTextFlag;
        this.viewYuan = viewYuan;
        this.viewZuigao = viewZuigao;
    }

    /**
     * The subclass stores the value and requests a rebind. Null is accepted, and with null the
     * click handler skips the dismiss call.
     */
    public abstract void setPop(@Nullable PopGoGetView pop);

    @Nullable
    public PopGoGetView getPop() {
        return mPop;
    }

    @NonNull
    public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent, through the overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This layout constant has to match the one in every other inflate and bind method here,
        // so all paths build the same binding.
        return ViewDataBinding.<PopSignInGoGetLayoutBinding>inflateInternal(inflater, 2131559065, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and does not attach, so the caller adds the root view to a
        // container itself.
        return ViewDataBinding.<PopSignInGoGetLayoutBinding>inflateInternal(inflater, 2131559065, null, false, _bindingComponent);
    }

    public static PopSignInGoGetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopSignInGoGetLayoutBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast assumes the binding lookup for this layout constant returns the concrete
        // subclass of this type.
        return (PopSignInGoGetLayoutBinding)bind(_bindingComponent, view, 2131559065);
    }
}
