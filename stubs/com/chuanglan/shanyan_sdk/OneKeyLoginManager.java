/** Stand-in for the ShanYan one-key login SDK (not served by any registry): signs in with the device's line-1 number, no UI. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class OneKeyLoginManager {
    private static final int OK = 1000;
    private static final int FAILED = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private Context context;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Nothing here waits on a network, so there is no timeout to keep. */
    public void setTimeOutForPreLogin(int seconds) {
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context;
        post(() -> listener.getInitStatus(OK, result(OK, "init ok")));
    }

    public void setDebug(boolean debug) {
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        boolean found = phoneNumber() != null;
        post(() -> listener.getPhoneInfoStatus(found ? OK : FAILED,
                found ? result(OK, "phone number found") : result(FAILED, "no phone number on this device")));
    }

    /** There is no auth page to style. */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    /** With a number, the auth page counts as opened and at once agreed to; the token carries the number. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String number = phoneNumber();
        if (number == null) {
            post(() -> openListener.getOpenLoginAuthStatus(FAILED, result(FAILED, "no phone number on this device")));
            return;
        }
        String token = "cl-" + Base64.getUrlEncoder().withoutPadding().encodeToString(number.getBytes(StandardCharsets.UTF_8));
        post(() -> {
            openListener.getOpenLoginAuthStatus(OK, result(OK, "auth page opened"));
            loginListener.getOneKeyLoginStatus(OK, "{\"token\":" + JSONObject.quote(token) + "}");
        });
    }

    public void setLoadingVisibility(boolean visible) {
    }

    /** Null when not initialised, not permitted or not known. */
    private String phoneNumber() {
        if (context == null) {
            return null;
        }
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String result(int code, String desc) {
        return "{\"innerCode\":" + code + ",\"innerDesc\":" + JSONObject.quote(desc) + "}";
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
