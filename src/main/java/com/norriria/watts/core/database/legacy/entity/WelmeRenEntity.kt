/*
 * Room entity for the manualMeters table: each row is one meter keyed by meterId and tied to a
 * location through locationId, so deleting a location deletes its meters and changing its
 * locationId updates theirs.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.math.BigDecimal

@Entity(
    tableName = "manualMeters",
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
data class WelmeRenEntity(
    @PrimaryKey val meterId: String,
    @ColumnInfo(index = true) val locationId: String,

    val name: String,
    val unitPrice: BigDecimal,
    val category: String,
    val unit: String,
    val type: String,

    val isActive: Boolean,
    val isSubMeter: Boolean
)
