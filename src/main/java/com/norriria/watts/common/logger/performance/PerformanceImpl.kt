package com.norriria.watts.common.logger.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class PerformanceImpl : Performance {
    /**
     * Keyed by title, so at most one trace per title is active across threads.
     */
    private val activeTraces = java.util.concurrent.ConcurrentHashMap<String, Trace>()

    override fun startTraceRecording(
        trace: PerformanceTrace,
        attributes: Map<String, String>?
    ) {
        val perfTrace = FirebasePerformance.getInstance().newTrace(trace.title)

        // Set attributes if provided
        attributes?.forEach { (key, value) -> perfTrace.putAttribute(key, value) }

        // Store the trace under its title, stopping an unfinished one with the same title, and start it
        activeTraces.put(trace.title, perfTrace)?.apply {
            // Tags the replaced trace so it can be told apart from one stopped normally.
            putAttribute("not_finished_and_started_another", "true")
            stop()
        }
        perfTrace.start()
    }

    override fun stopTraceRecording(
        trace: PerformanceTrace
    ) {
        // Find and stop the specific trace by title
        activeTraces.remove(trace.title)?.stop()
    }
}
