package cn.nt.lib.analytics;

/** The STS token answer. */
public class TokenResponse {
    public Data data;

    public static class Data {
        /** UTC, yyyy-MM-dd'T'HH:mm:ss'Z'. */
        public String Expiration;
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
    }
}
