/*
 * Creates a manual meter in a location and emits its new id once per collection; any repository
 * failure is thrown by getOrThrow to the collector.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.CreateWelmeRen
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun CreateWelmeRenUseCase.CreateWelmeRenFlow(
    locationId: String,
    name: String,
    category: MeterCategoryModel,
    type: MeterTypeModel,
    unit: MeterUnitModel,
    price: Double,
    additionalValue: Boolean,
) : Flow<String> {
    return flow {
        val meter = manualReadingsRepository
            .createMeter(
                locationId,
                CreateWelmeRen(name, category, type, unit, BigDecimal(price.toString()), true, additionalValue)
            )
            .getOrThrow()
        emit(meter.id)
    }
}
