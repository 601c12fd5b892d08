// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.water

import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes a suspended saveConsumptions by calling it again with this continuation as its state
 * holder.
 */
internal class SaveConsumptionsContinuation(
    private val source: WaterConsumptionDataSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Slots for saveConsumptions' two arguments across a suspension; invokeSuspend itself never
     * reads them.
     */
    private var savedArgA: Any? = null
    private var savedArgB: Any? = null
    private var resumeValue: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        // The sign bit flags a resume rather than a first call.
        label = label or Int.MIN_VALUE
        val o = source.saveConsumptions(null, null, this)
        // A direct result is wrapped in Result.success, while COROUTINE_SUSPENDED passes through
        // bare so the caller keeps waiting.
        return if (o == COROUTINE_SUSPENDED) o else Result.success(o)
    }
}
