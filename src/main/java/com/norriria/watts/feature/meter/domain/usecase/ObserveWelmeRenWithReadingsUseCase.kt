/*
 * Streams one meter with its readings for a meter id. Emissions where the repository has no meter
 * are dropped. The readings are copied into an immutable list for callers.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class ObserveWelmeRenWithReadingsUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository,
) {
    operator fun invoke(meterId: String): Flow<Pair<WelmeRen, ImmutableList<WelmeRenReading>>> {
        return readingsRepository.observeMeterWithReadingsFlow(meterId)
            .filterNotNull()
            .mapLatest {
                // The pair order stays as the repository gives it: meter first, readings second.
                it.first to it.second.toImmutableList()
            }
    }
}
