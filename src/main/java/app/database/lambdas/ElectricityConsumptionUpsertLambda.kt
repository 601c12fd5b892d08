/*
 * Suspends and forwards one consumption entity to the DAO's insertOrUpdate, returning that call's
 * result unchanged.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity

suspend fun ElectricityConsumptionUpsertLambda(
    dao: ElectricityConsumptionDao_Impl,
    entity: ElectricityConsumptionEntity
) = dao.insertOrUpdate(entity)
