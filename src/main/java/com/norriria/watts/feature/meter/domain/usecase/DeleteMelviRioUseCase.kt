package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DeleteMelviRioUseCase @Inject constructor(
    internal val manualReadingsRepository: ManualReadingsRepository
) {
    /**
     * Deletion runs only on collection; a refused deletion is thrown to the collector.
     */
    operator fun invoke(locationId: String, readingId: String): Flow<Unit> = DeleteMelviRioFlow(locationId, readingId)
}
