/*
 * Room table holding at most one row per locationId, with a nullable sync instant and a nullable
 * from/to UTC range. The foreign key to LocationEntity cascades both ways: a changed locationId is
 * copied into this row, and deleting the location deletes the row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName ="electricityPriceSyncInfo",
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = ["locationId"],
            childColumns = ["locationId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class ElectricityPriceSyncInfoEntity(
    @PrimaryKey val locationId: String,
    val syncDate: Instant?,
    val localDataRangeFromUtc: Instant?,
    val localDataRangeToUtc: Instant?,
)
