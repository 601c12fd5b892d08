package app.inputflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Combines three flows with [transform] and emits the first combined value.
 */
internal suspend fun FlowCollector<Any?>.CombineThreeFirst(
    a: Flow<Any?>,
    b: Flow<Any?>,
    c: Flow<Any?>,
    transform: suspend (Any?, Any?, Any?) -> Any?
) {
    // Waits for all three flows to emit; any empty one makes first() throw.
    emit(combine(a, b, c, transform).first())
}
