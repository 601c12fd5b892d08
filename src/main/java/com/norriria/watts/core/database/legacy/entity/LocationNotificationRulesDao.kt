/*
 * Room queries over location notification rules: one-shot and observed lookups of a single rule by
 * location and type, all rules or one location's rules, and deletion by entity.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class LocationNotificationRulesDao : BaseDao<LocationNotificationRuleEntity>() {

    /**
     * The key on location and type means LIMIT 1 returns the only match, or null when none is
     * stored; findNotificationRule runs the same query.
     */
    @Query("SELECT * FROM locationNotificationRules WHERE locationId = :locationId AND notificationType = :notificationType LIMIT 1")
    abstract suspend fun getNotificationRule(
        locationId: String,
        notificationType: Int
    ): LocationNotificationRuleEntity?

    @Delete
    abstract suspend fun deleteNotificationRule(notificationRuleEntity: LocationNotificationRuleEntity)

    @Query("SELECT * FROM locationNotificationRules")
    abstract fun observeNotificationRules(): Flow<List<LocationNotificationRuleEntity>>

    /**
     * Emits null while no rule exists and emits again whenever the table changes.
     */
    @Query("SELECT * FROM locationNotificationRules WHERE locationId = :locationId AND notificationType = :notificationType LIMIT 1")
    abstract fun observeNotificationRule(
        locationId: String,
        notificationType: Int
    ): Flow<LocationNotificationRuleEntity?>

    @Query("SELECT * FROM locationNotificationRules WHERE locationId = :locationId AND notificationType = :notificationType LIMIT 1")
    abstract suspend fun findNotificationRule(
        locationId: String,
        notificationType: Int
    ): LocationNotificationRuleEntity?

    @Query("SELECT * FROM locationNotificationRules WHERE locationId = :locationId")
    abstract suspend fun getNotificationRulesForLocation(locationId: String): List<LocationNotificationRuleEntity>
}
