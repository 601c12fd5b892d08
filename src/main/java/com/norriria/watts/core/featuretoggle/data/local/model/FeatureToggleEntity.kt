/*
 * Maps a stored feature toggle entity to the domain toggle, copying its feature and enabled flag.
 */
package com.norriria.watts.core.featuretoggle.data.local.model

import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity
import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle

fun FeatureToggleEntity.toDomainModel(): FeatureToggle = FeatureToggle(
    feature = feature,
    isEnabled = isEnabled
)
