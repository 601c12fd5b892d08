package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao

/**
 * Calls insertOrUpdateDataChanges once with a null argument and returns whatever it yields.
 */
class ElectricityConsumptionStepContinuation(
    private val dao: ElectricityConsumptionDao,
) {
    suspend fun invokeSuspend(): Any? {
        return (dao::insertOrUpdateDataChanges as suspend (Any?) -> Any?)(null)
    }
}
