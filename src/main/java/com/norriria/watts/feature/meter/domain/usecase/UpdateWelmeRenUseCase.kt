/*
 * Saves a changed manual meter as a cold flow. Each collection calls the repository again and
 * emits once on success.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateWelmeRenUseCase @Inject constructor(
    internal val readingsRepository: ManualReadingsRepository,
) {
    operator fun invoke(meter: WelmeRen): Flow<Unit> = flow {
        when (val result = readingsRepository.updateMeter(meter)) {
            is Result.Error -> throw result.exception
            is Result.Success -> emit(result.data)
        }
    }
}
