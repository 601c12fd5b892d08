/*
 * Adapts a Flow<RemoteLocation> into a Flow<List<RemoteLocation>>, and each collect call collects
 * the upstream again through a new ProvisioningSyncLocationsCollector.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Converts a single [RemoteLocation] emission to a one-element list. */
internal class ProvisioningSyncLocationsFlow(
    private val flow: Flow<RemoteLocation>,
) : Flow<List<RemoteLocation>> {
    override suspend fun collect(collector: FlowCollector<List<RemoteLocation>>) {
        // An empty upstream yields no lists at all, not an empty list.
        flow.collect(ProvisioningSyncLocationsCollector(collector))
    }
}
