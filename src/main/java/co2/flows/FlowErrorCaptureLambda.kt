/*
 * Serves as a catch handler that stores the caught throwable in a shared reference and emits
 * nothing, so the failing flow completes without rethrowing.
 */
package co2.flows

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorCaptureLambda(
    private val error: Ref.ObjectRef<Throwable?>
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, throwable: Throwable) {
        error.element = throwable
    }
}
