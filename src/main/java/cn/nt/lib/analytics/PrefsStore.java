package cn.nt.lib.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics package's own preferences. Each getInstance returns a new wrapper over the one
 * preferences file of the context NTAnalytics keeps.
 */
public class PrefsStore {
    static final String KEY_CACHED_EVENTS = "NT_ANALYTICS_cachedEvents";
    static final String KEY_APP_ID = "NT_ANALYTICS_appId";
    static final String KEY_CHANNEL = "NT_ANALYTICS_channel";
    static final String KEY_UID = "NT_ANALYTICS_uid";
    static final String KEY_PRIVACY_AGREE = "NT_ANALYTICS_privacyAgree";

    private final SharedPreferences preferences;

    /** Written directly by AnalyticsReporter, which commits after each put. */
    SharedPreferences.Editor editor;

    private PrefsStore() {
        preferences = NTAnalytics.context.getSharedPreferences("nt_analytics", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PrefsStore getInstance() {
        return new PrefsStore();
    }

    public String getCachedEvents() {
        return preferences.getString(KEY_CACHED_EVENTS, "");
    }

    public void setCachedEvents(String json) {
        editor.putString(KEY_CACHED_EVENTS, json).commit();
    }

    /** Epoch milliseconds; 0 when no token was ever saved. */
    public long getExpirationTime() {
        return preferences.getLong("NT_ANALYTICS_ExpirationTime", 0);
    }

    public String getAccessKeyId() {
        return preferences.getString("NT_ANALYTICS_accessKeyId", "");
    }

    public String getAccessKeySecret() {
        return preferences.getString("NT_ANALYTICS_accessKeySecret", "");
    }

    public String getSecurityToken() {
        return preferences.getString("NT_ANALYTICS_securityToken", "");
    }

    public String getAppId() {
        return preferences.getString(KEY_APP_ID, "");
    }

    public String getChannel() {
        return preferences.getString(KEY_CHANNEL, "");
    }

    public String getUid() {
        return preferences.getString(KEY_UID, "");
    }

    public boolean isPrivacyAgree() {
        return preferences.getBoolean(KEY_PRIVACY_AGREE, false);
    }

    /** Nothing in this app assigns an id source, a ztid or a VIP state, so these are fixed. */
    public String getIdFrom() {
        return "";
    }

    public String getZtid() {
        return "";
    }

    public boolean isVip() {
        return false;
    }
}
