/*
 * Callback that CloseClickListener runs after dismissing its dialog.
 */
package ui.dialog;

public interface OnCloseCallback {
    void onClose();
}
