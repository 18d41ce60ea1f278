/*
 * Stand-in for the update library's configuration, which can't be had here.
 */
package lib.update.config;

public class UpdateConfig {
    /** Authority and table of the app's download-record provider: content://appName/appName. */
    public static String appName;
}
