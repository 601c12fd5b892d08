/*
 * Describes a characteristics row: optional minimum and maximum bounds for square meters and
 * residents, plus two optional group codes, each row tied to a parent group-consumption row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting the GroupConsumptionEntity whose id equals groupConsumptionId also deletes its
 * characteristics rows.
 */
@Entity(
    tableName = "characteristics",
    foreignKeys = [ForeignKey(
        entity = GroupConsumptionEntity::class,
        parentColumns = ["id"],
        childColumns = ["groupConsumptionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * id defaults to 0 so that new rows get a generated key, since the DAO binds 0 as NULL.
 */
data class CharacteristicsEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val groupConsumptionId: String,
    val squareMetersMin: Int?,
    val squareMetersMax: Int?,
    val residentsMin: Int?,
    val residentsMax: Int?,
    val heatingTypeGroup: Int?,
    val archeTypeGroup: Int?
)
