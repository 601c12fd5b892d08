/*
 * Runs one write of the electricity forecast sync-date entity on a SQLite connection, choosing the
 * DAO adapter by operation: 0 updates, 1 inserts or replaces, and any other value inserts and
 * returns the row id.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateEntity

class ElectricityForecastSyncDateLambda(
    val dao: ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl,
    val entity: ElectricityConsumptionForecastUpdateSynchronisationDateEntity,
    val operation: Int,
) : (Any?) -> Any? {

/**
 * p1 must be a SQLiteConnection, or the cast throws.
 */
override fun invoke(p1: Any?): Any? {
        val _connection = p1 as SQLiteConnection
        when (operation) {
            0 -> {
                dao.__updateAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.handle(_connection, entity)
                return Unit
            }
            1 -> {
                dao.__insertOrReplaceAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.insert(_connection, entity)
                return Unit
            }
            else -> {
                // Only this branch returns something other than Unit: the id from
                // insertAndReturnId.
                return dao.__insertAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.insertAndReturnId(_connection, entity)
            }
        }
    }
}
