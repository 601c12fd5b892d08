/*
 * No-op Performance: starting or stopping a trace, with or without attributes, records nothing and
 * returns Unit.
 */
package com.norriria.watts.common.logger

import com.norriria.watts.common.logger.performance.Performance
import com.norriria.watts.common.logger.performance.PerformanceTrace

class DummyPerformance : Performance {

    override fun startTraceRecording(trace: PerformanceTrace, attributes: Map<String, String>?) = Unit
    override fun stopTraceRecording(trace: PerformanceTrace) = Unit
}
