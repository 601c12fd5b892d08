/*
 * Flow of Booleans reporting, for each upstream page item, whether it is null; every collect call
 * starts a fresh upstream collection through HeatingHistoryNullCheckCollector.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryNullCheckFlow(private val upstream: Flow<HeatingPageItem?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect (HeatingHistoryNullCheckCollector(collector))
    }
}
