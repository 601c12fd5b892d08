// Stand-in for firebase-perf: a named trace with attributes and start/stop times, kept in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = Collections.synchronizedMap(new HashMap<>());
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
}
