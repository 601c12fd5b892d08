/*
 * Runs one batch write of device notification trigger entities on a given SQLite connection,
 * chosen by operation: 0 inserts them all and returns their row ids, 1 updates them, and any other
 * value upserts them, returning Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao_Impl

class DeviceDralaVanTransaction(val dao: DeviceDralaVanDao_Impl, val entities: List<DeviceNotificationTriggerEntity>, val operation: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (operation) {
            0 -> return dao.insertAdapter.insertAndReturnIdsList(connection, entities)
            1 -> {
                dao.updateAdapter.handleMultiple(connection, entities)
                return Unit
            }
            else -> {
                dao.upsertAdapter.upsert(connection, entities)
                return Unit
            }
        }
    }
}
