/*
 * Holds the state of a suspended InAppMessageForDeviceDao.insertOrUpdatePreserveDismissedStatus
 * call. On resume it saves the outcome and re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InAppMessageForDeviceDaoContinuation(
    val _dao: InAppMessageForDeviceDao,
    `$completion`: Continuation<Any?>,
) : ContinuationImpl(`$completion`) {
    public var result: Any? = null

    public var entity: Any? = null

    public var state: Any? = null

    public var input: Any? = null

    public var resumeState: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // The parameter here is named value, so the field named result is not written; the outcome
        // goes into input instead.
        input = value
        resumeState = resumeState or Int.MIN_VALUE
        return (_dao::insertOrUpdatePreserveDismissedStatus as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
