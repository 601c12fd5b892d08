/*
 * Emits Unit after initialDelay and then after each repeatDelay in an endless loop; kotlin.time
 * durations are truncated to whole milliseconds before each delay.
 */
package app.flow

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MillisDelayedEmitter(
    private val initialDelay: Duration,
    private val repeatDelay: Duration
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        delay(initialDelay.inWholeMilliseconds)
        collector.emit(Unit)
        while (true) {
            delay(repeatDelay.inWholeMilliseconds)
            collector.emit(Unit)
        }
    }
}
