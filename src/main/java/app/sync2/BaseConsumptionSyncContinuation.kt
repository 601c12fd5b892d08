/*
 * Suspended state of BaseConsumptionSynchronisation.synchroniseConsumption. invokeSuspend stores
 * the incoming value in pendingResult, then calls the static function again with the same
 * synchronisation and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.BaseConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseConsumptionSyncContinuation(
    val synchronisation: BaseConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedSynchronisation: BaseConsumptionSynchronisation? = null
    var savedResult: Any? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Or-ing sets the sign bit without touching the label, so 1 becomes -2147483647.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return BaseConsumptionSynchronisation.synchroniseConsumption(synchronisation, this)
    }
}
