/*
 * Suspending entry point that asks the repository to refresh the feature toggles.
 */
package com.norriria.watts.core.featuretoggle.domain

import javax.inject.Inject

class RefreshFeatureTogglesUseCase @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) {
    suspend operator fun invoke() = featureToggleRepository.refreshFeatureToggles()
}
