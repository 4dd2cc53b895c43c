/*
 * Static holders for the last login choice, null until assigned, and the FileProvider authority.
 */
package app.config;

/**
 * How the user last chose to log in, and the authority of the app's FileProvider.
 */
public class LoginTypeHolder {

    public static String loginType;
    public static final String fileProviderAuthority = "com.zentalor.zsjc.fileprovider";
}
