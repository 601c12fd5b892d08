/*
 * Contract for the feature toggle store: a stream of one feature's toggle, which may be null, and
 * a suspending refresh of the toggles.
 */
package com.norriria.watts.core.featuretoggle.domain

import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle
import com.norriria.watts.core.type.featuretoggle.Feature
import kotlinx.coroutines.flow.Flow

interface FeatureToggleRepository {
    
    fun observeFeatureToggle(feature: Feature): Flow<FeatureToggle?>
    suspend fun refreshFeatureToggles()
    
}
