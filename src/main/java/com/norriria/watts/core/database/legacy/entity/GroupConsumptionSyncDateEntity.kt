/*
 * Room table groupConsumptionSyncDate: an integer key that defaults to 0 and one non-null sync
 * instant per row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "groupConsumptionSyncDate",
)
data class GroupConsumptionSyncDateEntity(
    @PrimaryKey
    val id: Int = 0,
    val syncDateTime: Instant,
)
