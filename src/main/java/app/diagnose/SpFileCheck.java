package app.diagnose;

import android.content.Context;

import java.io.File;

/**
 * Packs the app's shared preference XML files into one zip and reports it.
 */
public class SpFileCheck extends CheckBase {
    /**
     * Synchronized because every call reuses the same temporary directory and zip path.
     */
    @Override
    public synchronized boolean check(CloudMessage query) {
        Context context = Globals.getInstance().context;
        String spPath = context.getApplicationInfo().dataDir + "/shared_prefs";
        String zipDir = context.getApplicationInfo().dataDir + "/spFiles";
        // The separator plus "/tmp" gives a doubled slash, which file paths accept.
        String destDir = zipDir + File.separator + "/tmp";

        File zip = null;
        File spDir = new File(spPath);
        // 复制 xml 到临时目录并打包，任一步失败时 zip 保持为 null
        copy:
        {
            if (spDir.exists()) {
                // listFiles can return null if the directory cannot be read.
                for (File file : spDir.listFiles()) {
                    String fileName = file.getName();
                    // Only XML files are copied; one failed copy abandons the whole archive.
                    if (fileName.endsWith(".xml") && !ZipUtil.verify(file.getAbsolutePath(), destDir, fileName)) {
                        break copy;
                    }
                }
            }
            try {
                // Packs the whole temporary directory into sp.zip beside it.
                ZipUtil.zip(destDir, zipDir + File.separator + "sp.zip");
            } catch (Exception e) {
                e.printStackTrace();
                break copy;
            }
            // The temporary copies are removed only after a successful zip.
            ZipUtil.delete(destDir);
            zip = new File(zipDir + File.separator + "sp.zip");
        }
        // Returns true on both paths, so a failure still counts as handled.
        if (zip == null) {
            report("sp文件拷贝失败",query);
            return true;
        }else{
            // The parent directory is passed, so everything under spFiles is reported.
            FileReporter.Holder.INSTANCE.reportFiles(query,zip.getParentFile(), "default_sp_file_type");
            return true;
        }

    }

    @Override
    public String getType() {
        return "sp";
    }
}
