/*
 * Wraps the name of the first non-null Location in Result.Success, passes it downstream, then
 * cancels the collecting coroutine's job so that no later locations are processed.
 */
package locationsettings.name

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class LocationNameCollector (
  private val downstream: FlowCollector<Result<String>>
) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        emitLocation(value)
    }

    private suspend fun emitLocation(location: Location?) {
        // Null locations emit nothing, so the downstream keeps waiting until a real location
        // arrives.
        location?.let {
            downstream.emit(Result.Success(location.name))
            // Only the first available location name is needed
            coroutineContext.cancel()
        }
    }
}
