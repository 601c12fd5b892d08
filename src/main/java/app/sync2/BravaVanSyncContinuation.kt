/*
 * Suspended state of BravaVanSynchronisation.doWork. invokeSuspend saves the delivered value and
 * calls doWork again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.BravaVanSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BravaVanSyncContinuation(
    val synchronisation: BravaVanSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var capturedResult: Any? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Or-ing in Integer.MIN_VALUE flags a resumption and keeps the label, so 1 is stored as
        // -2147483647.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.doWork(this)
    }
}
