/*
 * Updates, deletes or inserts one notification trigger through the DAO's adapters, chosen by kind:
 * 0 updates, 1 deletes, and any other value inserts.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao_Impl

class TriggerWriteFunction(
    val dao: LocationDralaVanDao_Impl,
    val trigger: LocationNotificationTriggerEntity,
    val kind: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (this.kind) {
            0 -> {
                dao.__updateAdapterOfLocationNotificationTriggerEntity.handle(_connection, trigger)
                return Unit
            }
            1 -> {
                dao.__deleteAdapterOfLocationNotificationTriggerEntity.handle(_connection, trigger)
                return Unit
            }
            else -> return dao.__insertAdapterOfLocationNotificationTriggerEntity.insertAndReturnId(_connection, trigger)
        }
    }
}
