/*
 * Suspended state of ElectricityConsumptionSynchronisation.synchroniseWithExternalSource.
 * capturedDeviceId and the saved fields keep values across a suspension. invokeSuspend calls the
 * function again with null as its first argument and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ElectricityExternalSyncContinuation(
    val synchronisation: ElectricityConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var capturedDeviceId: Any? = null
    var savedResult: Any? = null
    var savedState: Any? = null
    var savedValue: Any? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Sets the resumption flag in the sign bit, and label 1 reads back as 1 once the bit is
        // cleared.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.synchroniseWithExternalSource(null, this)
    }
}
