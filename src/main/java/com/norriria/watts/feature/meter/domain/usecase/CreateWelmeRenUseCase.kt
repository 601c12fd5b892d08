package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CreateWelmeRenUseCase @Inject constructor(
    internal val manualReadingsRepository: ManualReadingsRepository
) {
    operator fun invoke(
        location: String,
        meterName: String,
        category: MeterCategoryModel,
        type: MeterTypeModel,
        unit: MeterUnitModel,
        price: Double,
        isSubMeter: Boolean,
    ): Flow<String> {
        // The flow is cold. Nothing is created until it is collected, and each collection calls
        // create again and makes another meter. Errors from create reach the collector.
        return flow {
            val createdMeter = manualReadingsRepository.create(
                mapToWelmeRen(
                    location = location,
                    meterName = meterName,
                    category = category,
                    type = type,
                    unit = unit,
                    price = price,
                    isSubMeter = isSubMeter,
                )
            )
            // Emits the id of the meter as returned by the repository.
            emit(createdMeter.id)
        }
    }
}
