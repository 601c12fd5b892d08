/*
 * Shared contract for the remote and local toggle sources: observe one feature, write a batch of
 * toggles, and fetch all toggles as a Result.
 */
package com.norriria.watts.core.featuretoggle.data

import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle
import com.norriria.watts.core.type.featuretoggle.Feature
import kotlinx.coroutines.flow.Flow

interface FeatureToggleDataSource {
    fun observeFeatureToggle(feature: Feature): Flow<FeatureToggle?>
    suspend fun updateFeatureToggles(featureToggles: List<FeatureToggle>)
    suspend fun getAllFeatureToggles(): Result<List<FeatureToggle>>
}
