package app.compose.lambda2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend function that emits `false` to the given collector.
 */
class EmitFalseCollector : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // Emits a single false, suspending until the collector has handled it.
        collector.emit(false)
    }
}
