package app.inputflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Emits only the first value from the mapped [source], after applying [transform].
 */
internal suspend fun FlowCollector<Any?>.EmitFirstMapped(source: Flow<Any?>, transform: suspend (Any?) -> Any?) {
    // first() stops the source after one value; an empty source throws NoSuchElementException.
    emit(source.map { value -> transform(value) }.first())
}
