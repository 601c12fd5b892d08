/*
 * Resumption frame for BaseConsumptionSynchronisation.getDevicesForSynchronisation. invokeSuspend
 * calls it again with this object after saving the delivered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.BaseConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseConsumptionWorkContinuation(
    val synchronisation: BaseConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // The sign bit marks this frame as resuming, and the label underneath, such as 0 or 1, is
        // unchanged.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.getDevicesForSynchronisation(this)
    }
}
