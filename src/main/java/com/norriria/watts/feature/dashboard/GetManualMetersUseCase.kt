package com.norriria.watts.feature.dashboard

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetManualMetersUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository
) {
    /**
     * Defaults to active meters only. Pass false to also get inactive meters of the current
     * location.
     */
    operator fun invoke(onlyActive: Boolean = true): Flow<List<WelmeRenWithReadings>> {
        return when (onlyActive) {
            true -> readingsRepository.observeActiveMeterListForCurrentLocation()
            false -> readingsRepository.observeMeterListForCurrentLocation()
        }
    }
}
