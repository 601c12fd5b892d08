/*
 * Runs one write of a single device notification trigger on a given SQLite connection: operation 0
 * inserts it and returns its new row id, 1 updates it, and any other value deletes it, returning
 * Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl

class DeviceNotificationTriggerTransaction(
    val dao: DeviceDralaVanDao_Impl,
    val trigger: DeviceNotificationTriggerEntity,
    val operation: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (operation) {
            0 -> return dao.insertAdapter.insertAndReturnId(connection, trigger)
            1 -> {
                dao.updateAdapter.handle(connection, trigger)
                return Unit
            }
            else -> {
                dao.deleteAdapter.handle(connection, trigger)
                return Unit
            }
        }
    }
}
