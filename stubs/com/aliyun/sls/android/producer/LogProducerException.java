/** Stand-in for the Aliyun SLS producer's LogProducerException (not served by any registry). */
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
}
