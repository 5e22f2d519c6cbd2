package com.galronor.car.util;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    /**
     * Empties the internal and the external cache dir (the dirs themselves stay) and tells the
     * user.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        ToastUtils.show("缓存已清除");
    }

    /**
     * A null dir (no external storage) or a plain file has no contents to delete.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
