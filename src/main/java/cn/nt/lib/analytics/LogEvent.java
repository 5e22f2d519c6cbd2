package cn.nt.lib.analytics;

/** One analytics event; the device and app fields are added when it is sent. */
public class LogEvent {
    /** True when the event is resent from the cache. */
    public boolean isCache;
    public String uid;
    public String eventId;
    /** Epoch milliseconds. */
    public long reportTime;
    public boolean isLogin;
    public String jsonBody;
}
