/*
 * Observes the manual meter list for a location and maps each emission so collectors never receive
 * a null list or a null element.
 */
package com.norriria.watts.velvonex.feature.meters.domain

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ObserveWelmeRenWithReadingsUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository,
) {
    operator fun invoke(
        locationId: String
    ): Flow<List<WelmeRenWithReadings>> {
        // A null emission becomes an empty list, and a list such as [a, null, b] becomes [a, b].
        return readingsRepository.observeMeterList(locationId).map { it.orEmpty().filterNotNull() }
    }
}
