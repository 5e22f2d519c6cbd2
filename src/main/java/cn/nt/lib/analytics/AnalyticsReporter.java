/*
 * Sends analytics events to a remote log service and keeps events that could not be sent as a JSON
 * list in preferences, so they can be resent later. sendWithToken is the entry point. It reuses
 * stored temporary credentials while their expiry lies in the future; otherwise it requests new
 * ones through ApiClient, stores them, and then calls sendEvent. The three static credential
 * fields are shared state: sendWithToken writes them and sendEvent reads them. Failures along the
 * path end in cacheEvent, and reportCachedEvents empties that cache and resends each entry through
 * sendWithToken.
 */
package cn.nt.lib.analytics;

import android.os.Environment;
import android.text.TextUtils;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * sls提交器
 */
public final class AnalyticsReporter {    // 带上seasion token

    /**
     * Credentials that sendEvent reads when it builds its producer config. They are static, so
     * every instance shares the values last loaded by sendWithToken, and they start as null.
     */
    static String accessKeyId;

    static String accessKeySecret;

    static String securityToken;

    private boolean enabled;

    public AnalyticsReporter(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    /**
     * 加载本地缓存数据
     */
    private static EventBatch loadCachedEvents() {
        // Returns null when the stored string is empty, when parsing throws, or when the parsed
        // list is null or empty. Callers therefore only need a null-or-empty test. The events are
        // copied into a new list, so the returned batch does not hold the parsed list itself.
        try {
            String cachedJson = PrefsStore.getInstance().getCachedEvents();
            if (TextUtils.isEmpty(cachedJson)) {
                return null;
            }
            EventBatch cachedEvents = JsonUtils.fromJson(cachedJson, EventBatch.class);
            if (cachedEvents == null || cachedEvents.events == null || cachedEvents.events.isEmpty()) {
                return null;
            }
            List<LogEvent> events = new ArrayList<LogEvent>();
            for (int cachedIndex = 0, cachedCount = cachedEvents.events.size(); cachedIndex < cachedCount; cachedIndex++) {
                events.add(cachedEvents.events.get(cachedIndex));
            }
            if (events.isEmpty()) {
                return null;
            }
            EventBatch batch = new EventBatch();
            batch.events = events;
            return batch;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 重发缓存数据
     */
    public final void reportCachedEvents() {
        try {
            EventBatch cachedEvents = loadCachedEvents();
            // 如果在本地没获取到数据，则直接返回
            if (cachedEvents == null || cachedEvents.events == null || cachedEvents.events.isEmpty()) {
                return;
            }
            // The cache is cleared before any send because each failed send appends its event
            // again through cacheEvent. Clearing it afterwards would wipe those re-cached events,
            // and not clearing it would leave the old entries to be sent a second time.
            PrefsStore.getInstance().setCachedEvents("");
            // 如果本地有数据，则顺序上报
            for (final LogEvent event : cachedEvents.events) {
                // sendEvent writes this flag into the record's isCache field.
                event.isCache = true;    // 标识是补发的缓存数据
                if (ApiClient.isAvailable()) {
                    sendWithToken(event, new ResponseCallBack() {
                        @Override
                        public void onSucess(String msg) {

                        }

                        @Override
                        public void onError(String msg) {
                            // sendEvent has already cached the failed event; caching it here too would duplicate it.
                        }
                    });
                } else {
                    // With ApiClient unavailable, the event goes straight back into the
                    // just-cleared cache, so it keeps its place in the loop's order.
                    cacheEvent(event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("缓存调用失败");
        }
    }

    /**
     * 上报数据一定要携带最新的token值
     */
    public final void sendWithToken(final LogEvent logEvent, final ResponseCallBack callBack) {
        // A stored expiry of zero or less counts as having no token. Otherwise the stored
        // credentials are reused only while their millisecond expiry is later than the current
        // time.
        if (PrefsStore.getInstance().getExpirationTime() > 0 && PrefsStore.getInstance().getExpirationTime() > System.currentTimeMillis()) {        // token在有效期内
            accessKeyId = PrefsStore.getInstance().getAccessKeyId();        // 获取accessKeyId
            accessKeySecret = PrefsStore.getInstance().getAccessKeySecret();    // 获取accessKeySecret
            securityToken = PrefsStore.getInstance().getSecurityToken();        // 获取securityToken
            // sendEvent catches its own exceptions and caches the event, so this catch only covers
            // anything that escapes it.
            try {
                sendEvent(logEvent, callBack);
            } catch (Exception e) {
                e.printStackTrace();
                cacheEvent(logEvent);
            }
        } else {    // 当前token已失效
            if (ApiClient.isAvailable()) {
                // The event is sent only from inside this callback, after fresh credentials
                // arrive. Until then the static fields keep their older values.
                ApiClient.request(ApiClient.getTokenUrl(), TokenResponse.class, new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        TokenResponse result = (TokenResponse) response;
                        // With no response body the event is cached, and callBack is never called
                        // on this path.
                        if (result == null) {
                            Logger.log("服务器返回token值为空");
                            cacheEvent(logEvent);
                            return;
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                        // The UTC time is read as UTC+8 wall time; the 8 hours added below bring it back.
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                        Date date = null;
                        try {
                            date = sdf.parse(result.data.Expiration);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);// 格式化日期字符串，初始化成date格式
                        // Calendar.HOUR is the 12-hour field and the calendar is lenient. Adding 8
                        // to hour 9 in the afternoon sets 17, which rolls over to hour 5 of the
                        // next morning, so the instant still moves forward by exactly 8 hours.
                        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 8);
                        PrefsStore expirationStore = PrefsStore.getInstance();
                        // Each value is committed before its getter reads it back. This way each
                        // static field holds what the store will return on later calls.
                        expirationStore.editor.putLong("NT_ANALYTICS_ExpirationTime", calendar.getTimeInMillis());
                        expirationStore.editor.commit();
                        PrefsStore keyIdStore = PrefsStore.getInstance();
                        keyIdStore.editor.putString("NT_ANALYTICS_accessKeyId", result.data.AccessKeyId);
                        keyIdStore.editor.commit();
                        accessKeyId = PrefsStore.getInstance().getAccessKeyId();        // 获取accessKeyId
                        PrefsStore keySecretStore = PrefsStore.getInstance();
                        keySecretStore.editor.putString("NT_ANALYTICS_accessKeySecret", result.data.AccessKeySecret);
                        keySecretStore.editor.commit();
                        accessKeySecret = PrefsStore.getInstance().getAccessKeySecret();    // 获取accessKeySecret

                        PrefsStore tokenStore = PrefsStore.getInstance();
                        tokenStore.editor.putString("NT_ANALYTICS_securityToken", result.data.SecurityToken);
                        tokenStore.editor.commit();
                        securityToken = PrefsStore.getInstance().getSecurityToken();        // 获取securityToken

                        try {
                            // sendEvent runs only once all three static fields have been reloaded
                            // from the store.
                            sendEvent(logEvent, callBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                            cacheEvent(logEvent);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed token request caches the event without calling callBack. The
                        // event is resent on the next reportCachedEvents.
                        cacheEvent(logEvent);
                    }
                });
            } else {
                cacheEvent(logEvent);
            }
        }
    }

    /**
     * 提交信息
     *
     * @param logEvent 信息
     * @param callBack 汇报方式
     */
    public final void sendEvent(LogEvent logEvent, ResponseCallBack callBack) {
        try {
            LogProducerClient logProducerClient = null;
            LogProducerConfig logProducerConfig = null;
            try {
                // Credentials come from the static fields. If this constructor throws, the config
                // stays null, and the first setter call below throws a NullPointerException; the
                // outer catch then caches the event.
                logProducerConfig = new LogProducerConfig("https://cn-hangzhou.log.aliyuncs.com",
                        "zhongtai", "ods_event_log", accessKeyId, accessKeySecret, securityToken);
            } catch (LogProducerException e) {
                e.printStackTrace();
            }
            // 配置日志生产者
            logProducerConfig.o("test_topic");
            logProducerConfig.a("test", "test_tag");
            logProducerConfig.e(1024 * 1024);
            logProducerConfig.f(1024);
            logProducerConfig.g(3000);
            logProducerConfig.d(64 << 20);
            logProducerConfig.n(1);
            logProducerConfig.h(0);
            logProducerConfig.i(Environment.getExternalStorageDirectory().getPath() + "/log.dat");
            logProducerConfig.j(1);
            logProducerConfig.k(10);
            logProducerConfig.l(1024 * 1024);
            logProducerConfig.m(64 * 1024);

            try {
                // A new client is built for every event and its callback only logs the result
                // code. If construction throws, the client stays null, and the branch at the end
                // caches the event.
                logProducerClient = new LogProducerClient(logProducerConfig, new LogProducerCallback() {
                    @Override
                    public void onCall(int resultCode, String rawRequest, String errorMessage, int requestByte, int responseTime) {
                        Logger.log("resultCode : " + resultCode);
                    }
                });
            } catch (LogProducerException e) {
                e.printStackTrace();
            }

            // The record combines per-event values (uid, event id, report time, login state, JSON
            // body) with device, app and user fields read from PrefsStore, AppInfo and DeviceIds
            // at send time.
            Log log = new Log();
            log.putContent("isCache", String.valueOf(logEvent.isCache));
            log.putContent("appid", PrefsStore.getInstance().getAppId());
            log.putContent("system", "1");

            log.putContent("imei", DeviceIds.getImei());

            log.putContent("idFrom", PrefsStore.getInstance().getIdFrom());
            log.putContent("idfa", "");
            log.putContent("channel", PrefsStore.getInstance().getChannel());
            String device = AppInfo.getDevice();
            log.putContent("device", TextUtils.isEmpty(device) ? "" : device);
            log.putContent("app_version", AppInfo.getAppVersion());
            log.putContent("system_version", AppInfo.getSystemVersion());
            log.putContent("uid", logEvent.uid);
            log.putContent("event_id", logEvent.eventId);
            log.putContent("sdk_version", "168");
            log.putContent("report_time", String.valueOf(logEvent.reportTime));

            log.putContent("is_login", String.valueOf(logEvent.isLogin));
            // Identifiers are hashed with md5 only when present, and absent ones are sent as an
            // empty string instead of a hash of nothing. The same rule applies to android_id and
            // oaid_md5 below, while oaid itself is also sent unhashed.
            if (TextUtils.isEmpty(DeviceIds.getFirstImei())) {
                log.putContent("imei_0", "");
            } else {
                log.putContent("imei_0", HashUtils.md5(DeviceIds.getFirstImei()));
            }
            if (TextUtils.isEmpty(DeviceIds.getAndroidId())) {
                log.putContent("android_id", "");
            } else {
                log.putContent("android_id", HashUtils.md5(DeviceIds.getAndroidId()));
            }
            log.putContent("oaid", DeviceIds.getOaid());
            if (TextUtils.isEmpty(DeviceIds.getOaid())) {
                log.putContent("oaid_md5", "");
            } else {
                log.putContent("oaid_md5", HashUtils.md5(DeviceIds.getOaid()));
            }

            log.putContent("ua", AppInfo.getUserAgent());
            log.putContent("is_vip", "" + PrefsStore.getInstance().isVip());
            log.putContent("ztid", PrefsStore.getInstance().getZtid());

            log.putContent("tag", "1");

            log.putContent("json_body", logEvent.jsonBody);
            if (logProducerClient != null) {
                // On a result that is not OK, the callback receives the result name and the event
                // is also cached here. Callers should therefore not cache it again in onError.
                LogProducerResult result = logProducerClient.addLog(log, 1);
                if (result.isLogProducerResultOk()) {
                    Logger.log(log.getContent().toString() + " : 提交成功");
                    callBack.onSucess("提交成功");
                } else {
                    Logger.log(log.getContent().toString() + " : " + result.name());
                    callBack.onError(result.name());
                    cacheEvent(logEvent);
                }
                // The client is destroyed right after its single log is added, so no producer
                // outlives this call.
                logProducerClient.destroyLogProducer();
            } else {
                cacheEvent(logEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cacheEvent(logEvent);
        }
    }

    /**
     * 本地存储日志消息
     */
    public static void cacheEvent(LogEvent event) {
        // Appends the event to the stored batch, creating a one-element batch when nothing is
        // stored yet. Every call rewrites the whole JSON string.
        String cachedJson = PrefsStore.getInstance().getCachedEvents();
        if (TextUtils.isEmpty(cachedJson)) {
            EventBatch cachedEvent = new EventBatch();
            List<LogEvent> cachedQueue = new ArrayList<LogEvent>();
            cachedQueue.add(event);
            cachedEvent.events = cachedQueue;
            PrefsStore.getInstance().setCachedEvents(JsonUtils.toJson(cachedEvent));
        } else {
            EventBatch cachedEvent = JsonUtils.fromJson(cachedJson, EventBatch.class);
            // If the stored text yields no batch or no list, the method returns without writing
            // anything. The stored text stays as it was and this event is not kept.
            if (cachedEvent == null || cachedEvent.events == null) {
                return;
            }
            cachedEvent.events.add(event);
            PrefsStore.getInstance().setCachedEvents(JsonUtils.toJson(cachedEvent));
        }
    }
}
