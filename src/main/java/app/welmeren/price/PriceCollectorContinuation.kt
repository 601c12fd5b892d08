/*
 * Passes null to handleResult, which returns at once without emitting anything.
 */
package app.welmeren.price

class PriceCollectorContinuation(
    private val resultCollector: PriceResultCollector
) {
    suspend fun invokeSuspend() = resultCollector.handleResult(null)
}
