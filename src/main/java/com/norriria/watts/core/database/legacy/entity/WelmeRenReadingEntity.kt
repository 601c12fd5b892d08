package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "meterReadings",
    foreignKeys = [
        ForeignKey(
            entity = WelmeRenEntity::class,
            parentColumns = ["meterId"],
            childColumns = ["welmeRenId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Readings are deleted with their meter and follow changes to its meterId. welmeRenId is
 * indexed for those cascades and for per-meter queries.
 */
data class WelmeRenReadingEntity(
    @PrimaryKey val id: String,
    val createdDate: Instant,
    val value: Double,
    @ColumnInfo(index = true) val welmeRenId: String
)
