/*
 * Keeps the state of a suspended ElectricityConsumptionDao.updateConsumptionOrInsertNew call
 * between suspensions. The fields hold that method's working values. invokeSuspend stores the
 * outcome and re-enters the method with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ElectricityConsumptionSecondContinuation(
    val _dao: ElectricityConsumptionDao,
    `$completion`: Continuation<Any?>,
) : ContinuationImpl(`$completion`) {
    public var electricityDao: ElectricityConsumptionDao? = null

    public var previousResult: Any? = null

    public var items: Any? = null

    public var batch: Any? = null

    public var pending: Any? = null

    public var iterator: Iterator<*>? = null

    public var current: Any? = null

    public var total: Any? = null

    public var index: Int = 0

    public var suspendInput: Any? = null

    public var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendInput = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit and keeps the saved step in the low bits;
        // for example, 2 becomes -2147483646.
        resumeState = resumeState or Int.MIN_VALUE
        return (_dao::updateConsumptionOrInsertNew as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
