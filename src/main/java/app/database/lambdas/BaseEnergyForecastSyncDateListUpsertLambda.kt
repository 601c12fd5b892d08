/*
 * Suspends and hands the list to the DAO's insertOrUpdate, returning that call's result; this
 * function does no other work.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity

suspend fun BaseEnergyForecastSyncDateListUpsertLambda(
    dao: BaseEnergyForecastSynchronisationDateDao_Impl,
    entities: List<BaseEnergyForecastSynchronisationDateEntity>
) = dao.insertOrUpdate(entities)
