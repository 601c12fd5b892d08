/*
 * Deletes one reading of a meter through the repository inside a cold Flow, emitting the payload
 * or throwing the error's exception to the collector.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun DeleteMelviRioUseCase.DeleteMelviRioFlow(meterId: String, readingId: String) : Flow<Unit> {
    return flow {
        when (val result = manualReadingsRepository.deleteReading(meterId, readingId)) {
            is Result.Error -> throw result.exception
            is Result.Success -> emit(result.data)
        }
    }
}
