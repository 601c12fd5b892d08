/*
 * Pairs a feature with whether it is switched on.
 */
package com.norriria.watts.core.featuretoggle.domain.model

import com.norriria.watts.core.type.featuretoggle.Feature

data class FeatureToggle(val feature: Feature, val isEnabled: Boolean)
