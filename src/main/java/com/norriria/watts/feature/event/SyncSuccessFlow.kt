/*
 * Wraps a Unit flow so that each emission reaches its collector as true, through
 * SyncSuccessCollector.
 */
package com.norriria.watts.feature.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncSuccessFlow(private val source: Flow<Unit>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SyncSuccessCollector(collector))
    }
}
