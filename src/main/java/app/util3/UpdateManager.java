/*
 * Asks a server whether a newer build of the app exists and, when the reply says so, shows a
 * dialog that downloads the package and opens it in an installer. checkUpdate parses the JSON
 * reply and chooses a forced or an optional dialog; the download button calls downloadApk.
 * downloadApk checks the target path, starts a Downloader task and records the directory and file
 * name in instance fields. The shared downloadListener reads those fields on completion to find
 * the file, builds a view intent and picks a handling activity.
 */
package app.util3;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.zentalor.zsjc.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

import app.config.LoginTypeHolder;
import app.dialog.DialogHelper;
import app.download.DownloadListener;
import app.download.DownloadTask;
import app.download.Downloader;
import app.net.DeviceInfo;

/**
 * Manager for handling application updates and downloads.
 */
public class UpdateManager {
    /**
     * Created lazily by getInstance; the public constructor also allows separate instances, each
     * with its own download fields and listener.
     */
    public static UpdateManager instance;
    /**
     * Set by downloadApk and read by downloadListener.completed to locate the finished file.
     */
    public String downloadDir = "";
    public String downloadFileName = "";

    public UpdateManager() {
    }

    /**
     * Downloads an APK file from the given URL.
     * @param url The URL of the APK to download.
     * @param fileName The name to save the APK as.
     */
    public void downloadApk(String url, String fileName) {
        // Downloads go into the app-specific external cache directory, and the file name from the
        // server is resolved against it.
        File downloadFileDir = AppContext.getContext().getExternalCacheDir();
        String downloadPath = downloadFileDir.getPath();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(AppContext.getContext(), "数据错误不能进行下载", Toast.LENGTH_SHORT).show();
            return;
        }

        // The file name comes from the server reply, so it must resolve inside the cache
        // directory. A name such as ../x.apk resolves outside and is refused with the same toast
        // as an empty URL.
        File file = new File(downloadPath, fileName);
        if (!isInsideDir(downloadFileDir, file)) {
            Toast.makeText(AppContext.getContext(), "数据错误不能进行下载", Toast.LENGTH_SHORT).show();
            return;
        }
        // setPath receives the absolute path with false as its second argument, and the interval
        // value 40 is passed to Downloader unchanged; every callback of the task goes to the
        // shared downloadListener.
        Downloader.getInstance()
                //设置下载地址
                .create(url)
                //设置文件路径和文件名
                .setPath(file.getAbsolutePath(), false)
                //设置通知刷新的间隔
                .setCallbackInterval(40)
                //设置监听
                .setListener(downloadListener)
                .start();
        // Stored for downloadListener.completed, which rebuilds the file from these two fields
        // rather than from the task it receives.
        downloadDir = downloadPath;
        downloadFileName = fileName;
    }

    /**
     * Compares canonical paths, which resolves .. segments and symbolic links. A separator is
     * added to the base so that a sibling such as /cache2/a.apk does not match a base of /cache.
     * An IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Gets the MIME type of a file.
     * @param file The file to check.
     * @return The MIME type string.
     */
    public String getMimeType(File file) {
        String name = file.getName();
        // Takes the text after the last dot and lowercases it, so App.APK gives apk; with no dot,
        // lastIndexOf returns -1 and the whole name is used. The result is null when MimeTypeMap
        // knows no type for that extension.
        String suffix = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        return type;
    }

    /**
     * One listener instance serves every task this manager starts; only completed acts, and the
     * other callbacks just log.
     */
    public DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void completed(DownloadTask task) {
            DebugLog.logMessage("checkUpdate FileDownloadListener progress");

            // The file is rebuilt from the fields stored by downloadApk, and nothing happens if it
            // does not exist.
            File file = new File(UpdateManager.this.downloadDir,
                    UpdateManager.this.downloadFileName);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(AppContext.getContext(), LoginTypeHolder.fileProviderAuthority, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), getMimeType(file));
                }

                PackageManager packageManager = AppContext.getContext().getPackageManager();
                // Lists every activity that can handle the view intent; the two loops below pin
                // the intent to one of them.
                List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, 0);

                // Prefer a handler whose hidden "system" flag is set.
                try {
                    // The field is read by reflection; if it is missing or blocked, the catch
                    // below swallows the error and the next loop chooses instead.
                    Field field = ResolveInfo.class.getDeclaredField("system");
                    field.setAccessible(true);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        boolean isSystemApp = false;
                        try {
                            isSystemApp = (boolean) field.get(resolveInfo);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        if (isSystemApp) {
                            // Setting both package and component sends the intent to exactly this
                            // activity with no chooser; the first matching entry wins.
                            intent.setPackage(resolveInfo.activityInfo.packageName);
                            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                            break;
                        }
                    }
                } catch (Exception e) {

                }

                // Otherwise fall back to the first handler that is not this app.
                try {
                    // Runs only when no system handler was pinned, and skips entries belonging to
                    // this app so the file is not opened by the app itself. If the list is empty
                    // or holds only this app, the intent stays unpinned and the system resolves
                    // it.
                    if (intent.getPackage() == null) {
                        for (ResolveInfo resolveInfo : resInfoList) {
                            if (resolveInfo.activityInfo.packageName.equals(AppContext.getContext().getPackageName())) {
                                continue;
                            }
                            intent.setPackage(resolveInfo.activityInfo.packageName);
                            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                            break;
                        }
                    }
                } catch (Exception e) {

                }

                DebugLog.logMessage("checkUpdate FileDownloadListener startActivity");
                AppContext.getContext().startActivity(intent);
            }
        }

        @Override
        public void paused(DownloadTask task, int soFar, int total) {
            DebugLog.logMessage("checkUpdate FileDownloadListener paused");
        }

        @Override
        public void error(DownloadTask task, Throwable e) {
            DebugLog.logMessage("checkUpdate FileDownloadListener error");
        }

        @Override
        public void progress(DownloadTask task, int soFar, int total) {
            // Progress and pending pass the label as the tag and soFar as the message; total is
            // not logged.
            DebugLog.logDebug("checkUpdate FileDownloadListener progress", soFar + "");
        }

        @Override
        public void warn(DownloadTask task) {
            DebugLog.logMessage("checkUpdate FileDownloadListener warn");
        }

        @Override
        public void pending(DownloadTask task, int soFar, int total) {
            DebugLog.logDebug("checkUpdate FileDownloadListener pending", soFar + "");
        }
    };

    /**
     * Gets the singleton instance of UpdateManager.
     * @return The singleton instance.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * Checks for application updates.
     * @param activity The activity context.
     * @param channel The update channel.
     */
    public void checkUpdate(final Activity activity, String channel) {
        /**
         版本更新
         */
        RetrofitHttpManager.get("http://appserver.example/app_update?" + "package_name=" + DeviceInfo.getPackageName() + "&channel=" + channel)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DebugLog.logMessage("checkUpdate onError ");

                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);

                        DebugLog.logDebug("checkUpdate OnSucceed ", data);
                        // The reply can arrive after the activity is gone, so a destroyed activity
                        // ends handling before any parsing; a null activity passes here and is
                        // left to ActivityChecker.isAlive below.
                        if (activity != null && activity.isDestroyed()) {
                            return;
                        }
                        try {
                            // getString throws JSONException when mode, desc, fileName or url is
                            // missing; the catch below prints it and no dialog is shown.
                            JSONObject jsonObject = new JSONObject(data);
                            String strUpdate = jsonObject.getString("mode");
                            String desc = jsonObject.getString("desc");
                            String fileName = jsonObject.getString("fileName");
                            String url = jsonObject.getString("url");

                            // mode selects the dialog. "force" shows one that cannot be dismissed,
                            // whose left button finishes the activity. "suggest" shows a
                            // dismissible one whose left button does nothing. Any other value
                            // shows nothing.
                            if (TextUtils.equals(strUpdate, "force")) {
                                //强制更新
                                if (ActivityChecker.isAlive(activity)) {
                                    Dialog dialog = DialogHelper.showLeftRightDialog(activity, "New Version", desc,
                                            "exit", "download", R.drawable.new_version,
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {

                                                }
                                            }, new DialogHelper.ChoiceCallback() {
                                                @Override
                                                public void onLeftButton() {
                                                    // Declining a forced update finishes only this
                                                    // activity, not the whole app.
                                                    activity.finish();
                                                }

                                                @Override
                                                public void onRightButton() {
                                                    // url and fileName are the values parsed from this
                                                    // reply, captured by the callback, so the download
                                                    // starts only when the button is pressed.
                                                    downloadApk(url, fileName);
                                                }
                                            }
                                    );
                                    // Together with setCancelable(false), this keeps both an
                                    // outside tap and the back key from closing the forced dialog,
                                    // so only its two buttons end it.
                                    dialog.setCanceledOnTouchOutside(false);

                                    dialog.setCancelable(false);
                                }
                            } else if (TextUtils.equals(strUpdate, "suggest")) {
                                //建议更新
                                if (ActivityChecker.isAlive(activity)) {
                                    DialogHelper.showLeftRightDialog(activity, "New Version", desc,
                                            "cancel", "download", R.drawable.new_dow,
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                }
                                            }, new DialogHelper.ChoiceCallback() {
                                                @Override
                                                public void onLeftButton() {
                                                }

                                                @Override
                                                public void onRightButton() {
                                                    downloadApk(url, fileName);
                                                }
                                            }
                                    );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
