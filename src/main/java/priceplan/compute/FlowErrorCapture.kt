package priceplan.compute

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Stores the error caught in a flow in [errorRef].
 */
class FlowErrorCapture<T>(private val errorRef: Ref.ObjectRef<Throwable?>) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector; a later error overwrites any earlier one.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        errorRef.element = error
    }
}
