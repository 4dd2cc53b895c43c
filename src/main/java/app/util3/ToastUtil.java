/*
 * Shows toasts through one static Toast shared by all three methods, always created from the
 * application context so it holds no activity. showReplacing cancels the old toast and makes a new
 * one. showToast and showCentered reuse the existing one by updating its text and duration, so
 * messages replace each other instead of stacking.
 */
package app.util3;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Utility for displaying toast notifications.
 */
public class ToastUtil {
    public static Toast toast;

    /**
     * Shows a toast with replacing behavior (cancels previous).
     * @param context The application context.
     * @param toastString The message to display.
     * @param toastTimeType Duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public static void showReplacing(Context context, String toastString, int toastTimeType) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // A fresh toast is made on every call, so a gravity set earlier by showCentered does not
        // carry over here.
        toast = Toast.makeText(context.getApplicationContext(), toastString, toastTimeType);
        toast.show();
    }

    /**
     * Shows a toast reusing existing one if possible.
     * @param context The application context.
     * @param toastString The message to display.
     * @param toastTimeType Duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public static void showToast(Context context, String toastString, int toastTimeType) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), toastString, toastTimeType);
        } else {
            // Reusing the object keeps any gravity set by showCentered, so after a centered toast,
            // later showToast calls also appear centered until showReplacing creates a new toast.
            toast.setText(toastString);
            toast.setDuration(toastTimeType);
        }
        toast.show();
    }

    /**
     * Shows a toast centered on the screen.
     * @param context The application context.
     * @param text The message to display.
     * @param toastTimeType Duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public static void showCentered(Context context,String text,int toastTimeType){
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), text, toastTimeType);
        } else {
            toast.setText(text);
            toast.setDuration(toastTimeType);
        }
        // Gravity is set on the shared toast, and the offsets 0, 0 place it exactly at the center.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
