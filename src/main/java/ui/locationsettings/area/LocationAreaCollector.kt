/*
 * Passes on the area of the first non-null location as a Success and then stops collecting.
 */
package ui.locationsettings.area

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class LocationAreaCollector(
    private val downstream: FlowCollector<Result<Any?>>
) : FlowCollector<Location?> {

    override suspend fun emit(value: Location?) {
        // A null location emits nothing and keeps the collector waiting for a later value.
        val location = value ?: return

        // Cancelling the current coroutine context afterwards ends the upstream collect, so later
        // location changes cannot overwrite this area.
        downstream.emit(Result.Success(location.areaInMeters))

        // Cancel after first emission
        currentCoroutineContext().cancel()
    }
}
