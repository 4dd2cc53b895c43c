package app.diagnose;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Supplies at most one path for upload: the cached file, when one has been set.
 */
public class CustomFileCheck extends CheckBase implements PathProvider {
    public File cacheFile = null;


    /**
     * 获取文件路径列表
     */
    @Override
    public List<String> getPaths() {
        // Capacity 1 because the list holds either zero entries or the single cache file path.
        List<String> list = new ArrayList<>(1);
        if(cacheFile!=null) {
            list.add(cacheFile.getAbsolutePath());
        }
        return list;
    }


    /**
     * Always reports the message as not handled, so other checkers still get a turn.
     */
    @Override
    public boolean check(CloudMessage message) {
        String jsonParams = message.mParams;

        return false;
    }

    @Override
    public String getType() {
        return "custom";
    }

}
