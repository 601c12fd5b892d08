@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.device

import com.norriria.watts.feature.location.data.local.device.LocalDeviceDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Frame of the Result-returning LocalDeviceDataSource.getDevices; resuming it re-enters the function.
internal class DevicesResultContinuation(
    outer: LocalDeviceDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * The state number the function resumes at; its sign bit is set on resume.
     */
    var label: Int = 0
    var firstArg: Any? = null
    var result: Any? = null
    val outer = outer

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saves the outcome so getDevices can read it when it continues.
        this.result = result
        // The sign bit tells the function that it is being resumed.
        label = label or Int.MIN_VALUE
        val devices: Any? = outer.getDevices(null, this)
        // If it suspended again, the marker is passed up so the caller waits for the next resume.
        if (devices === COROUTINE_SUSPENDED) {
            return devices
        }
        // The raw value already holds success or failure; only box it.
        return Result<Any?>(devices)
    }
}
