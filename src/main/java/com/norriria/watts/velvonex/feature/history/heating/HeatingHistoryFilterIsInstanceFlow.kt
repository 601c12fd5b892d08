/*
 * Flow that passes each upstream value through a HeatingHistoryFilterIsInstanceCollector wrapping
 * the downstream collector; nothing runs until collect is called.
 */
package com.norriria.watts.velvonex.feature.history.heating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryFilterIsInstanceFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect (HeatingHistoryFilterIsInstanceCollector(collector))
    }
}
