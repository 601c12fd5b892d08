/*
 * Defines the heatingConsumptions Room table. It holds one row per device and start instant, with
 * measured and forecast values and volumes, and each row is linked to a DeviceEntity row by
 * deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.norriria.watts.core.type.consumption.MeasuredQuality
import java.time.Instant

/**
 * A cascade means that deleting or re-keying the parent device row deletes or re-keys its
 * consumption rows. The composite key allows only one row per device and startDate.
 */
@Entity(
    tableName = "heatingConsumptions",
    indices = [Index("deviceId", "startDate", "endDate")],
    primaryKeys = ["deviceId", "startDate"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = arrayOf("deviceId"),
            childColumns = arrayOf("deviceId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ]
)
/**
 * The measuredQuality column has a default of NONE at the SQL level, which covers inserts that
 * leave it out.
 */
data class HeatingConsumptionEntity(
    val deviceId: String,
    val volume: Double?,
    val volumeForecast: Double?,
    override val startDate: Instant,
    override val endDate: Instant?,
    override val forecastValue: Double?,
    override val value: Double?,
    @ColumnInfo(defaultValue = "NONE")
    val measuredQuality: MeasuredQuality,
) : BaseConsumptionEntity
