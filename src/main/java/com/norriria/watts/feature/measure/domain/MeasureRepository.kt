/*
 * Contract for reading and saving the chosen measure type, each call returning a Result.
 */
package com.norriria.watts.feature.measure.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.measure.domain.model.MeasureDomainModel

interface MeasureRepository {
    fun getMeasureType(): Result<MeasureDomainModel>
    fun setMeasureType(measureDomainModel: MeasureDomainModel): Result<Unit>
}
