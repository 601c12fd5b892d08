/*
 * Looks up synchronisation status rows and returns the most recent one for a given device,
 * utility, target and state.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget

@Dao
abstract class DeviceSynchronisationStatusDao : BaseDao<DeviceSynchronisationStatusEntity>() {
    /**
     * utilityType is compared with the deviceType column; the newest updatedAt wins, and null
     * means no row matched.
     */
    @Query("SELECT * FROM deviceSynchronisationStatus WHERE deviceId = :deviceId AND deviceType = :utilityType AND status = :status AND target = :syncTarget ORDER BY updatedAt DESC LIMIT 1")
    abstract suspend fun getLatest(deviceId: String, utilityType: UtilityType, syncTarget: DeviceSynchronisationTarget, status: DeviceSynchronisationState): DeviceSynchronisationStatusEntity?
}
