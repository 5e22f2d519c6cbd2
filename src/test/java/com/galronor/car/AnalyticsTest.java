/*
 * Checks analytics reporting against the test backend. One test covers an app start whose token
 * request fails: the start is cached and then resent with an STS token at the next start. Another
 * covers a stored token, which is reused while unexpired and replaced once expired. A third covers
 * a resend that fails, which stays cached only once. Sent logs are read from
 * LogProducerClient.sent, filtered by a uid unique to each test. Cached events come from the JSON
 * kept by PrefsStore. Each test starts with the "nt_analytics" preferences cleared.
 */
package com.galronor.car;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.galronor.car.util.PreferenceHelper;
import com.galronor.car.util.SdkInitializer;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import cn.nt.lib.analytics.AnalyticsReporter;
import cn.nt.lib.analytics.EventBatch;
import cn.nt.lib.analytics.JsonUtils;
import cn.nt.lib.analytics.LogEvent;
import cn.nt.lib.analytics.NTAnalytics;
import cn.nt.lib.analytics.PrefsStore;
import cn.nt.lib.analytics.ResponseCallBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 21: the start report with an STS token, the cache and its resend, token expiry. */
public class AnalyticsTest extends AppTestBase {
    /**
     * Property that Backend points at the backend's token endpoint; the first test swaps it out
     * for a while.
     */
    private static final String TOKEN_URL = "nt.analytics.token.url";
    private SharedPreferences store;

    @Before
    public void clearAnalyticsStore() {
        store = app.getSharedPreferences("nt_analytics", Context.MODE_PRIVATE);
        // commit writes synchronously, so no stored token or cache survives into the test.
        store.edit().clear().commit();
    }

    private static List<Map<String, String>> sentBy(String uid) {
        List<Map<String, String>> logs = new ArrayList<>();
        // Sends may add to this shared list from other threads, so it is read under its own lock.
        synchronized (LogProducerClient.sent) {
            for (Map<String, String> log : LogProducerClient.sent) {
                if (uid.equals(log.get("uid"))) {
                    logs.add(log);
                }
            }
        }
        return logs;
    }

    private static List<LogEvent> cached() {
        String json = PrefsStore.getInstance().getCachedEvents();
        // An empty string means nothing is cached.
        return json.isEmpty() ? new ArrayList<>() : JsonUtils.fromJson(json, EventBatch.class).events;
    }

    @Test
    public void startIsReportedWithAFreshTokenAndAFailedReportIsResentAtTheNextStart() {
        // nanoTime keeps the uid unique, so logs left in the shared list by other tests are not
        // counted.
        String uid = "job21-" + System.nanoTime();
        PreferenceHelper.getInstance().put("is_agree", true);
        NTAnalytics.setPrivacyAgree(true);
        NTAnalytics.setUserId(uid);
        String tokenUrl = System.getProperty(TOKEN_URL);
        // The token request fails here, so the start event is cached and nothing is sent.
        System.setProperty(TOKEN_URL, "http://127.0.0.1:9/api/analytics/token");
        try {
            SdkInitializer.init();
            await(() -> cached().size() == 1);
        } finally {
            // Restored in finally so the restart below and later tests reach the backend again.
            System.setProperty(TOKEN_URL, tokenUrl);
        }
        assertEquals(0, sentBy(uid).size());

        // Counted before the restart, so the last check proves a new token was fetched.
        int issued = backend.stsTokensIssued();
        SdkInitializer.init();
        await(() -> sentBy(uid).size() == 2);
        List<Map<String, String>> logs = sentBy(uid);
        // The cached start is sent first, marked as cache, then the new start.
        assertEquals("true", logs.get(0).get("isCache"));
        assertEquals("false", logs.get(1).get("isCache"));
        for (Map<String, String> log : logs) {
            assertEquals("app_start", log.get("event_id"));
            assertTrue(log.get("__accessKeyId__").startsWith("STS."));
            assertEquals(PrefsStore.getInstance().getAccessKeyId(), log.get("__accessKeyId__"));
        }
        assertTrue(backend.stsTokensIssued() > issued);
        assertEquals(0, cached().size());
    }

    private void storeToken(long expiration) {
        store.edit().putLong("NT_ANALYTICS_ExpirationTime", expiration).putString("NT_ANALYTICS_accessKeyId", "STS.stored")
                .putString("NT_ANALYTICS_accessKeySecret", "secret").putString("NT_ANALYTICS_securityToken", "token").commit();
    }

    @Test
    public void anUnexpiredTokenIsReusedAndAnExpiredOneRefreshed() {
        LogEvent event = new LogEvent();
        event.uid = "expiry-" + System.nanoTime();
        List<String> results = new ArrayList<>();
        ResponseCallBack callBack = new ResponseCallBack() {
            @Override
            public void onSucess(String msg) {
                results.add(msg);
            }

            @Override
            public void onError(String msg) {
                results.add(msg);
            }
        };
        int issued = backend.stsTokensIssued();
        // Still valid for a minute, so the send must not fetch a token.
        storeToken(System.currentTimeMillis() + 60_000);
        new AnalyticsReporter(true).sendWithToken(event, callBack);
        assertEquals(issued, backend.stsTokensIssued());

        storeToken(System.currentTimeMillis() - 1);
        TimeZone zone = TimeZone.getDefault();
        // The default zone is UTC only during the refresh; the old zone is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            new AnalyticsReporter(true).sendWithToken(event, callBack);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals(issued + 1, backend.stsTokensIssued());
        long expiresIn = store.getLong("NT_ANALYTICS_ExpirationTime", 0) - System.currentTimeMillis();
        // The new expiry lies up to an hour ahead, allowing up to 100 s for the test itself.
        assertTrue(expiresIn > 3500_000 && expiresIn <= 3600_000);
        List<Map<String, String>> logs = sentBy(event.uid);
        // The first send used the stored key, the second a freshly issued one.
        assertEquals("STS.stored", logs.get(0).get("__accessKeyId__"));
        assertNotEquals("STS.stored", logs.get(1).get("__accessKeyId__"));
        assertEquals("[提交成功, 提交成功]", results.toString());
    }

    @Test
    public void aFailingResendIsCachedOnce() {
        // Only an unexpired expiry time is stored, so no token is requested before the resend.
        store.edit().putLong("NT_ANALYTICS_ExpirationTime", System.currentTimeMillis() + 60_000).commit();
        LogEvent event = new LogEvent();
        event.eventId = "app_start";
        AnalyticsReporter.cacheEvent(event);
        new AnalyticsReporter(true).reportCachedEvents();
        assertEquals(1, cached().size());
        // Re-cached once, not duplicated, and marked as a cache entry.
        assertTrue(cached().get(0).isCache);
    }
}
