/*
 * Suspended state of HeatingConsumptionSynchronisation.syncLocations. Its fields include a loop
 * iterator, the loop position, counters and a shared boolean, all kept across suspensions.
 * invokeSuspend calls syncLocations again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.HeatingConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class HeatingConsumptionLoopContinuation(
    val synchronisation: HeatingConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var capturedDeviceId: Any? = null
    /**
     * Mutable boolean box, so changes made through it are still visible after resumption.
     */
    var loopLocations: Ref.BooleanRef? = null
    var savedResult: Any? = null
    var loopIterator: Iterator<*>? = null
    var savedName: Any? = null
    var loopLocation: Any? = null
    var savedValue: Any? = null
    var iteratorIndex: Int = 0
    var activeCount: Int = 0
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // The sign bit marks the resumption, so label 3 is stored as -2147483645.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.syncLocations(null, this)
    }
}
