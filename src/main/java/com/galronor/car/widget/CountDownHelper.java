package com.galronor.car.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the "get code" button, which stays disabled until the time is up.
 */
public class CountDownHelper {
    private static final CountDownHelper INSTANCE = new CountDownHelper();

    private Activity activity;
    private TextView button;

    public static CountDownHelper getInstance() {
        return INSTANCE;
    }

    public void bind(Activity activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    /**
     * Shows the whole seconds left ("60s", "59s", ...) and then the button's own text again. The
     * count stops early when the bound activity finishes.
     */
    public void start(long millis) {
        Activity activity = this.activity;
        TextView button = this.button;
        CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
