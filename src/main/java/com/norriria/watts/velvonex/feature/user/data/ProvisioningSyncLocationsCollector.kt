/*
 * Wraps each RemoteLocation from upstream in its own one-element list, so downstream gets one list
 * per location and never a batch.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import kotlinx.coroutines.flow.FlowCollector

internal class ProvisioningSyncLocationsCollector(
    private val collector: FlowCollector<List<RemoteLocation>>,
) : FlowCollector<RemoteLocation> {
    override suspend fun emit(value: RemoteLocation) {
        collector.emit(listOf(value))
    }
}
