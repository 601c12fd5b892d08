package priceplan.compute

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Stores the error caught in a flow in [errorRef].
 */
class FlowErrorCaptureC<T>(private val errorRef: Ref.ObjectRef<Throwable?>) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The collector is unused; only the latest error remains in errorRef.
     */
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        errorRef.element = error
    }
}
