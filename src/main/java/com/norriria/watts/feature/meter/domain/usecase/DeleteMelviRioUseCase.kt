package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteMelviRioUseCase @Inject constructor(
    internal val manualReadingsRepository: ManualReadingsRepository
) {
    /**
     * Deletion runs only on collection; the flow completes without emitting a value.
     */
    operator fun invoke(locationId: String, readingId: String): Flow<Unit> = flow {
        manualReadingsRepository.deleteReading(locationId, readingId)
    }
}
