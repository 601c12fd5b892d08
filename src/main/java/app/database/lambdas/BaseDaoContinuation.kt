/*
 * Holds the saved values of a suspended single-item BaseDao.insertOrUpdate call. On resume it
 * stores the outcome in input, flags resumeState and calls that overload again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.BaseDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseDaoContinuation(
    val _dao: BaseDao<*>,
    `$completion`: Continuation<Any?>,
) : ContinuationImpl(`$completion`) {
    public var previous: Any? = null

    public var items: Any? = null

    public var input: Any? = null

    public var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result
        resumeState = resumeState or Int.MIN_VALUE
        // Casting to suspend (Any?) -> Unit selects the one-item overload rather than the list
        // overload.
        return ((_dao as BaseDao<Any?>)::insertOrUpdate as suspend (Any?) -> Unit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
