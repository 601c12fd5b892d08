package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

private suspend fun FlowCollector<List<DeviceWithConsumptionDomainModel>>.DimensionAvailabilityCollector(
    useCase: ObserveElectricityDeviceWithConsumptionsUseCase,
    viewModel: ElectricityHistoryViewModel
) {
    // Data for the last 31 days is emitted first, then for the last 366 days,
    // then the flow without a start time is followed
    val devices31 = useCase.invoke(Instant.now().minus(31, ChronoUnit.DAYS))
        .first()

    // Side Effect: detect units and set them to viewModel
    devices31.firstOrNull()?.device?.unit
        ?.let {
            // Only the first device's unit is used; no devices or no unit leaves both values
            // unchanged.
            viewModel.availableDimensions.value = persistentSetOf(DataDimension.Unit(it), DataDimension.Currency)
            viewModel.dataDimension.value = DataDimension.Unit(it)
        }

    // The dimensions are already set when this first list reaches collectors.
    emit(devices31)

    emit(useCase.invoke(Instant.now().minus(366, ChronoUnit.DAYS)).first())

    // The earlier windows are single snapshots; only this unbounded flow keeps delivering updates.
    emitAll(useCase.invoke(null))
}
