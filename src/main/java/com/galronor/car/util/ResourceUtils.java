/*
 * Reads strings and colors from the application context's Resources, so AppContextHolder.init must
 * run before any call.
 */
package com.galronor.car.util;

import android.content.res.Resources;

public class ResourceUtils {

    public static Resources getResources() {
        return AppContextHolder.getContext().getResources();
    }

    public static String getString(int strId) {
        return getResources().getString(strId);
    }

    public static int getColor(int colorId) {
        return getResources().getColor(colorId);
    }

}
