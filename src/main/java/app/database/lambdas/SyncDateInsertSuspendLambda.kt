/*
 * Hands a dao and entity directly to an accessor on BaseEnergyForecastSynchronisationDateDao_Impl
 * named for insertOrUpdate, adding no checks or logic of its own.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity

suspend fun syncDateInsert(
    dao: BaseEnergyForecastSynchronisationDateDao_Impl,
    entity: BaseEnergyForecastSynchronisationDateEntity,
) {
    // Goes through the implementation's accessor rather than its overriding insertOrUpdate
    BaseEnergyForecastSynchronisationDateDao_Impl.`_access$insertOrUpdate$s_584711151`(dao, entity)
}
