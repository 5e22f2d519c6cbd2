/*
 * Exposes the write and read external-storage permissions as one array; the static block calls
 * AppUtils.init the first time the class is used.
 */
package com.galronor.car.base;

import android.Manifest;

import com.galronor.car.R;
import com.galronor.car.util.AppUtils;
import com.galronor.car.util.ResourceUtils;

public class PermissionConstants {

    public static final String[] STORAGE_PERMISSIONS;

    static {
        AppUtils.init();
        String hint = ResourceUtils.getString(R.string.tip_storage_permissions) + AppUtils.getName();
        STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
