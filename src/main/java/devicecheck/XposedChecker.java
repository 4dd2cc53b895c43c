package devicecheck;

import java.lang.reflect.Field;

/**
 * Finds the Xposed framework in this process and switches its hooks off.
 */
public class XposedChecker {
    private static final XposedChecker INSTANCE = new XposedChecker();

    public static XposedChecker getInstance() {
        return INSTANCE;
    }

    /** True when Xposed is loaded; its hooks are then disabled. */
    public boolean isXposedExistAndDisabled() {
        try {
            Class<?> bridge = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            Field disable = bridge.getDeclaredField("disableHooks");
            disable.setAccessible(true);
            disable.set(null, Boolean.TRUE);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
