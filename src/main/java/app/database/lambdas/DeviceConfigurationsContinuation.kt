/*
 * Holds the suspended state of a call to the DAO's replaceUtilityPricePlans, and on resumption
 * records the outcome and calls that method again with itself as continuation; the suppression
 * lets the class extend the stdlib-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeviceConfigurationsContinuation(
    private val dao: DeviceConfigurationsDao,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result object, success or failure, not its unwrapped value.
        this.result = result
        // Sets the top bit while keeping the lower bits of label.
        label = label or Integer.MIN_VALUE
        // The method reference is cast to an untyped two-argument function, so null and this
        // continuation are passed unchecked.
        return (dao::replaceUtilityPricePlans as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
