/*
 * Stores one float value per row, tied to a group consumption row; deleting that parent row also
 * deletes its distribution rows.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "distribution",
    foreignKeys = [ForeignKey(
        entity = GroupConsumptionEntity::class,
        parentColumns = ["id"],
        childColumns = ["groupConsumptionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * The id defaults to 0 so that Room generates a new key on insert.
 */
data class DistributionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val groupConsumptionId: String,
    val value: Float
)
