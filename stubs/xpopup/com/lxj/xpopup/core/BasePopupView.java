// Stands in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup): shows its content over the screen in a dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A full-screen dimmed layer holding the content inflated from getImplLayoutId. show() opens it in
 * a dialog; dismiss() closes it and then calls onDismiss().
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Inflates the content; subclasses call this first, then bind getPopupImplView(). */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (implView != null || layoutId == 0) {
            return;
        }
        setPadding(0, 0, 0, popupInfo.navigationBarHeight);
        implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        LayoutParams params = (LayoutParams) implView.getLayoutParams();
        params.gravity = getPopupGravity();
        addView(implView, params);
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.show();
        return this;
    }

    /**
     * Closes the dialog at once with no exit animation, unlike XPopup, which animates the content
     * out before onDismiss() runs.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void onDismiss() {
    }

    /** Touches that no content view takes end here; one outside the content closes the popup if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (implView == null || x < implView.getLeft() || x >= implView.getRight()
                    || y < implView.getTop() || y >= implView.getBottom()) {
                dismiss();
            }
        }
        return true;
    }
}
