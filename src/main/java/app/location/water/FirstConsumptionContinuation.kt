// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.water

import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes a suspended getFirstConsumption by calling it again with this continuation, so the call
 * re-enters with the state stored here.
 */
internal class FirstConsumptionContinuation(
    private val source: WaterConsumptionDataSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    private var resumeValue: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        // Setting the sign bit marks a resume, so the re-entered method can tell it apart from a
        // fresh call and reuse this object.
        label = label or Int.MIN_VALUE
        return source.getFirstConsumption(null, this)
    }
}
