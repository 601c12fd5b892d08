/*
 * Re-exposes any flow as Flow<String> by collecting it through a TimeZoneFlowCollector wrapped
 * around the downstream collector.
 */
package com.norriria.watts.velvonex.feature.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeZoneMappedFlow(private val flow: Flow<*>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TimeZoneFlowCollector(collector))
    }
}
