package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity

/**
 * Writer lambda for [LocationWeatherHistoryDao_Impl] working on a list of entities.
 *
 * Mode 0 updates the entities, mode 1 inserts them, any other mode inserts them and
 * returns the list of new row ids.
 */
class LocationWeatherHistoryWriter(
    private val impl: LocationWeatherHistoryDao_Impl,
    private val entities: List<LocationWeatherHistoryEntity>,
    private val mode: Int,
) : (SQLiteConnection) -> Any {
    /**
     * The result is typed Any, so callers cast it: row ids come back only for modes other than 0
     * and 1.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        when (mode) {
            0 -> impl.__updateAdapterOfLocationWeatherHistoryEntity.handleMultiple(connection, entities)
            // Mode 1 uses the adapter with suffix _1, which differs from the adapter that returns
            // ids.
            1 -> impl.__insertAdapterOfLocationWeatherHistoryEntity_1.insert(connection, entities)
            else -> return impl.__insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnIdsList(connection, entities)
        }
        // Modes 0 and 1 have no useful value, so Unit is returned to satisfy the Any return type.
        return Unit
    }
}
