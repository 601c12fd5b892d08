/*
 * Room table featureToggles keyed by Feature, so each feature has at most one row holding its
 * enabled flag.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.featuretoggle.Feature

@Entity(tableName = "featureToggles")
data class FeatureToggleEntity(
    @PrimaryKey(autoGenerate = false)
    val feature: Feature,
    val isEnabled: Boolean
)
