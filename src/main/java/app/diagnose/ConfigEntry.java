package app.diagnose;

import java.util.HashMap;

/**
 * An on/off flag with a key and its string value map; the map is stored as given.
 */
public class ConfigEntry {
    public boolean enabled;
    public String key;
    public HashMap<String, String> values;
    public ConfigEntry(boolean enabled, String key, HashMap<String, String> values) {
        this.enabled = enabled;
        this.key = key;
        this.values = values;
    }
}
