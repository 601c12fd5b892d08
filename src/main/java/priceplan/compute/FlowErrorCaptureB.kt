package priceplan.compute

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Stores the error caught in a flow in [errorRef].
 */
class FlowErrorCaptureB<T>(private val errorRef: Ref.ObjectRef<Throwable?>) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Emits nothing downstream; each call replaces whatever error was stored before.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        errorRef.element = error
    }
}
