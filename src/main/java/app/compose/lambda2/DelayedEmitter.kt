package app.compose.lambda2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend function that waits five seconds and then emits [Unit] to the given collector.
 */
class DelayedEmitter : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // The delay suspends without blocking, and cancelling during the wait means Unit is never
        // emitted.
        delay(5000L)
        collector.emit(Unit)
    }
}
