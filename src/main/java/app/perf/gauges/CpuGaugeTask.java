/*
 * Takes one CPU reading from a CpuGaugeCollector at the time held by its Timer, and adds that
 * reading to the collector's cpuMetricReadings when one is produced. The type field selects a
 * switch branch, but both branches run the same steps, so no value of type changes the effect.
 */
package app.perf.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeTask implements Runnable {
    /**
     * Read only by run; 0 takes the first case and any other value takes default.
     */
    public final int type;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int type) {
        this.type = type;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int type = this.type;
        Timer timer = this.timer;
        CpuGaugeCollector collector = this.collector;
        switch (type) {
            case 0:
                {
                    AndroidLogger logger = CpuGaugeCollector.f;
                    CpuMetricReading reading = collector.b(timer);
                    // A null result adds nothing, so the list grows only by readings that were
                    // produced.
                    if (reading != null) {
                        collector.cpuMetricReadings.add(reading);
                    }
                    return;
                }
            default:
                {
                    AndroidLogger logger = CpuGaugeCollector.f;
                    CpuMetricReading reading = collector.b(timer);
                    if (reading != null) {
                        collector.cpuMetricReadings.add(reading);
                    }
                    return;
                }
        }
    }
}
