/*
 * Suspended state of HeatingConsumptionSynchronisation.doWork, with two captured values kept
 * across suspensions. invokeSuspend stores the delivered value and re-enters doWork with this
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.HeatingConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HeatingConsumptionSyncContinuation(
    val synchronisation: HeatingConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var capturedLocationId: Any? = null
    var capturedResult: Any? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // The sign bit flags the frame as resuming and leaves the label bits unchanged.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.doWork(this)
    }
}
