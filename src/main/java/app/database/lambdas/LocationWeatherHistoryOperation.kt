package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryEntity

/**
 * Writer lambda for [LocationWeatherHistoryDao_Impl] working on a single entity.
 *
 * Mode 0 inserts the entity and returns its row id, any other mode updates it.
 */
class LocationWeatherHistoryOperation(
    private val impl: LocationWeatherHistoryDao_Impl,
    private val entity: LocationWeatherHistoryEntity,
    private val mode: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = when (mode) {
        // Mode 0 returns the new row id from the insert.
        0 -> impl.__insertAdapterOfLocationWeatherHistoryEntity.insertAndReturnId(connection, entity)
        else -> {
            // Every mode except 0, including negative values, updates the existing row.
            impl.__updateAdapterOfLocationWeatherHistoryEntity.handle(connection, entity)
            // Unit is returned so that every mode yields a non-null Any.
            Unit
        }
    }
}
