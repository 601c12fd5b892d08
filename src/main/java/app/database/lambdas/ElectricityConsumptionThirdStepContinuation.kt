package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao

/**
 * Calls updateBaseConsumptionOrInsertNew once with a null argument and returns whatever it yields.
 */
class ElectricityConsumptionThirdStepContinuation(
    private val dao: ElectricityConsumptionDao,
) {
    suspend fun invokeSuspend(): Any? {
        return (dao::updateBaseConsumptionOrInsertNew as suspend (Any?) -> Any?)(null)
    }
}
