/*
 * Room table row holding one device's average inlet, outlet and expected outlet temperatures and
 * its utilisation for one time window; rows are deleted or re-keyed along with their parent
 * device.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import java.math.BigDecimal
import java.time.Instant

/**
 * A device can have many rows, but only one for each exact fromUtc and toUtc pair.
 */
@Entity(
    tableName = "bravaVan",
    primaryKeys = ["deviceId", "fromUtc", "toUtc"],
    foreignKeys = [ForeignKey(
        entity = DeviceEntity::class,
        parentColumns = ["deviceId"],
        childColumns = ["deviceId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class BravaVanEntity(
    val deviceId: String,
    val fromUtc: Instant,
    val toUtc: Instant,
    val avgInletTemp: BigDecimal?,
    val avgOutletTemp: BigDecimal?,
    val avgExpectedOutletTemp: BigDecimal?,
    val utilisationValue: BigDecimal?,
    val utilisationStatus: BigDecimal,
)
