/*
 * Flow of device ID strings; each collect call re-collects upstream through
 * HeatingHistoryDeviceIdCollector wrapping the given collector.
 */
package com.norriria.watts.velvonex.feature.history.heating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryDeviceIdFlow(private val upstream: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect (HeatingHistoryDeviceIdCollector(collector))
    }
}
