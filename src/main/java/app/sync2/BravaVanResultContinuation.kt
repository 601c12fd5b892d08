/*
 * Suspended state of BravaVanSynchronisation's sync function, which is re-entered through its
 * access function with null first and this frame last. The fields hold a loop iterator, its index,
 * the current location and a shared boolean across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.BravaVanSynchronisation
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class BravaVanResultContinuation(
    val synchronisation: BravaVanSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var capturedLocationId: Any? = null
    /**
     * A Ref.BooleanRef is a mutable box, so writes made through it before a suspension are still
     * seen after resuming.
     */
    var activeCountChanged: Ref.BooleanRef? = null
    var savedResult: Any? = null
    var loopIterator: Iterator<*>? = null
    var savedName: Any? = null
    var loopLocation: Any? = null
    var iteratorIndex: Int = 0
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Or-ing in the sign bit flags the resumption and leaves the label readable once the bit
        // is cleared again.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        val result = BravaVanSynchronisation.`_access$sync_gIAlu_s`(synchronisation, null, this)
        // The sync call returns an unboxed Result, so it is boxed again unless suspended.
        return (if (result === COROUTINE_SUSPENDED) result else Result<Any?>(result))
    }
}
