/*
 * Forwards the consumption list unchanged to a static DAO accessor, suspending until that call
 * returns.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl

suspend fun UpdateBaseConsumptionSuspend(dao: ElectricityConsumptionDao_Impl, consumptions: List<*>) {
    ElectricityConsumptionDao_Impl.`_access$updateBaseConsumptionOrInsertNew$s_535809368`(dao, consumptions)
}
