/*
 * Holds one application-wide Context that init sets and getContext hands out. getContext throws
 * UninitializedException until init has run, and init also passes the same context to LogUtils and
 * ToastUtils.
 */
package com.galronor.car.util;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static Context getContext() {
        if (appContext == null) {
            throw new UninitializedException("未在Application中初始化");
        }
        return appContext;
    }

    /**
     * A later call replaces the stored context.
     */
    public static void init(Context context) {
        appContext = context;
        LogUtils.checkDebuggable(context);
        ToastUtils.init(context);
    }

    /**
     * 未初始化异常
     */
    private static class UninitializedException extends UnsupportedOperationException {

        private UninitializedException(String detailMessage) {
            super(detailMessage);
        }
    }
}
