/** Stand-in for the Aliyun SLS producer's LogProducerCallback (not served by any registry). */
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
