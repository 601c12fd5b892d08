/*
 * Keeps BaseEnergyForecastAvailableHandler.handle's progress between suspensions; each resume
 * re-enters handle with null and this object and returns its answer, suspension marker included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.BaseEnergyForecastAvailableHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseEnergyForecastAvailableContinuation(@JvmField val handler: BaseEnergyForecastAvailableHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * A label of 1 becomes 1 or Int.MIN_VALUE = -2147483647: the sign bit is set and the low bits
     * still hold 1.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        return (handler::handle as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
