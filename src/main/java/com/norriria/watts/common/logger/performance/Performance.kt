/*
 * Contract for starting and stopping named performance traces, with optional attributes.
 */
package com.norriria.watts.common.logger.performance

interface Performance {
    fun startTraceRecording(
        trace: PerformanceTrace,
        attributes: Map<String, String>? = null
    )

    fun stopTraceRecording(
        trace: PerformanceTrace
    )
}
