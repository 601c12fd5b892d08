/*
 * Describes one row of the waterConsumptions table: a device's measured value, forecast value,
 * measurement quality and period for a period start, tied to its device row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.norriria.watts.core.type.consumption.MeasuredQuality

import java.time.Instant

/**
 * The composite key allows one row per device per startDate. Deleting a device, or changing its
 * deviceId, cascades to its rows, and the index covers lookups by device ordered by start.
 */
@Entity(
    tableName = "waterConsumptions",
    primaryKeys = ["deviceId", "startDate"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["deviceId", "startDate", "endDate"])
    ]
)
data class WaterConsumptionEntity(
    val deviceId: String,
    override val startDate: Instant,
    override val endDate: Instant?,
    override val forecastValue: Double?,
    override val value: Double?,
    @ColumnInfo(defaultValue = "NONE")
    val measuredQuality: MeasuredQuality,
) : BaseConsumptionEntity
