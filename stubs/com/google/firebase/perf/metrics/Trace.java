// Stand-in for firebase-perf: a named trace with attributes, metrics and start/stop times, kept in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Long> metrics = Collections.synchronizedMap(new HashMap<>());
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public void start() {
        if (startMillis < 0) startMillis = SystemClock.elapsedRealtime();
    }

    /** Only a started trace can stop, and only once. */
    public void stop() {
        if (startMillis >= 0 && stopMillis < 0) stopMillis = SystemClock.elapsedRealtime();
    }

    public void putAttribute(String attribute, String value) { attributes.put(attribute, value); }
    public String getAttribute(String attribute) { return attributes.get(attribute); }
    public Map<String, String> getAttributes() { return new HashMap<>(attributes); }
    public void incrementMetric(String metricName, long incrementBy) { metrics.merge(metricName, incrementBy, Long::sum); }
    public void putMetric(String metricName, long value) { metrics.put(metricName, value); }
    public long getLongMetric(String metricName) {
        Long v = metrics.get(metricName);
        return v == null ? 0L : v;
    }
}
