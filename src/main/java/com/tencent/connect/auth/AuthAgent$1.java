/*
 * Runnable that holds an AuthAgent, a message and a listener; when run, it calls k.a and
 * JniInterface.loadSo, then posts AuthAgent$1$1 to the activity from AuthAgent.e.
 */
package com.tencent.connect.auth;

import android.app.Activity;

import com.tencent.open.utils.k;
import com.tencent.open.web.security.JniInterface;
import com.tencent.tauth.IUiListener;

class AuthAgent$1 implements Runnable {
    final /* synthetic */ AuthAgent this$0;
    final /* synthetic */ IUiListener val$listener;
    final /* synthetic */ String val$message;

    public AuthAgent$1(AuthAgent this$0, String paramString, IUiListener paramIUiListener) {
        this.this$0 = this$0;
        this.val$message = paramString;
        this.val$listener = paramIUiListener;
    }

    public void run() {
        // Prepare and load the native security library before continuing on the UI thread
        k.a(AuthAgent.SECURE_LIB_FILE_NAME, AuthAgent.SECURE_LIB_NAME, 5);
        JniInterface.loadSo();
        // Both the holder and the activity it yields are null-checked; if either is null, nothing
        // is posted and the run ends silently.
        if (AuthAgent.e(this.this$0) != null) {
            Activity at = (Activity) AuthAgent.e(this.this$0).get();
            if (at != null) {
                // AuthAgent$1$1 is passed this runnable, so it can read the captured message and
                // listener.
                at.runOnUiThread(new AuthAgent$1$1(this, at));
            }
        }
    }
}
