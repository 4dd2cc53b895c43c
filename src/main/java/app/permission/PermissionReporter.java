/*
 * Reports denied runtime permissions for the activity held by ActivityHolder. The never-ask-again
 * flag picks which permissions are gathered and which event name is sent. In both branches the
 * list is joined with commas and logged. Location or storage denials set persistent KvStore flags.
 * The result is sent through EventTracker.reportEventOrCache.
 */
package app.permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.DebugLog;
import app.util3.ActivityHolder;
import app.util3.KvStore;
import app.report.EventTracker;

public class PermissionReporter {

    public static void reportDeniedPermissions(boolean neverAskAgain, String[] permissions){
        // Never-ask-again collects every permission still ungranted. Otherwise only those for
        // which the system would show a rationale are collected, meaning ones that were denied but
        // can be asked again.
        if (neverAskAgain) {
            Map<String, String> params = new HashMap<>();
            // With no current activity, PermissionUtils returns an empty list, so an event with an
            // empty denied_permission value is still sent.
            List<String> deniedPermissionT = PermissionUtils.getUngrantedPermissions(ActivityHolder.getInstance().getActivity(), permissions);
            if (deniedPermissionT == null){
                return;
            }
            // Every entry is followed by a comma. For example, [android.permission.CAMERA,
            // android.permission.ACCESS_FINE_LOCATION] becomes
            // "android.permission.CAMERA,android.permission.ACCESS_FINE_LOCATION,".
            StringBuilder denyPermissionsS = new StringBuilder();
            for (int j = 0; j < deniedPermissionT.size(); j++) {
                denyPermissionsS.append(deniedPermissionT.get(j)).append(",");
            }
            params.put("denied_permission", denyPermissionsS.toString());
            DebugLog.logDebug("permission_dbg","reportPermissionDenied:"+denyPermissionsS.toString());
            // Substring match on the joined string. The flags are only ever set to true here and
            // are never cleared.
            if(denyPermissionsS.toString().contains("ACCESS_FINE_LOCATION") || denyPermissionsS.toString().contains("ACCESS_COARSE_LOCATION")){
                KvStore.putBoolean("denied_location",true);//定位权限拒绝，标记下
            }
            if(denyPermissionsS.toString().contains("WRITE_EXTERNAL_STORAGE")){
                KvStore.putBoolean("denied_file",true);//存储权限拒绝，标记下
            }
            //上报
            EventTracker.reportEventOrCache("b_denied_neveraskagain", params);
        }else{
            Map<String, String> params = new HashMap<>();
            List<String> deniedPermissionT = PermissionUtils.getRationalePermissions(ActivityHolder.getInstance().getActivity(), permissions);
            if (deniedPermissionT == null){
                return;
            }
            StringBuilder denyPermissionsS = new StringBuilder();
            for (int j = 0; j < deniedPermissionT.size(); j++) {
                denyPermissionsS.append(deniedPermissionT.get(j)).append(",");
            }
            params.put("denied_permission", denyPermissionsS.toString());
            DebugLog.logDebug("permission_dbg","reportPermissionDenied2:"+denyPermissionsS.toString());
            if(denyPermissionsS.toString().contains("ACCESS_FINE_LOCATION") || denyPermissionsS.toString().contains("ACCESS_COARSE_LOCATION")){
                KvStore.putBoolean("denied_location",true);//定位权限拒绝，标记下
            }
            if(denyPermissionsS.toString().contains("WRITE_EXTERNAL_STORAGE")){
                KvStore.putBoolean("denied_file",true);//存储权限拒绝，标记下
            }
            //上报

            EventTracker.reportEventOrCache("b_denied_permission", params);
        }
    }
}
