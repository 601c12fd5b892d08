package app.inputflow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each invocation emits exactly one null and nothing else.
 */
internal class EmitNullCollector(private val collector: FlowCollector<Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    // The receiving collector is ignored; null is emitted to the captured one.
    override suspend fun invoke(receiver: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
