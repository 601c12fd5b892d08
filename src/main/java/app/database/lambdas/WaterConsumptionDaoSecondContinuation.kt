/*
 * Keeps the state of a suspended insertOrUpdateForecasts call on the water consumption DAO. On
 * resume it records the outcome in result and re-enters that method with a null argument and
 * itself as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspended state of WaterConsumptionDao.replaceConsumptions.
 */
internal class WaterConsumptionDaoSecondContinuation(
    val dao: WaterConsumptionDao,
    continuation: Continuation<Any>
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var firstSpill: Any? = null

    @JvmField
    var secondSpill: Any? = null

    @JvmField
    var thirdSpill: Any? = null

    @JvmField
    var fourthSpill: Any? = null

    @JvmField
    var result: Any? = null

    /**
     * label holds the step number; invokeSuspend ORs in Int.MIN_VALUE, so step 1 becomes
     * Int.MIN_VALUE + 1 and the low bits stay readable.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = label or Int.MIN_VALUE
        return (dao::insertOrUpdateForecasts as (Any?, Continuation<Any?>) -> Any?)(null, this@WaterConsumptionDaoSecondContinuation as Continuation<Any?>)
    }
}
