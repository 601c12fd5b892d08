/*
 * Keeps DeviceUpdateHandler.resolveLocationId's progress between suspensions; each resume stores
 * the incoming value, flags label and re-enters resolveLocationId with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.DeviceUpdateHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeviceUpdateContinuation(@JvmField val handler: DeviceUpdateHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        // This re-enters resolveLocationId, not handle; its return, suspension marker included,
        // goes back unchanged.
        return (handler::resolveLocationId as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
