/*
 * Holds the suspended state of a call that reads the electricity consumption forecast
 * synchronisation date, so that the data source can be resumed through it. When resumed,
 * invokeSuspend stores the incoming value and flags the label. It then calls the data source's get
 * method again with this object as the continuation. A suspension marker is handed back as is; any
 * other return value is wrapped in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.electricity.sync2

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation.ElectricityConsumptionForecastUpdateSynchronisationDateDataSource
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetSyncDateContinuation(
    val dataSource: ElectricityConsumptionForecastUpdateSynchronisationDateDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var text: String? = null
    var value: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is kept on this object so the data source can pick it up after
        // re-entry.
        this.result = result.value
        // The sign bit tells the data source that it is resuming this continuation.
        label = label or Int.MIN_VALUE
        val res = dataSource.`getElectricityConsumptionForecastUpdateSynchronisationDate-gIAlu-s`(null, this)
        if (res === COROUTINE_SUSPENDED) {
            return res
        }
        // A value returned without suspending is boxed into a Result before it goes back to the
        // caller.
        return Result<Any?>(res)
    }
}
