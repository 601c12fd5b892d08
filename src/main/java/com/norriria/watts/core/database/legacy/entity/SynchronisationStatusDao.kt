/*
 * Looks up synchronisation status records for devices.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.database.util.EnumHolder

@Dao
internal abstract class SynchronisationStatusDao : BaseDao<DeviceSynchronisationStatusEntity>() {
    @Query(
        "SELECT * FROM deviceSynchronisationStatus " +
                "WHERE deviceId = :deviceId " +
                "AND deviceType = :deviceType " +
                "AND status = :status " +
                "AND target = :syncTarget " +
                "ORDER BY updatedAt DESC " +
                "LIMIT 1"
    )
    /**
     * Among rows matching device, type, target and status, returns the one with the greatest
     * updatedAt, or null when none match; ties on updatedAt leave the pick to SQLite.
     */
    abstract suspend fun getLatest(
        deviceId: String,
        deviceType: EnumHolder,
        syncTarget: EnumHolder,
        status: EnumHolder
    ): DeviceSynchronisationStatusEntity?
}
