package priceplan.compute

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Stores the error caught in a flow in [errorRef].
 */
class FlowErrorCaptureD<T>(private val errorRef: Ref.ObjectRef<Throwable?>) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * No value is emitted; a second error overwrites the first one stored.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        errorRef.element = error
    }
}
