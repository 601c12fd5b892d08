/*
 * Flow of nullable page maps: each upstream Result goes through HeatingHistoryPagesCollector, so a
 * success yields its map and every other result becomes null downstream.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryPagesFlow(private val upstream: Flow<Any?>) : Flow<ImmutableMap<Int, HeatingPageItem>?> {
    override suspend fun collect(collector: FlowCollector<ImmutableMap<Int, HeatingPageItem>?>) {
        upstream.collect (HeatingHistoryPagesCollector(collector))
    }
}
