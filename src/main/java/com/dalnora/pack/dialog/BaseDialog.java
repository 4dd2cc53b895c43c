/*
 * Dialog base that passes both constructors to AntiBaseDialog, catches and drops any Exception
 * from show, dismiss and cancel, and gives out a move callback that forwards each params map to
 * EventTracker.
 */
package com.dalnora.pack.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import c.l.o.AntiBaseActivity;
import c.l.o.AntiBaseDialog;

import java.util.Map;

import app.report.EventTracker;

public class BaseDialog extends AntiBaseDialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void cancel() {
        // Here and in dismiss and show the catch block is empty, so a caller gets no sign that the
        // superclass call threw.
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    // Reports touch data as a "u_on_touch" event.
    @Override
    public AntiBaseActivity.MoveCallback getMoveCallBack() {
        return params -> {
            EventTracker.reportEvent("u_on_touch", params);
        };
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }
}
