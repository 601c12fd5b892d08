/*
 * Resumption frame for NortaVelSynchronization.doWork. The delivered value goes into pendingResult
 * before doWork is called again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.NortaVelSynchronization
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NortaVelSyncContinuation(
    val synchronisation: NortaVelSynchronization,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Sets the resumption flag in the sign bit, and clearing it restores the label, such as 1.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.doWork(this)
    }
}
