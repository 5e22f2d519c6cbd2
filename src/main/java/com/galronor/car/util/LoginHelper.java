package com.galronor.car.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables the bound button only while every bound input holds text. One instance serves every
 * popup: each bind replaces what the previous popup bound.
 */
public class LoginHelper {
    private static final LoginHelper INSTANCE = new LoginHelper();

    private final List<EditText> inputs = new ArrayList<>();
    private TextView button;
    private ButtonStateListener stateListener;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateState();
        }
    };

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public void bindInputs(EditText... editTexts) {
        inputs.clear();
        // The earlier popup's button and listener are gone with its views.
        button = null;
        stateListener = null;
        for (EditText editText : editTexts) {
            inputs.add(editText);
            editText.addTextChangedListener(watcher);
        }
        updateState();
    }

    public void bindButton(TextView button) {
        this.button = button;
        updateState();
    }

    public void setStateListener(ButtonStateListener stateListener) {
        this.stateListener = stateListener;
        updateState();
    }

    /**
     * Button and listener may not be bound yet while the earlier binds run.
     */
    private void updateState() {
        boolean filled = true;
        for (EditText input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                filled = false;
                break;
            }
        }
        if (button != null) {
            button.setEnabled(filled);
        }
        if (stateListener != null) {
            stateListener.onStateChanged(filled);
        }
    }

    public interface ButtonStateListener {
        /**
         * filled is true when every bound input has text.
         */
        void onStateChanged(boolean filled);
    }
}
