/*
 * Click handler that dismisses its dialog and then, if a callback was supplied, calls onClose
 * after the dismiss.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final OnCloseCallback callback;

    public CloseClickListener(Dialog dialog, OnCloseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onClose();
        }
    }
}
