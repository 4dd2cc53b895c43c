/*
 * Runs runtime permission requests for an Activity or Fragment and routes the outcome to methods
 * on that same object. These are annotated with PermissionGranted, PermissionDenied or
 * PermissionNeverAskAgain, and the annotation value must equal the request code.
 * requestPermissions asks only for ungranted permissions, or reports granted straight away. The
 * host passes the system result to onRequestPermissionsResult, which classifies it in
 * handleResult. The matching annotated method is found by reflection through PermissionUtils and
 * called with no arguments.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.permission.annotation.PermissionDenied;
import app.permission.annotation.PermissionGranted;
import app.permission.annotation.PermissionNeverAskAgain;
import app.util3.DebugLog;

public class PermissionRequester {

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Object source, int requestCode,
                                               String[] permissions) {
        DebugLog.logDebug("permission_dbg","Build.VERSION.SDK_INT:"+Build.VERSION.SDK_INT);
        //判断是否支持授权
        if (!PermissionUtils.isRuntimePermissionSupported() ) {
            notifyGranted(source, requestCode);
            return;
        }

        // If the source resolves to no activity, this list is empty and the granted callback
        // fires.
        List<String> deniedPermissionsT  = PermissionUtils.getUngrantedPermissions(PermissionUtils.getActivity(source), permissions);
        DebugLog.logDebug("permission_dbg","deniedPermissionsT:"+deniedPermissionsT.size());
        if (deniedPermissionsT.size() > 0) {
            if (source instanceof Activity) {
                ((Activity) source).requestPermissions(
                        deniedPermissionsT.toArray(new String[deniedPermissionsT.size()]),
                        requestCode);
            } else if (source instanceof Fragment) {
                ((Fragment) source).requestPermissions(
                        deniedPermissionsT.toArray(new String[deniedPermissionsT.size()]),
                        requestCode);
            } else {
                throw new IllegalArgumentException(
                        source.getClass().getName() + " is not supported");
            }
        } else{
            //已经获取了全部授权，则回调
            notifyGranted(source, requestCode);
        }
    }

    /**
     * 请求权限处理结果
     */
    public static void handleResult(Object source, int requestCode,
                                    String[] permissions, int[] grantResults) {
        // An empty result array, as when the request dialog is dismissed or interrupted, triggers
        // no callback at all.
        if (grantResults.length == 0) {
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();

        // permissions and grantResults are index-aligned. For example, [CAMERA,
        // ACCESS_FINE_LOCATION] with [GRANTED, DENIED] leaves only ACCESS_FINE_LOCATION as denied.
        for (int index = 0; index < grantResults.length; index++) {
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[index]);
            }
        }
        DebugLog.logDebug("permission_dbg","deniedPermissions.size()="+deniedPermissions.size());

        if (deniedPermissions.size() > 0) {
            // One permanently denied permission among the denied ones is enough to choose the
            // never-ask-again callback over the plain denied one.
            if (PermissionUtils.hasNeverAskAgainPermission(PermissionUtils.getActivity(source), deniedPermissions)) {
                //不在提示，则回调
                notifyNeverAskAgain(source, requestCode);
            }else {
                notifyDenied(source, requestCode);
            }
        } else {
            notifyGranted(source, requestCode);
        }
    }

    public static void invokeCallback(Object object, Method method) {
        executeMethod(object,method);
    }


    /**
     * 权限请求
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Exceptions from classification or callbacks are logged here and not rethrown to the
        // calling activity.
        try {
            handleResult(activity, requestCode, permissions, grantResults);
        }catch (Exception e){
            DebugLog.logDebug("permission_dbg","onRequestPermissionsResult error:"+e.getMessage());
        }

    }

    /**
     * 执行方法（所有类型的方法调用都可以调用本方法）
     */
    public static void executeMethod(Object object, Method method,Object ... param) {

        // A null method means no annotated handler matched, so nothing happens. Callbacks reached
        // through invokeCallback get no arguments, so a handler that declares parameters makes
        // invoke throw IllegalArgumentException, which this method does not catch.
        if (method != null) {
            //执行方法
            try {
                DebugLog.logDebug("permission_dbg","executeMethodWithParam:"+method.getName()+"activity="+object.getClass().getName());
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(object,param);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the public method on the source's class annotated with PermissionNeverAskAgain for
     * this request code, and calls it if one exists.
     */
    public static void notifyNeverAskAgain(Object source, int requestCode) {
        Method method = PermissionUtils
                .findAnnotatedMethod(source.getClass(), PermissionNeverAskAgain.class,
                        requestCode);
        invokeCallback(source, method);
    }

    public static void notifyDenied(Object source, int requestCode) {
        Method method = PermissionUtils
                .findAnnotatedMethod(source.getClass(), PermissionDenied.class,
                        requestCode);
        invokeCallback(source, method);
    }
    public static void notifyGranted(Object source, int requestCode) {
        Method method = PermissionUtils
                .findAnnotatedMethod(source.getClass(), PermissionGranted.class,
                        requestCode);
        invokeCallback(source, method);
    }

}
