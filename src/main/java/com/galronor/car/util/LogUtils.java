/*
 * Static logging entry points that take a tag and a message, plus a check that tests the
 * FLAG_DEBUGGABLE bit in the application's flags.
 */
package com.galronor.car.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class LogUtils {
    public static void info(String tag, String content) {
    }

    public static void debug(String tag, String content) {
    }

    public static void error(String tag, String content) {
    }


    public static void checkDebuggable(Context context) {

        // Exceptions are caught here, so AppContextHolder.init goes on to the toast setup.
        try {
            int flags = context.getApplicationInfo().flags;
            boolean debug = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
    }
}
