/*
 * Catches exceptions that no thread handles, once init installs the singleton as the process
 * default handler. uncaughtException calls handleException, which fills the shared deviceInfo map
 * with version and Build fields, starts a toast thread and passes the throwable to
 * saveCrashInfoToFile. That method sends the device fields plus stack traces as a Crash_Report
 * event through reportCrashData, and writes the traces to a log file on external storage. After a
 * 3 second pause the launch activity is started and the process is killed.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.DebugLog;
import app.net.ReportEngine;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // 单例模式，保证只有一个CrashHandler实例
    public volatile static CrashHandler INSTANCE;

    // 系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;

    // 程序的Context对象
    public Context context;

    // 用来存储设备信息和异常信息
    public Map<String, String> deviceInfo = new HashMap<String, String>();


    // 保证只有一个CrashHandler实例
    public static CrashHandler getInstance() {
        // Double-checked locking: volatile lets the unlocked check see a fully built instance, and
        // the locked recheck stops two threads from both creating one.
        if (INSTANCE == null) {
            synchronized (CrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashHandler();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 初始化，注册Context对象， 获取系统默认的UncaughtException处理器，设置该CrashHandler为程序的默认处理器
     *
     * @param ctx
     */
    public void init(Context ctx) {
        this.context = ctx;
        // The previous handler is kept for crashes this one declines. init must run first, since
        // context stays null until then and restartApp uses it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void showToast(){
        // A new thread has no Looper, so prepare gives it a queue for the toast. Nothing quits
        // loop, so this thread runs until the process is killed.
        Looper.prepare();
        Toast.makeText(context,"很抱歉，程序出现异常，即将退出", Toast.LENGTH_SHORT).show();
        Looper.loop();
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        boolean handled = handleException(throwable);
        new StringBuilder().append("uncaughtException-Throwable: ").append(throwable.getMessage())
                .append(" handleExample(throwable):").append(handled);
        // handleException returns false only for a null throwable, so only that case can reach the
        // previous handler; every other crash takes the restart branch.
        if (!handled && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            try {
                // The pause comes before restartApp kills the process, giving the toast thread
                // 3000 ms to show its message.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            restartApp();
        }
    }

    /**
     * 自定义重启方法
     */
    public void restartApp() {
        // The launch intent is started before killProcess, so the restart is already requested
        // when this process ends.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // 收集设备信息，存入deviceInfo
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (Exception e) {
            // 获取包信息失败时忽略
        }

        // Each static field of Build is stored under its own name, e.g. MODEL. Fields whose get or
        // toString throws are skipped. The map is shared, so later crashes overwrite the same
        // keys.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                // 读取字段失败时跳过
            }
        }
    }

    // 自定义错误处理，收集错误信息并上报、保存
    public final boolean handleException(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // 收集设备参数信息
        collectDeviceInfo(context);

        // 使用Toast来显示异常信息
        new Thread(() -> {
            // The toast gets its own thread with its own Looper, and the saving and reporting
            // below continue without waiting for it.
            showToast();
        }).start();
        // 保存日志文件到SD卡
        saveCrashInfoToFile(throwable);
        return true;
    }

    // 保存错误信息到文件中
    public final void saveCrashInfoToFile(final Throwable throwable) {

        // 使用StringBuffer来收集设备信息和异常信息
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();



        // 循环取出Cause，一般很少会有Cause的，但是为了全面，还是要处理下
        while (cause != null) {
            // printStackTrace already prints the cause chain, so each cause appears again here as
            // its own full trace.
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();

        String result = writer.toString();

        sb.append(result);


        //图钉参数上报
        JSONObject object=new JSONObject();
        try {
            object.put("eventName","Crash_Report");
            JSONArray params=new JSONArray();
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("paramName","err_msg");
            jsonObject.put("paramValue",sb.toString());
            params.put(jsonObject);
            object.put("params",params);
        } catch (Exception e) {
        }
        reportCrashData(object.toString());


        // 保存日志文件名
        String fileName = "crash-" + getCurrentTime() + ".log";
        // Without mounted external storage, the crash is reported but no file is written.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/" + "crash_logInfo" + "/";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path + fileName);
                // The file gets only the stack-trace text; the device fields go only into the
                // report.
                fos.write(writer.toString().getBytes());
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 获取系统时间，作为日志文件名的一部分
    public String getCurrentTime() {
        Date now = new Date(System.currentTimeMillis());
        // Names are precise to the second, so two crashes in the same second write the same file
        // name, and the later one overwrites the earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String currentTime = sdf.format(now);
        return currentTime;
    }

    //图钉参数上报
    public static void reportCrashData(String crashData) {
        try {
            DebugLog.logDebug("CrashHandler", "reportDataNow:" + crashData);
            // params becomes a flat paramName-to-paramValue map, and a repeated name keeps its
            // last value. A missing params array makes optJSONArray return null, so the loop
            // throws and the catch below drops the report.
            HashMap<String, String> map = new HashMap<>();
            //图钉参数上报
            JSONObject jsonObject = new JSONObject(crashData);
            // 获取 params 数组
            JSONArray eventParams = jsonObject.optJSONArray("params");
            // 获取 eventName
            String eventName = jsonObject.getString("eventName");
            // 遍历 params 数组
            for (int i = 0; i < eventParams.length(); i++) {
                // 获取每个参数的名称和值
                String paramName = eventParams.optJSONObject(i).getString("paramName");
                String paramValue = eventParams.optJSONObject(i).getString("paramValue");
                // 将参数添加到 map 中
                map.put(paramName, paramValue);
            }
            DebugLog.logDebug("CrashHandler", "reportDataNow-eventName:" + eventName);
            ReportEngine.ensureInstance().reportEventImmediate(eventName, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
