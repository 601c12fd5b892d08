/*
 * Suspends while handing the consumption list, with unchecked element type, to a static accessor
 * on the given DAO.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl

suspend fun UpdateBaseConsumptionForecastSuspend(dao: ElectricityConsumptionDao_Impl, consumptions: List<*>) {
    ElectricityConsumptionDao_Impl.`_access$updateBaseConsumptionForecastOrInsertNew$s_535809368`(dao, consumptions)
}
