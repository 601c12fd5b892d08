/*
 * Turns a stream of meter results into a single name result. The first Success or Error is sent
 * downstream as a Success name, and then the collecting coroutine is cancelled. Loading values are
 * ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.update

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that extracts the meter name from the Result flow,
 * emits to downstream collector and cancels collection.
 */
class MeterNameCollector(
    private val downstream: FlowCollector<Result<String>>
) : FlowCollector<Result<WelmeRen?>> {
    override suspend fun emit(value: Result<WelmeRen?>) {
        when (value) {
            is Result.Success -> {
                // A null meter gives an empty name.
                downstream.emit(Result.Success(value.value?.name ?: ""))
                // Cancelling here stops collection after the first settled value, so later updates
                // are never emitted.
                currentCoroutineContext().cancel()
            }
            is Result.Error -> {
                // An error is reported downstream as an empty name rather than as Result.Error.
                downstream.emit(Result.Success(""))
                currentCoroutineContext().cancel()
            }
            is Result.Loading -> { /* no-op */ }
        }
    }
}
