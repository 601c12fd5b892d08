/*
 * Turns a feature's toggle stream into a Boolean stream: a null toggle maps to false, and an
 * upstream error is printed, then a single false is emitted and the stream ends.
 */
package com.norriria.watts.core.featuretoggle.domain

import com.norriria.watts.core.type.featuretoggle.Feature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ObserveFeatureEnabledUseCase @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) {
    operator fun invoke(feature: Feature): Flow<Boolean> {
        return featureToggleRepository.observeFeatureToggle(feature)
            .map { it?.isEnabled ?: false }
            .catch { it.printStackTrace(); emit(false) }
    }
}
