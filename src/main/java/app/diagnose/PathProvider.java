package app.diagnose;

import java.util.List;

/**
 * Lists absolute file paths to upload.
 */
public interface PathProvider {
    List<String> getPaths();
}
