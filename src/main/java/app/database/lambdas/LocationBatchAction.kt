/*
 * Runs one batch write of a list of locations on the connection it is given, with kind choosing
 * the adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl

class LocationBatchAction(
    private val locationDao: LocationDao_Impl,
    private val locations: List<LocationEntity>,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * kind 0 inserts the whole list and returns its new ids; every other value passes the list to
     * handleMultiple and returns Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> locationDao.locationInsertAdapter.insertAndReturnIdsList(connection, locations)
        else -> {
            locationDao.locationDeleteOrUpdateAdapter.handleMultiple(connection, locations)
            Unit
        }
    }
}
