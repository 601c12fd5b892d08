/*
 * Suspended state of ElectricityConsumptionSynchronisation.saveConsumption. Its fields keep the
 * call's working values across suspensions. invokeSuspend re-enters saveConsumption with null for
 * the three leading arguments and this frame as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ElectricityConsumptionSaveContinuation(
    val synchronisation: ElectricityConsumptionSynchronisation,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedResult: Any? = null
    var savedState: Any? = null
    var savedValue: Any? = null
    var savedData: Any? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Flags the frame as resuming through the sign bit, so label 2 is stored as -2147483646.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return synchronisation.saveConsumption(null, null, null, this)
    }
}
