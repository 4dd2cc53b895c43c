package app.diagnose;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 记录所有文件名，只接受序号不超过上限且修改时间不早于下限的文件
 */
public class TimestampFileFilter implements FilenameFilter {

    public final ArrayList names;
    public final Pattern pattern;
    public final long maxIndex;
    public final long minTime;

    public TimestampFileFilter(ArrayList names, Pattern pattern, long maxIndex, long minTime) {
        this.names = names;
        this.pattern = pattern;
        this.maxIndex = maxIndex;
        this.minTime = minTime;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Every name is recorded, even ones that are later rejected.
        names.add(name);
        Matcher matcher = pattern.matcher(name);
        if (matcher.find()) {
            // The pattern must have exactly one capture group holding the file index.
            if (matcher.groupCount() == 1) {
                String s = matcher.group(1);
                if (s == null) {
                    return false;
                }

                // A numeric group too long for a long throws NumberFormatException.
                long fileIndex = Long.parseLong(s);
                // The index must be from 1 to maxIndex inclusive; 0 and negative values are
                // rejected.
                if (fileIndex > 0 && fileIndex <= maxIndex) {
                    File file = new File(dir, name);
                    long ts = file.lastModified();
                    // A timestamp of 0 means the time is unknown, so the file is rejected as well.
                    if (ts <= 0 || ts < minTime) {
                        return false;
                    }

                    return true;
                }
            }
        }
        return false;
    }
}
