/*
 * Holds the saved state of a suspended replaceComputedPricePlans call. On resume, invokeSuspend
 * puts the result in thirdSpill, flags label, and calls that DAO method again with null and this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspended state of replaceComputedPricePlans.
 */
internal class DeviceConfigurationsDaoContinuation(
    val dao: DeviceConfigurationsDao,
    continuation: Continuation<Any>
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var firstSpill: Any? = null

    @JvmField
    var secondSpill: Any? = null

    @JvmField
    var thirdSpill: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.thirdSpill = `$result`
        // OR with Int.MIN_VALUE sets only the top bit while keeping the step number in the low
        // bits, e.g. label 1 becomes Int.MIN_VALUE + 1, which marks the call as a resumption.
        this.label = label or Int.MIN_VALUE
        return (dao::replaceComputedPricePlans as (Any?, Continuation<Any?>) -> Any?)(null, this@DeviceConfigurationsDaoContinuation as Continuation<Any?>)
    }
}
