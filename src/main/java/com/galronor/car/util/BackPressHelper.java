/*
 * Gives back-key presses a two-step exit: the first press shows a toast and returns false, and
 * every other key, action or quick second press returns true.
 */
package com.galronor.car.util;

import android.view.KeyEvent;

import com.galronor.car.R;

public class BackPressHelper {
    private static long lastBackPressTime = 0;

    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Only a toast-showing press resets the timer, so presses at t, t+1500 and t+2500
            // return false, true, false.
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime;
                ToastUtils.show(ResourceUtils.getString(R.string.app_double_click_to_exit));
                return false;
            }
        }
        return true;
    }
}
