/*
 * Holds the suspended state of ElectricityConsumptionForecastUpdateRepositoryImpl.saveSyncDate and
 * re-enters it on resume. The file-level suppression opens library-internal members such as
 * Result.value and the Result constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package electricity.forecast

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ElectricityConsumptionForecastUpdateRepositoryImpl.saveSyncDate after a suspension
class SaveSyncDateContinuation(
    val repository: ElectricityConsumptionForecastUpdateRepositoryImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var firstSavedLocal: Any? = null
    var secondSavedLocal: Any? = null
    var result: Any? = null
    /**
     * On resume the top bit is set, so state 2, for example, becomes 2 or Int.MIN_VALUE, which is
     * -2147483646.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the function continues from its saved state
        label = label or Int.MIN_VALUE
        // Both ordinary parameters are null, leaving this object as the only carrier of state into
        // the call. A suspended outcome is returned as is.
        val outcome = repository.saveSyncDate(null, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
