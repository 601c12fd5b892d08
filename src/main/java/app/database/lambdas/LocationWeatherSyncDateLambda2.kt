package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao_Impl

/** Writes a list through the DAO's adapters: [which] 0 updates the rows,
 * any other value inserts them and returns the new row ids.
 */
class LocationWeatherSyncDateLambda2(
    val dao: LocationWeatherSynchronisationDateDao_Impl,
    val history: List<LocationWeatherHistoryEntity>,
    val which: Int)
    : Function1<SQLiteConnection, Any> {
    override operator fun invoke(_connection: SQLiteConnection): Any {
        // Returns Unit for an update but a List<Long> of row ids for an insert, so callers must
        // cast the Any result according to the [which] they passed.
        if (which == 0) {
            dao.__updateAdapterOfLocationWeatherHistoryEntity.handleMultiple(_connection, history)
            return Unit
        }
        return dao.__insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnIdsList(_connection, history)
    }
}
