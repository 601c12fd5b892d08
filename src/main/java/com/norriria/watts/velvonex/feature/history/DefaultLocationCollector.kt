/*
 * Filters default-location updates for one downstream collector while always publishing the latest
 * location id to the view model. The shared reference remembers which location was seen first.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DefaultLocationCollector(
    private val lastLocationId: Ref.ObjectRef<LocationId?>,
    private val downstream: FlowCollector<Location>,
    private val viewModel: HistoryViewModel
) : FlowCollector<Location> {
    // Only the first location and later updates of that same location are passed downstream
    private suspend fun updateTargetLocation(location: Location) {
        when {
            lastLocationId.element == null -> {
                downstream.emit(location)
                lastLocationId.element = location.id
            }
            lastLocationId.element == location.id -> downstream.emit(location)
        }
        // This runs for every location, whether it was forwarded or not. With A, an update of A
        // and then B, downstream gets both A values while targetLocationId ends as B's id.
        viewModel.targetLocationId.value = location.id
    }

    override suspend fun emit(value: Location) = updateTargetLocation(value)
}
