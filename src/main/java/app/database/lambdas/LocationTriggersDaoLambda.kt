/*
 * Wraps an insert or update of a list of location notification triggers as a function of a SQLite
 * connection, selected by the type code.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity

internal class LocationTriggersDaoLambda(
    private val dao: LocationDralaVanDao_Impl,
    private val entities: List<LocationNotificationTriggerEntity>,
    private val type: Int,  // 0=insert, else=update
) : (SQLiteConnection) -> Any {
    /**
     * Type 0 returns the list of new row ids; any other value runs handleMultiple on the update
     * adapter, drops its result and returns Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (type) {
        0 -> dao.__insertAdapterOfLocationNotificationTriggerEntity.insertAndReturnIdsList(
            connection = connection,
            entities = entities,
        )

        else -> dao.__updateAdapterOfLocationNotificationTriggerEntity.handleMultiple(
            connection = connection,
            entities = entities,
        ).let { Unit }
    }
}
