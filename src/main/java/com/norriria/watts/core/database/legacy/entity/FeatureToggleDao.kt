/*
 * Room DAO for featureToggles, extending BaseDao typed to FeatureToggleEntity. It adds a suspend
 * snapshot of all rows and a per-feature Flow.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.type.featuretoggle.Feature
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FeatureToggleDao : BaseDao<FeatureToggleEntity>() {

    @Query("SELECT * FROM featureToggles")
    abstract suspend fun getAll(): List<FeatureToggleEntity>

    /**
     * This is not suspend. Room's Flow queries again whenever featureToggles changes, and it emits
     * null while the feature has no row.
     */
    @Query("SELECT * FROM featureToggles WHERE feature = :feature")
    abstract fun observeFeatureToggle(feature: Feature): Flow<FeatureToggleEntity?>
}
