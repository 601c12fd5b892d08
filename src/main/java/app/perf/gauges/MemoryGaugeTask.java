/*
 * Takes one memory reading from a MemoryGaugeCollector at the time held by its Timer, and adds it
 * to the collector's memoryMetricReadings if it is not null. Both switch branches run identical
 * steps, so the type value does not change what happens.
 */
package app.perf.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryGaugeTask implements Runnable {
    public final int type;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int type) {
        this.type = type;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int type = this.type;
        Timer timer = this.timer;
        MemoryGaugeCollector collector = this.collector;
        // Only type 0 takes the first case; every other value, negative ones included, takes
        // default.
        switch (type) {
            case 0:
                {
                    AndroidLogger logger = MemoryGaugeCollector.e;
                    AndroidMemoryReading reading = collector.b(timer);
                    // Null readings are dropped, so memoryMetricReadings only holds readings that
                    // were produced.
                    if (reading != null) {
                        collector.memoryMetricReadings.add(reading);
                    }
                    return;
                }
            default:
                {
                    AndroidLogger logger = MemoryGaugeCollector.e;
                    AndroidMemoryReading reading = collector.b(timer);
                    if (reading != null) {
                        collector.memoryMetricReadings.add(reading);
                    }
                    return;
                }
        }
    }
}
