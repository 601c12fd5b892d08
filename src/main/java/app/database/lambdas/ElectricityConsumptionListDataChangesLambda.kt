/*
 * Suspends and forwards the consumption list to the DAO's insertOrUpdateDataChanges, returning
 * whatever that call returns.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity

suspend fun ElectricityConsumptionListDataChangesLambda(
    dao: ElectricityConsumptionDao_Impl,
    entities: List<ElectricityConsumptionEntity>
) = dao.insertOrUpdateDataChanges(entities)
