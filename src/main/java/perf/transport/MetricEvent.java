/*
 * Immutable pair of a PerfMetric builder and an ApplicationProcessState; TransportInitTask polls
 * these from the manager's queue and hands each one to an EventDispatchTask.
 */
package perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

/** Used to cache MetricEvents with its correlated ApplicationProcessState. */
public final class MetricEvent {

    public final PerfMetric.Builder builder;
    public final ApplicationProcessState processState;

    public MetricEvent(PerfMetric.Builder builder, ApplicationProcessState processState) {
        this.builder = builder;
        this.processState = processState;
    }
}
