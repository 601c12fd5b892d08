package app.inputflow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of [transform].
 */
internal suspend fun FlowCollector<Any?>.TransformCollector(transform: suspend () -> Any?) {
    // An exception from transform propagates and nothing is emitted.
    emit(transform())
}
