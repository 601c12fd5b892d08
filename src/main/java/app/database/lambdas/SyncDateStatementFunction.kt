/*
 * Performs one write of the entity given at construction on a connection passed as the argument,
 * delegating to adapters held by dao; mode picks the adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity

// Write operations of BaseEnergyForecastSynchronisationDateDao_Impl: 0 inserts returning the id, 1 deletes, others insert
class SyncDateStatementFunction(val dao: BaseEnergyForecastSynchronisationDateDao_Impl, val entity: BaseEnergyForecastSynchronisationDateEntity, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        val _connection = argument as SQLiteConnection
        when (mode) {
            0 -> {
                // Only mode 0 returns a value, the id from insertAndReturnId; the other modes
                // return Unit.
                return dao.__insertAdapterOfBaseEnergyForecastSynchronisationDateEntity.insertAndReturnId(_connection, entity)
            }
            1 -> {
                // Mode 1 hands the entity to the update adapter's handle.
                dao.__updateAdapterOfBaseEnergyForecastSynchronisationDateEntity.handle(_connection, entity)
                return Unit
            }
            else -> {
                // Every mode other than 0 and 1 uses the second insert adapter, and its result is
                // not returned.
                dao.__insertAdapterOfBaseEnergyForecastSynchronisationDateEntity_1.insert(_connection, entity)
                return Unit
            }
        }
    }
}
