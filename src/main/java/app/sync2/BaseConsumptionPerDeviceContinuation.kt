/*
 * Suspended state of BaseConsumptionSynchronisation.synchroniseDevices. On resumption,
 * invokeSuspend records the value and calls synchroniseDevices again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.BaseConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseConsumptionPerDeviceContinuation(
    val synchronisation: BaseConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    /**
     * Iterator over the elements being worked through, held here so it is still available after
     * resuming.
     */
    var loopIterator: Iterator<*>? = null
    var savedValue: Any? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.synchroniseDevices(null, this)
    }
}
