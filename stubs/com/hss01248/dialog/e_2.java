/** Stand-in for DialogUtil's StyledDialog (not served by any registry): progress dialogs built on ProgressDialog. */
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.hss01248.dialog.k.c_2;

public class e_2 {

    public static c_2 a(Activity activity, CharSequence msg, boolean isHorizontal) {
        return new c_2(activity, msg, isHorizontal);
    }

    /** May be called from any thread; the dialog is updated on the main thread. The style stays as built. */
    public static void d(Dialog dialog, int progress, int max, CharSequence msg, boolean isHorizontal) {
        ProgressDialog progressDialog = (ProgressDialog) dialog;
        new Handler(Looper.getMainLooper()).post(() -> {
            progressDialog.setMax(max);
            progressDialog.setProgress(progress);
            progressDialog.setMessage(msg);
        });
    }
}
