package cn.nt.lib.analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the analytics package. After privacy is agreed, init resends the cached events
 * and reports the app's start, in that order, on the package's one background thread.
 */
public final class NTAnalytics {

    /** Called once the OAID certificate is fetched. */
    public interface OaidPemCallback {
        void onGetOaidPemSucess();
    }

    /** The application context, kept by preInit; the other classes of the package read it. */
    static Context context;

    private static boolean initialized;

    private static final ExecutorService REPORT_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "nt-analytics");
        thread.setDaemon(true);
        return thread;
    });

    private NTAnalytics() {
    }

    public static void preInit(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    /**
     * No OAID SDK is present, so no certificate is ever fetched and the callback is never called.
     * The int argument is accepted and unused.
     */
    public static void init(Context appContext, String appId, String appKey, String channel, int unused, OaidPemCallback callback) {
        preInit(appContext);
        PrefsStore store = PrefsStore.getInstance();
        store.editor.putString(PrefsStore.KEY_APP_ID, appId).putString(PrefsStore.KEY_CHANNEL, channel).commit();
        initialized = true;
        if (!store.isPrivacyAgree()) {
            return;
        }
        LogEvent start = new LogEvent();
        start.eventId = "app_start";
        start.uid = store.getUid();
        start.reportTime = System.currentTimeMillis();
        start.isLogin = !TextUtils.isEmpty(start.uid);
        start.jsonBody = JsonUtils.toJson(Collections.singletonMap("package", context.getPackageName()));
        REPORT_THREAD.execute(() -> {
            AnalyticsReporter reporter = new AnalyticsReporter(true);
            reporter.reportCachedEvents();
            reporter.sendWithToken(start, new ResponseCallBack() {
                @Override
                public void onSucess(String msg) {

                }

                @Override
                public void onError(String msg) {
                    // sendEvent has already cached the failed event.
                }
            });
        });
    }

    /** Nothing to switch on: no OAID SDK is present. */
    public static void setInitOaid(boolean initOaid) {
    }

    /** Nothing to switch off: only the app's start is reported, never from the background. */
    public static void setBackstageReport(boolean backstageReport) {
    }

    /** No OAID certificate is ever fetched. */
    public static String getOaidPemContent() {
        return "";
    }

    /** The getters answer "" before init: the app's first request sends them as headers before consent. */
    public static String getOaid() {
        return initialized ? DeviceIds.getOaid() : "";
    }

    public static String getIMEI() {
        return initialized ? DeviceIds.getImei() : "";
    }

    public static String getChannel() {
        return initialized ? PrefsStore.getInstance().getChannel() : "";
    }

    /** The uid that every later event carries. */
    public static void setUserId(String uid) {
        PrefsStore.getInstance().editor.putString(PrefsStore.KEY_UID, uid).commit();
    }

    public static void clearUserId() {
        PrefsStore.getInstance().editor.remove(PrefsStore.KEY_UID).commit();
    }

    /** Kept across launches: a returning user's start calls init without agreeing again. */
    public static void setPrivacyAgree(boolean agree) {
        PrefsStore.getInstance().editor.putBoolean(PrefsStore.KEY_PRIVACY_AGREE, agree).commit();
    }
}
