/*
 * Describes the Room row for the advices table, keyed by a string id, with three double factors,
 * two integer codes and an optional language name.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "advices")
data class AdviceEntity(
    @PrimaryKey val id: String,
    val clickBaitHeader: String,
    val adviceHeader: String,
    val subCategory: Int,
    val adviceText: String,
    val impactFactor: Double,
    val implementFactor: Double,
    val costFactor: Double,
    val adviceType: Int,
    val isDeleted: Boolean,
    val languageName: String?
)
