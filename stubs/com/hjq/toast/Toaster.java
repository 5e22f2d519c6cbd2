/** Stand-in for the Toaster library (not served by any registry): the app shows its toasts itself. */
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.style.BlackToastStyle;

public class Toaster {
    /** Nothing to set up: ToastUtils shows the app's toasts. */
    public static void init(Application application, BlackToastStyle style) {
    }
}
