/*
 * Keeps DeviceDeleteHandler.handle's progress between suspensions; each resume stores the incoming
 * value, flags label and re-enters handle with null and this object, passing back whatever it
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.DeviceDeleteHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * ContinuationImpl resumes completion with handle's final value once handle stops suspending.
 */
internal class DeviceDeleteContinuation(@JvmField val handler: DeviceDeleteHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedResult: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        return (handler::handle as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
