/*
 * Turns a stream of meter results into a single string result for downstream. Null and Loading
 * values are skipped. The first Error or Success sends one Result.Success downstream and then
 * cancels the collecting coroutine's context.
 */
package app.welmeren.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class PriceResultCollector(
    private val downstream: FlowCollector<Result<String>>
) : FlowCollector<Result<WelmeRen?>> {
    override suspend fun emit(value: Result<WelmeRen?>) = handleResult(value)

    suspend fun handleResult(result: Result<WelmeRen?>?) {
        when (result) {
            null -> return
            is Result.Loading -> return
            is Result.Error -> {
                downstream.emit(Result.Success(""))
                // Cancelling the current context stops further upstream collection, and the emit
                // above has already completed by this point.
                kotlin.coroutines.coroutineContext.cancel()
            }
            is Result.Success -> {
                // A missing meter or a missing price gives an empty string, the same value that an
                // error sends.
                downstream.emit(Result.Success(result.value?.price?.toString() ?: ""))
                kotlin.coroutines.coroutineContext.cancel()
            }
        }
    }
}
