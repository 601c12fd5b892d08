@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import com.norriria.watts.velvonex.feature.privivio.data.PriviVioSynchronization
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state for [PriviVioSynchronization.doWork]; resuming re-enters the work
 * with the stored result and a flagged label.
 */
internal class PriviVioSyncContinuation(
    val synchronization: PriviVioSynchronization,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the label as a resume while keeping the lower bits, then
        // doWork is re-entered with this same object.
        this.label = label or Int.MIN_VALUE
        return synchronization.doWork(this)
    }
}
