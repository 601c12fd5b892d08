/*
 * Deletes the one dralaVanDevices row keyed by the pair of deviceId and triggerType.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DeviceNotificationTriggerDeleteAdapter(
    database: RoomDatabase,
    private val dao: DeviceDralaVanDao_Impl
) : EntityDeletionOrUpdateAdapter<DeviceNotificationTriggerEntity>(database) {
    public override fun createQuery(): String = "DELETE FROM `dralaVanDevices` WHERE `deviceId` = ? AND `triggerType` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: DeviceNotificationTriggerEntity) {
        statement.bindString(1, entity.deviceId)
        // Uses the same DAO conversion as the insert adapters, so the bound text matches the
        // stored value.
        statement.bindString(2, dao.__NotificationTriggerType_enumToString(entity.triggerType))
    }
}
