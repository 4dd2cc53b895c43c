package common;

/**
 * The session cookie that network.HttpClient sends with each request; writers lock LOCK.
 */
public class CookieHolder {
    public static final Object LOCK = new Object();
    public static String cookie = "";
}
