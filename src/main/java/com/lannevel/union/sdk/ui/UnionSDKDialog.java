/*
 * Builds a confirm dialog without showing it; its OK and Cancel buttons call the listener, and the
 * caller must call show on the returned dialog.
 */
package com.lannevel.union.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import app.ads.banner.AdInfo;

/**
 * Asks before a download ad's app is downloaded; the caller shows the dialog.
 */
public class UnionSDKDialog {
    public interface OnDownloadDialogBtnClickListener {
        void onDownload();

        void onCancel();
    }

    public static Dialog showDownloadSureDialog(Context context, OnDownloadDialogBtnClickListener listener, AdInfo adInfo) {
        // A null AdInfo or app name puts an empty name in the message rather than the text null.
        String name = adInfo != null && adInfo.appName != null ? adInfo.appName : "";
        // Back or a touch outside cancels the dialog without calling either listener method;
        // listener must be non-null, or a button click throws.
        return new AlertDialog.Builder(context)
                .setMessage("Download " + name + "?")
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onDownload())
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel())
                .create();
    }
}
