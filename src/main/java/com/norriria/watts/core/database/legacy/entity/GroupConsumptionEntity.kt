/*
 * Defines one row of the groupConsumption table: a caller-supplied string primary key, a location
 * id, an optional classification, and five optional integer summary values.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "groupConsumption")
public data class GroupConsumptionEntity(
  @PrimaryKey(autoGenerate = false)
  public val id: String,
  public val locationId: String,
  public val classificationTimeRange: Int?,
  public val classificationNode: String?,
  public val minimum: Int?,
  public val lowerQuartile: Int?,
  public val mean: Int?,
  public val upperQuartile: Int?,
  public val maximum: Int?
)
