/** Stand-in for the Aliyun SLS producer's LogProducerConfig (not served by any registry): where logs go; batching and persistence settings are not kept. */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {
    final String endpoint, project, logstore, accessKeyId, accessKeySecret, securityToken;
    final Map<String, String> tags = new LinkedHashMap<>();
    String topic;

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret, String securityToken) throws LogProducerException {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public void o(String topic) {
        this.topic = topic;
    }

    public void a(String key, String value) {
        tags.put(key, value);
    }

    /**
     * Like the setters below it, this one ignores its argument in this stub. The Aliyun config
     * applies these persistence, batching and send-thread settings.
     */
    public void i(String persistentFilePath) {
    }

    public void d(int maxBufferLimit) {
    }

    public void e(int packetLogBytes) {
    }

    public void f(int packetLogCount) {
    }

    public void g(int packetTimeout) {
    }

    public void h(int persistent) {
    }

    public void j(int persistentForceFlush) {
    }

    public void k(int persistentMaxFileCount) {
    }

    public void l(int persistentMaxFileSize) {
    }

    public void m(int persistentMaxLogCount) {
    }

    public void n(int sendThreadCount) {
    }
}
