/*
 * Static helpers for the permission flow. They resolve an Activity from an Activity or Fragment
 * source, and sort permissions by grant state and by whether a rationale should be shown. They
 * also find the public callback method whose permission annotation value matches a request code. A
 * null activity gives an empty list or false instead of an error. Exceptions during permission
 * checks are swallowed, leaving the results collected so far.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.permission.annotation.PermissionDenied;
import app.permission.annotation.PermissionGranted;
import app.permission.annotation.PermissionNeverAskAgain;
import app.util3.DebugLog;

public final class PermissionUtils {

    /**
     * A Fragment gives its host activity, which may be null if it is not attached. Any other type
     * gives null.
     */
    public static Activity getActivity(Object source) {
        if (source instanceof Fragment) {
            return ((Fragment) source).getActivity();
        } else if (source instanceof Activity) {
            return (Activity) source;
        } else
            return null;
    }

    /**
     * 获取用户未授权的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getUngrantedPermissions(Activity activity, String... permissions) {
        // Never returns null. With no activity the list is empty, and a failure partway through
        // returns the permissions found before it.
        List<String> deniedPermissions = new ArrayList<>();
        if (activity == null) {
            return deniedPermissions;
        }
        try {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
        } catch (Exception e) {
        }
        return deniedPermissions;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasNeverAskAgainPermission(Activity activity, List<String> permissions){
        if (activity == null) {
            return false;
        }
        try {
            for (String permission : permissions) {
                DebugLog.logDebug("permission_dbg","hasNeverAskAgainPermission:"+permission);
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)){
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 获取用户之前拒绝的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> getRationalePermissions(Activity activity,
                                                                 String... permissions) {
        // Collects permissions that are ungranted but would show a rationale, meaning ones denied
        // before that can still be requested.
        List<String> rationalePermissions = new ArrayList<String>();
        if (activity == null) {
            return rationalePermissions;
        }
        try {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, permission)) {
                        rationalePermissions.add(permission);
                    }
                }
            }
        } catch (Exception e) {
        }
        return rationalePermissions;
    }

    /**
     * 权限请求标识是否匹配
     */
    public static boolean matchesRequestCode(Method method,
                                             Class annotationClass, int requestCode) {
        if (annotationClass.equals(PermissionDenied.class)) {
            return requestCode == method.getAnnotation(PermissionDenied.class)
                    .value() ? true : false;
        } else if (annotationClass.equals(PermissionGranted.class)) {
            return requestCode == method.getAnnotation(PermissionGranted.class)
                    .value() ? true : false;
        }else if (annotationClass.equals(PermissionNeverAskAgain.class)) {
            return requestCode == method.getAnnotation(PermissionNeverAskAgain.class)
                    .value() ? true : false;
        }

        return false;
    }
    /**
     * 查找请求授权的回调方法
     */
    public static <A extends Annotation> Method findAnnotatedMethod(Class object,
                                                                    Class<A> annotationClass, int requestCode) {
        // getMethods returns only public methods, inherited ones included, so non-public handlers
        // are never found. The first match in the array's unspecified order wins.
        Method[] methods = object.getMethods();
        for (Method method : methods) {
            if (method.isAnnotationPresent(annotationClass)
                    && matchesRequestCode(method, annotationClass, requestCode)) {
                return method;
            }

        }
        return null;
    }

    /**
     * Runtime permissions exist from API 23 (M) onward.
     */
    public static boolean isRuntimePermissionSupported(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return true;
        }else {
            return false;
        }

    }



}
