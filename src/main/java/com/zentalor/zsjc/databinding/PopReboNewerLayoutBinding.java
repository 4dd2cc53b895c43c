/*
 * Holds typed references to one popup layout's views: thirteen non-null view fields and one
 * bindable popup variable, mPop. Callers get an instance from one of the static inflate or bind
 * methods. All of them pass one shared layout constant into ViewDataBinding, and the concrete
 * subclass then fills the fields and attaches the click listeners. setPop is abstract so the
 * subclass can mark its dirty flag when the value is stored. getPop only reads the field back.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopReboViewNewer;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class PopReboNewerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final TextView buttonGoLook;

    @NonNull
    public final ImageView imageShow1;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final CardView layoutShow;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout redCl;

    @NonNull
    public final TextView textReboLabel;

    @NonNull
    public final FormatTextView textRedPac;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View view;

    @NonNull
    public final ImageView viewBg1;

    @NonNull
    public final ImageView viewReboTitle;

    /**
     * Holds the popup that the subclass's click handlers dismiss. It is null until setPop is
     * called, so any code that reads it must handle null.
     */
    @Bindable
    protected PopReboViewNewer mPop;

    /**
     * The view arguments are assigned by position, so the subclass must pass them in exactly this
     * order. Swapping two arguments of the same type, such as two of the ImageViews, would still
     * compile but would put the wrong view in a field.
     */
    public PopReboNewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1, ImageView ivGuide,
        CardView layoutShow, View line, ConstraintLayout redCl, TextView textReboLabel,
        FormatTextView textRedPac, TextView textTitle, View view, ImageView viewBg1,
        ImageView viewReboTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonGoLook = buttonGoLook;
        this.imageShow1 = imageShow1;
        this.ivGuide = ivGuide;
        this.layoutShow = layoutShow;
        this.line = line;
        this.redCl = redCl;
        this.textReboLabel = textReboLabel;
        this.textRedPac = textRedPac;
        this.textTitle = textTitle;
        this.view = view;
        this.viewBg1 = viewBg1;
        this.viewReboTitle = viewReboTitle;
    }

    /**
     * The subclass stores the value and requests a rebind. Null is accepted, and with null the
     * click handlers skip the dismiss call.
     */
    public abstract void setPop(@Nullable PopReboViewNewer pop);

    @Nullable
    public PopReboViewNewer getPop() {
        return mPop;
    }

    @NonNull
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and goes through the two-argument overload below,
        // which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The same layout constant appears in every inflate and bind method of this class. It has
        // to stay identical in all of them so every path builds the same binding.
        return ViewDataBinding.<PopReboNewerLayoutBinding>inflateInternal(inflater, 2131559063, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false for attaching, so the caller adds the returned root view
        // to a container itself.
        return ViewDataBinding.<PopReboNewerLayoutBinding>inflateInternal(inflater, 2131559063, null, false, _bindingComponent);
    }

    public static PopReboNewerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopReboNewerLayoutBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast assumes the binding lookup for this layout constant returns the concrete
        // subclass of this type.
        return (PopReboNewerLayoutBinding)bind(_bindingComponent, view, 2131559063);
    }
}
