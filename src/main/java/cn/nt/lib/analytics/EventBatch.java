package cn.nt.lib.analytics;

import java.util.List;

/** The cached events, stored as one JSON batch. */
public class EventBatch {
    public List<LogEvent> events;
}
