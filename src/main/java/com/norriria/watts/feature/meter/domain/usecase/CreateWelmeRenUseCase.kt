package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import kotlinx.coroutines.flow.Flow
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
    ): Flow<String> =
        // The flow is cold. Nothing is created until it is collected, and each collection creates
        // another meter. Errors from the repository reach the collector.
        CreateWelmeRenFlow(location, meterName, category, type, unit, price, isSubMeter)
}
