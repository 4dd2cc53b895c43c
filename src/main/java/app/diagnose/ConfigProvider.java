package app.diagnose;

import androidx.annotation.NonNull;

/**
 * Returns the current configuration entry, which is never null.
 */
public interface ConfigProvider {
    @NonNull
    ConfigEntry getConfig();
}
