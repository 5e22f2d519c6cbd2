/*
 * Keeps one shared loading dialog. show builds it on the first call from the given activity and
 * layout, and later calls reuse it, setting the text again only while it is hidden. dismiss
 * cancels the dialog and clears the field, so the next show builds a fresh one.
 */
package com.galronor.car.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galronor.car.R;

public class LoadingDialog {

    private volatile static Dialog dialog = null;

    /**
     * 显示加载框，已存在时复用并更新文字
     */
    public synchronized static Dialog show(final Activity activity, String text, boolean isCanceled) {
        if (dialog == null) {
            synchronized (LoadingDialog.class) {
                if (dialog == null) {
                    dialog = new Dialog(activity, R.style.LoadingDialog);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_loading_data, null);
                    TextView tv_text = v.findViewById(R.id.tv_text);
                    tv_text.setText(text);
                    // Cancelable is fixed when the dialog is built; later show calls with a
                    // different isCanceled do not change it.
                    dialog.setCancelable(isCanceled);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }

        // While the dialog is showing, new text is ignored: show(a, "A", true) and then show(b,
        // "B", false) keeps text A and returns the same dialog.
        if (!dialog.isShowing()) {
            synchronized (LoadingDialog.class) {
                TextView tv_text = dialog.getWindow().findViewById(R.id.tv_text);
                tv_text.setText(text);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }

        return dialog;
    }

    public synchronized static void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

}
