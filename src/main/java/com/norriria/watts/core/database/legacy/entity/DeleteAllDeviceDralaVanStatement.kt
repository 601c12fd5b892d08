/*
 * Shared Room statement that deletes every row of dralaVanDevices; it takes no bound arguments.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteAllDeviceDralaVanStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "\n        DELETE FROM dralaVanDevices\n        "
}
