package cn.nt.lib.analytics;

import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getDevice() {
        return Build.MODEL;
    }

    /** The version name, or "" when the package cannot be read. */
    public static String getAppVersion() {
        try {
            String name = NTAnalytics.context.getPackageManager().getPackageInfo(NTAnalytics.context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
