/*
 * Packs one batch write of forecast synchronisation date entities into a function of an SQLite
 * connection. The DAO supplies the entity list and a mode, and invoke writes them through that
 * DAO's insert or update adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity

internal class BaseEnergyForecastSynchronisationDateBatchFunction(
    internal val `$receiver`: BaseEnergyForecastSynchronisationDateDao_Impl,
    internal val `$entities`: List<BaseEnergyForecastSynchronisationDateEntity>,
    internal val `$mode`: Int,
) : Function1<SQLiteConnection, Any?> {
    public override fun invoke(_connection: SQLiteConnection): Any? {
        // Only mode 0 inserts, returning the new row ids as a list. Every other value, such as 1
        // or -1, updates the rows and returns Unit.
        when (`$mode`) {
            0 -> {
                return `$receiver`.__insertAdapterOfBaseEnergyForecastSynchronisationDateEntity.insertAndReturnIdsList(_connection, `$entities`)
            }
            else -> {
                `$receiver`.__updateAdapterOfBaseEnergyForecastSynchronisationDateEntity.handleMultiple(_connection, `$entities`)
                return Unit
            }
        }
    }
}
