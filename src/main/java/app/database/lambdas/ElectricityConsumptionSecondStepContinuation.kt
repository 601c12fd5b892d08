package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao

/**
 * Calls updateBaseConsumptionForecastOrInsertNew once with a null argument and returns whatever it yields.
 */
class ElectricityConsumptionSecondStepContinuation(
    private val dao: ElectricityConsumptionDao,
) {
    suspend fun invokeSuspend(): Any? {
        return (dao::updateBaseConsumptionForecastOrInsertNew as suspend (Any?) -> Any?)(null)
    }
}
