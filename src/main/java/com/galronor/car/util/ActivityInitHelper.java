package com.galronor.car.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Per-activity setup run by BaseActivity.onCreate: every screen is laid out for portrait only.
 */
public class ActivityInitHelper {

    public static void init(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
