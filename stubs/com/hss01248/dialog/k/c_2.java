/** Stand-in for DialogUtil's ConfigBean (not served by any registry): settings of a progress dialog, then w() shows it. */
package com.hss01248.dialog.k;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;

public class c_2 {
    private final Activity activity;
    private final CharSequence msg;
    private final boolean isHorizontal;
    private boolean cancelable = true;
    private boolean outsideCancelable = true;
    private Integer background;

    public c_2(Activity activity, CharSequence msg, boolean isHorizontal) {
        this.activity = activity;
        this.msg = msg;
        this.isHorizontal = isHorizontal;
    }

    public c_2 u(boolean cancelable, boolean outsideCancelable) {
        this.cancelable = cancelable;
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    /** Background colour of the dialog, as ARGB. */
    public c_2 t(int color) {
        background = color;
        return this;
    }

    public Dialog w() {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(isHorizontal ? ProgressDialog.STYLE_HORIZONTAL : ProgressDialog.STYLE_SPINNER);
        dialog.setMax(100);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        if (background != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(background));
        }
        dialog.show();
        return dialog;
    }
}
