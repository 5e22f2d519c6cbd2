/** Stand-in for the Aliyun SLS producer's LogProducerResult (not served by any registry); the result code is the ordinal. */
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK, LOG_PRODUCER_SEND_UNAUTHORIZED;

    public boolean isLogProducerResultOk() {
        return this == LOG_PRODUCER_OK;
    }
}
