// Stands in for the QQ connect SDK's sign-in step on the UI thread (com.tencent.connect, not served): QQ isn't on this machine, so the sign-in ends as cancelled.
package com.tencent.connect.auth;

import android.app.Activity;

class AuthAgent$1$1 implements Runnable {
    private final AuthAgent$1 outer;

    AuthAgent$1$1(AuthAgent$1 outer, Activity activity) {
        this.outer = outer;
    }

    public void run() {
        if (outer.val$listener != null) {
            outer.val$listener.onCancel();
        }
    }
}
