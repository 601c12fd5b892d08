/*
 * Reads the stored measure type from the repository for callers in the domain layer.
 */
package com.norriria.watts.feature.measure.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureRepository
import javax.inject.Inject

class GetMeasureTypeUseCase @Inject constructor(private val measureRepository: MeasureRepository) {
    /**
     * Any Result.Error falls back to MeasureType.UNITS, so callers receive a type and never handle
     * the error themselves.
     */
    operator fun invoke(): MeasureType =
        when (val result = measureRepository.getMeasureType()) {
            is Result.Success -> result.data.measureType
            is Result.Error -> MeasureType.UNITS
        }
}
