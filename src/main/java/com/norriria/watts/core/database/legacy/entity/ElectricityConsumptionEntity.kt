/*
 * Defines the Room row for one device's electricity consumption over a period, keyed by device and
 * start instant and linked to a row of the device table.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.time.Instant

/**
 * The composite key allows one row per device per start instant, and the cascades delete or
 * rewrite these rows when the parent device row is deleted or its deviceId changes.
 */
@Entity(
    tableName = "electricityConsumptions",
    primaryKeys = ["deviceId", "startDate"],
    indices = [Index(value = ["deviceId", "startDate", "endDate"])],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class ElectricityConsumptionEntity(
    val deviceId: String,
    val alwaysOnValue: Double?,
    val alwaysOnForecastValue: Double?,
    override val startDate: Instant,
    override val endDate: Instant?,
    override val forecastValue: Double?,
    override val value: Double?
) : BaseConsumptionEntity {
    override fun toString(): String =
        "ElectricityConsumptionEntity(deviceId='$deviceId', alwaysOnValue=$alwaysOnValue" +
            ", alwaysOnForecastValue=$alwaysOnForecastValue) startDate=$startDate endDate=$endDate" +
            " forecastValue=$forecastValue value=$value"
}
