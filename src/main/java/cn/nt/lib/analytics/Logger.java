package cn.nt.lib.analytics;

/** Logs only when NTAnalytics.setDebug(true) was called. */
public final class Logger {
    static boolean debug;

    private Logger() {
    }

    public static void log(String msg) {
        if (debug) {
            android.util.Log.d("NTAnalytics", msg);
        }
    }
}
