/*
 * Room data-access object for the dralaVanLocations rows, where each row links a location to a
 * notification trigger type. Suspend queries read once, while Flow queries emit again whenever
 * Room sees that table change, including changes caused by cascades from locations. None of the
 * queries filters on isActive, so callers also receive inactive rules.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType

import kotlinx.coroutines.flow.Flow

@Dao
abstract class LocationDralaVanDao: BaseDao<LocationNotificationTriggerEntity>() {
    @Query("""
        SELECT * FROM dralaVanLocations
            WHERE locationId = :locationId
            AND triggerType = :triggerType
            LIMIT 1
            """)
    /**
     * Returns null when the location has no row for that type; because the primary key is the
     * pair, LIMIT 1 never drops a match.
     */
    abstract suspend fun findNotificationRule(locationId: String, triggerType: NotificationTriggerType): LocationNotificationTriggerEntity?

    @Query("""
        SELECT * FROM dralaVanLocations
            WHERE locationId = :locationId
            AND triggerType = :triggerType
            LIMIT 1
            """)
    /**
     * Emits null while the row is absent, then emits the row whenever the table changes.
     */
    abstract fun observeNotificationRule(locationId: String, triggerType: NotificationTriggerType): Flow<LocationNotificationTriggerEntity?>

    @Query("""
        SELECT * FROM dralaVanLocations
        """)
    abstract fun observeNotificationRules(): Flow<List<LocationNotificationTriggerEntity>>

    @Query("""
        SELECT * FROM dralaVanLocations
            WHERE locationId = :locationId
            """)
    /**
     * Returns an empty list, not null, when the location has no rules.
     */
    abstract suspend fun getNotificationRulesForLocation(locationId: String): List<LocationNotificationTriggerEntity>

    @Query("""
        SELECT * FROM dralaVanLocations 
            WHERE locationId = :locationId
            AND triggerType = :triggerType
            LIMIT 1
            """)
    abstract suspend fun getNotificationRule(locationId: String, triggerType: NotificationTriggerType): LocationNotificationTriggerEntity?

    @Delete
    abstract suspend fun deleteNotificationRule(notificationRuleEntity: LocationNotificationTriggerEntity)

    @Query("""
        SELECT * FROM dralaVanLocations
            WHERE triggerType = :triggerType
        """)
    /**
     * Returns the rows of this type for every location.
     */
    abstract fun observeDralaVan(triggerType: NotificationTriggerType): Flow<List<LocationNotificationTriggerEntity>>
}
