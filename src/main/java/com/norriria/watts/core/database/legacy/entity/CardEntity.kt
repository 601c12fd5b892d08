/*
 * Defines the Room row for the cards table: one card at one location, keyed by the pair cardId and
 * locationId, so the same cardId may appear under several locations. Deleting a LocationEntity
 * deletes its cards, and changing a locationId there rewrites theirs.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.valtanex.MeterType

@Entity(
    tableName = "cards",
    primaryKeys = ["cardId", "locationId"],
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = arrayOf("locationId"),
            childColumns = arrayOf("locationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class CardEntity(
    val cardId: String,
    val locationId: String,
    val meterType: MeterType,
    val isConnected: Boolean,
    val wifiName: String?,
    val wifiStrength: Int?,
    val serialNumber: String,
    val firmware: String,
    val updatedWifiName: String?,
    val updatedWifiStrength: Int?,
    @ColumnInfo(defaultValue = "false") val isDeleted: Boolean = false
)
