/*
 * Suspends and passes the consumption list straight to the DAO's insertOrUpdate, returning that
 * call's result unchanged.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity

suspend fun ElectricityConsumptionListUpsertLambda(
    dao: ElectricityConsumptionDao_Impl,
    entities: List<ElectricityConsumptionEntity>
) = dao.insertOrUpdate(entities)
