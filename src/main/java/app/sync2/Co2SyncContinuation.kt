/*
 * Holds the resumption point of Co2Synchronisation.doWork. invokeSuspend records the result in
 * pendingResult and re-enters doWork with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.Co2Synchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class Co2SyncContinuation(
    val synchronisation: Co2Synchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Setting the sign bit flags the frame as resuming, while the low bits still hold the
        // label.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.doWork(this)
    }
}
