package feature;

/**
 * The switch that lets the player and the withdraw entries open.
 */
public class SwitchConfig {

    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
