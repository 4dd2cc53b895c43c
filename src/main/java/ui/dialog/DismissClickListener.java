/*
 * Click handler that dismisses the dialog given at construction; it also stores a close callback
 * passed alongside the dialog.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    // region Fields
    public final Dialog dialog;
    public final OnCloseCallback callback;
    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region  构造方法
    ///////////////////////////////////////////////////////////////////////////

    public DismissClickListener(Dialog dialog, OnCloseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    // endregion
}
