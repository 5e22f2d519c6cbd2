package com.galronor.car.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A singleton that keeps only the latest callback. A second request made before the first result
 * arrives replaces it, so only the newer caller gets an answer.
 */
public class PermissionHelper {

    private static PermissionHelper instance;

    /**
     * 当被拒绝时提交到设置界面开启
     */
    public static boolean goToSettingsOnDeny = true;

    @SuppressWarnings("unused")
    private PermissionHelper() {

    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public interface PermissionCallback {
        /**
         * 通过回调
         */
        void onGranted();

        /**
         * 拒绝回调
         */
        void onDenied();
    }

    private PermissionCallback callback;


    /**
     * 请求权限.
     *
     * @param activity    the activity
     * @param permissions the permissions
     * @param callback    the callback
     */
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        this.callback = callback;
        // Below API 23 permissions are granted at install time, so the callback fires at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0才用动态权限
            callback.onGranted();
            return;
        }
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        // Request code 100 must match the check in onRequestPermissionsResult, or the result is
        // ignored.
        if (permissionList.size() > 0) {
            ActivityCompat.requestPermissions(activity, permissions, 100);
        } else {
            callback.onGranted();
        }
    }

    /**
     * 请求权限回调.
     *
     * @param activity      the activity
     * @param requestCode   the request code
     * @param permissions   the permissions
     * @param grantResults the grant results
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // A single denial counts as denial of the whole request. An empty grantResults array,
        // which happens when the request is interrupted, counts as a denial too.
        if (100 == requestCode) {
            boolean denied = grantResults.length == 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                }
            }
            if (denied) {
                // Here onDenied waits until the user picks Cancel or goes Back. Picking Settings
                // finishes the activity and calls neither callback method.
                if (goToSettingsOnDeny) {
                    showGoToSettingsDialog(activity);
                } else {
                    callback.onDenied();
                }
            } else {
                callback.onGranted();
            }
        }
    }

    AlertDialog settingsDialog;

    private void showGoToSettingsDialog(final Activity activity) {
        final String packageName = activity.getPackageName();
        // The dialog is built once and reused until a button or Back clears it, and it keeps
        // the activity and package name from the call that built it.
        if (settingsDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("已禁用权限，请手动授予");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissSettingsDialog();
                    // A package: URI opens this app's own details page in system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissSettingsDialog();
                    callback.onDenied();
                }
            });
            // Back or an outside tap counts as Cancel.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    settingsDialog = null;
                    callback.onDenied();
                }
            });
            settingsDialog = builder.create();
        }
        settingsDialog.show();
        // The buttons exist only after show(), so they are colored afterwards; getButton returns
        // null before that.
        settingsDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        settingsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    private void dismissSettingsDialog() {
        if (settingsDialog != null) {
            settingsDialog.dismiss();
            settingsDialog = null;
        }
    }

}
