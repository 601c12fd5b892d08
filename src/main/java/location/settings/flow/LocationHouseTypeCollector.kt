/*
 * Bridges a stream of nullable locations to a downstream of house-type results. Null locations are
 * skipped, the first non-null location is forwarded as Success, and then collection is stopped so
 * no later location is forwarded.
 */
package location.settings.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Emits the house type of the first non-null location, then cancels the collecting coroutine.
 */
internal class LocationHouseTypeCollector(
    private val downstream: FlowCollector<Result<HouseType?>>,
) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        emitHouseType(value)
    }

    private suspend fun emitHouseType(location: Location?) {
        when (location) {
            // Emits nothing, so collection keeps waiting for a later location.
            null -> return
            else -> {
                downstream.emit(Result.Success(location.houseType))
                // coroutineContext is that of the coroutine running this emit, so the whole
                // collecting job is cancelled, not just this collector.
                coroutineContext.cancel()
            }
        }
    }
}
