package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao

/**
 * Calls updateBaseForecastsOrInsert once with a null argument and returns whatever it yields.
 */
class ElectricityConsumptionSecondStepContinuation(
    private val dao: ElectricityConsumptionDao,
) {
    suspend fun invokeSuspend(): Any? {
        return dao.updateBaseForecastsOrInsert(null)
    }
}
