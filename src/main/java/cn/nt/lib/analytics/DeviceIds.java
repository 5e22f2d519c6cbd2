package cn.nt.lib.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Device identifiers; each is "" when unavailable, never null. */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static String getImei() {
        return imei(false);
    }

    /** The IMEI of the first SIM slot. */
    public static String getFirstImei() {
        return imei(true);
    }

    /** Reading the IMEI needs READ_PHONE_STATE; without it the answer is "". */
    private static String imei(boolean firstSlot) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "";
        }
        try {
            TelephonyManager telephony = (TelephonyManager) NTAnalytics.context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = firstSlot ? telephony.getImei(0) : telephony.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(NTAnalytics.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** No OAID SDK is present, so there is no OAID. */
    public static String getOaid() {
        return "";
    }
}
