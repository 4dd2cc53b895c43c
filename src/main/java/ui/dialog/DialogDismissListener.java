/*
 * Click handler that only dismisses the dialog it was built with. That dialog must be non-null,
 * because onClick calls dismiss on it directly.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    // region Fields
    public final Dialog dialog;
    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region  构造方法
    ///////////////////////////////////////////////////////////////////////////

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    // endregion
}
