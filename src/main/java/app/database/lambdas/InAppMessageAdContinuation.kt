/*
 * Holds suspended state for dao.insertOrUpdatePreserveDismissedAndShownStatus. On resume,
 * invokeSuspend stores the result, ORs Int.MIN_VALUE into label to set only the sign bit (label 2
 * becomes Int.MIN_VALUE + 2), and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InAppMessageAdContinuation(
    private val dao: InAppMessageCompanyAdDao,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var label: Int = 0

    public var result: Result<Any?>? = null

    public var firstSaved: Any? = null

    public var secondSaved: Any? = null

    public var thirdSaved: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (dao::insertOrUpdatePreserveDismissedAndShownStatus as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
