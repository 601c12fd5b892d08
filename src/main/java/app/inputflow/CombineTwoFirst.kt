package app.inputflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Combines two flows with [transform] and emits the first combined value.
 */
internal suspend fun FlowCollector<Any?>.CombineTwoFirst(
    a: Flow<Any?>,
    b: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?
) {
    // combine waits until both flows emit; if either completes empty, first() throws
    // NoSuchElementException.
    emit(combine(a, b, transform).first())
}
