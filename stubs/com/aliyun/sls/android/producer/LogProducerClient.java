/** Stand-in for the Aliyun SLS producer's LogProducerClient (not served by any registry): records logs here instead of sending them. */
package com.aliyun.sls.android.producer;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LogProducerClient {
    /** Every accepted log: its contents, its tags as "__tag__:key" and where it was addressed as "__name__". */
    public static final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private boolean destroyed;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log, int flush) {
        if (destroyed) {
            throw new IllegalStateException("log producer destroyed");
        }
        int bytes = log.getContent().toString().getBytes(StandardCharsets.UTF_8).length;
        if (TextUtils.isEmpty(config.accessKeyId) || TextUtils.isEmpty(config.accessKeySecret)) {
            LogProducerResult refused = LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED;
            callback.onCall(refused.ordinal(), "", "no access key", bytes, 0);
            return refused;
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("__endpoint__", config.endpoint);
        entry.put("__project__", config.project);
        entry.put("__logstore__", config.logstore);
        entry.put("__accessKeyId__", config.accessKeyId);
        entry.put("__securityToken__", config.securityToken);
        entry.put("__topic__", config.topic);
        for (Map.Entry<String, String> tag : config.tags.entrySet()) {
            entry.put("__tag__:" + tag.getKey(), tag.getValue());
        }
        entry.putAll(log.getContent());
        // Unlike the Aliyun producer, which sends logs to Log Service over the network, this stub
        // only adds each log to sent and reports success at once.
        sent.add(entry);
        callback.onCall(LogProducerResult.LOG_PRODUCER_OK.ordinal(), UUID.randomUUID().toString(), "", bytes, bytes);
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    /** Releases the client; it takes no more logs. */
    public void destroyLogProducer() {
        destroyed = true;
    }
}
