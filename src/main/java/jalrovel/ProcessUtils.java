package jalrovel;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The name of a process of this app, read from /proc.
 */
public class ProcessUtils {
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.trim().replace("\u0000", "");
        } catch (Exception e) {
            return null;
        }
    }
}
