package com.galronor.car.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.galronor.car.base.BaseActivity;

public class DialogUtils {

    public static int dpToPx(Context context, int dp) {
        return BaseActivity.dp2px(context, dp);
    }

    /**
     * A plain message with one button that closes it. The context must be an activity.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
