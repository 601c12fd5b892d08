/*
 * Emits Unit after initialDelay and then again after every repeatDelay in an endless loop, until
 * the collecting coroutine is cancelled or emit throws.
 */
package app.flow

import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitter(
    private val initialDelay: Duration,
    private val repeatDelay: Duration
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        delay(initialDelay.toMillis())
        collector.emit(Unit)
        while (true) {
            delay(repeatDelay.toMillis())
            collector.emit(Unit)
        }
    }
}
