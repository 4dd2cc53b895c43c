/*
 * On click, dismisses the dialog and records a jump event for the bid, flagged with whether the
 * target package is installed. It then opens the app, through the deep link if one is set and
 * otherwise through the package's launch intent. If the package is missing, or it has no launch
 * intent, the failure toast appears instead.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

import jalrovel.ApkInstaller;

public final class JumpClickListener implements View.OnClickListener {
    // region Fields
    public final Context context;
    public final String deepLink;
    public final String packageName;
    public final Dialog dialog;
    public final AdItem.Bid bid;
    public final int failToastRes;
    // endregion

    ///////////////////////////////////////////////////////////////////////////
    // region  构造方法
    ///////////////////////////////////////////////////////////////////////////

    public JumpClickListener(Dialog dialog, Context context, String packageName, AdItem.Bid bid, String deepLink, int failToastRes) {
        this.dialog = dialog;
        this.context = context;
        this.packageName = packageName;
        this.bid = bid;
        this.deepLink = deepLink;
        this.failToastRes = failToastRes;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // This one check sets the tracker flag (1 installed, -1 not) and decides whether any
        // launch is tried, so a deep link is never opened for an absent package.
        boolean isInstalled = ApkInstaller.isInstalled(context, packageName);
        LiquidAdTracker.jump(bid, "", deepLink, 0L,
                isInstalled ? 1 : -1);
        if (isInstalled) {
            Intent intent;
            // A null or empty deep link falls back to the launch intent, which is null when the
            // package has no launcher activity.
            if (TextUtils.isEmpty(deepLink)) {
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deepLink));
            }
            // Only the launch-intent branch can reach here with null.
            if (intent == null) {
                Toast.makeText(context, context.getText(failToastRes), Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("com.morgoo.droidplugin_Shake_Off", "com.morgoo.droidplugin_The_Shackles");
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // without it, Android rejects the start.
            if (context instanceof Activity) {
                context.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, context.getText(failToastRes), Toast.LENGTH_SHORT).show();
        }
    }
}
