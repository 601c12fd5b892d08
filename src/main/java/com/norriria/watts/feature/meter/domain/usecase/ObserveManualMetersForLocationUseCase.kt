/*
 * Passes a location id straight to the manual readings repository and returns its meter list flow.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveManualMetersForLocationUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository,
) {
    operator fun invoke(locationId: String): Flow<List<WelmeRen>> {
        // The lists come through unchanged, with no filtering or sorting here.
        return readingsRepository.observeManualMetersForLocation(locationId)
    }
}
