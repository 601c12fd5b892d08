/*
 * Flow collector that skips null locations and forwards the first non-null location's primary
 * heating as Success, then cancels the collecting coroutine.
 */
package app.location.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.feature.user.domain.model.Location

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

class PrimaryHeatingCollector(
    private val downstream: FlowCollector<Result<HeatingType?>>
) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        // Null locations emit nothing and leave collection running.
        value?.let {
            // After this emit, cancelling the context ends the collect with a
            // CancellationException instead of a normal return.
            downstream.emit(Result.Success(it.primaryHeating))
            // Only the first available location is needed; stop collecting afterwards.
            coroutineContext.cancel()
        }
    }
}
