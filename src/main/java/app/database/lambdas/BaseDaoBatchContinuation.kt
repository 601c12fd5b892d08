/*
 * Holds the saved working values of a suspended BaseDao.insertOrUpdate call on a list. On resume
 * it stores the outcome, flags resumeState and re-enters the list overload with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.BaseDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BaseDaoBatchContinuation(
    val _dao: BaseDao<*>,
    `$completion`: Continuation<Any?>,
) : ContinuationImpl(`$completion`) {
    public var previous: Any? = null

    public var items: Any? = null

    public var input: Any? = null

    public var result: Any? = null

    public var value: Any? = null

    public var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The parameter shadows the field named result, so the outcome goes into value and the
        // result field is left as it was.
        value = result
        resumeState = resumeState or Int.MIN_VALUE
        return ((_dao as BaseDao<Any?>)::insertOrUpdate as suspend (List<Any?>) -> Unit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
