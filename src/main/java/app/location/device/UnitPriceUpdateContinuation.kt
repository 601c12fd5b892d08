@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.device

import com.norriria.watts.feature.location.data.local.device.LocalDeviceDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Frame of LocalDeviceDataSource.updateDeviceUnitPrice; resuming it re-enters the function.
internal class UnitPriceUpdateContinuation(
    outer: LocalDeviceDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * The state number the function resumes at; its sign bit is set on resume.
     */
    var label: Int = 0
    var firstArg: Any? = null
    var secondArg: Any? = null
    var result: Any? = null
    val outer = outer

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Passing this frame makes updateDeviceUnitPrice continue from its saved state.
        return outer.updateDeviceUnitPrice(null, null, this)
    }
}
