package com.galronor.car.util;

import android.content.res.Resources;

/**
 * All lookups go through AppContextHolder, so calling them before its init throws.
 */
public class ResourceUtils {

    public static Resources getResources2() {
        return AppContextHolder.getContext().getResources();
    }

    public static String getString2(int strId) {
        return getResources2().getString(strId);
    }

    public static int getColor2(int colorId) {
        return getResources2().getColor(colorId);
    }

}
