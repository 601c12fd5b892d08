/*
 * Resumption frame for TaldeZoSynchronisation.doWork. invokeSuspend records the delivered value
 * and re-enters doWork with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.TaldeZoSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TaldeZoSyncContinuation(
    val synchronisation: TaldeZoSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // The sign bit marks this call as a resumption, so label 1 is stored as -2147483647.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.doWork(this)
    }
}
