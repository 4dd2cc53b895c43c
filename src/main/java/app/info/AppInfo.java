/*
 * Contract for reading an app's package name, version name, version code and app id.
 */
package app.info;

public interface AppInfo<T> {

    public String getPackageName();

    public String getVersionName();

    public String getVersionCode();

    public String getAppId();


}
