package welmeren.addreading.compose

import kotlinx.coroutines.flow.FlowCollector

/** Passes every value of a use case's flow on to the action's collector; [variant] names the calling action. */
class FlowCollectorAdapter<T>(
    private val delegate: FlowCollector<T>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        delegate.emit(value)
    }
}
