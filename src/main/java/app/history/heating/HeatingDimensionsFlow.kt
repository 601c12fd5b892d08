/*
 * Feeds a collector with heating devices and their consumptions in widening windows, so a short
 * range can be shown before longer ones arrive. Before the first emit, it sets the view model's
 * available dimensions and selected dimension from the first device. The use case is called three
 * times in order. The first two calls take only their first value, and the last call's flow is
 * forwarded until it completes.
 */
package app.history.heating

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.location.domain.usecase.ObserveHeatingDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

// Emits the last 31 days first, then the last 366 days, then the full history.
internal suspend fun HeatingDimensionsFlow(
    outerCollector: FlowCollector<List<DeviceWithConsumptionDomainModel>>,
    useCase: ObserveHeatingDeviceWithConsumptionsUseCase,
    viewModel: HeatingHistoryViewModel,
) {
    val devices1d = useCase(Instant.now().minus(31L, ChronoUnit.DAYS)).first()
    // An empty first result leaves both dimension states unchanged, but the empty list is still
    // emitted.
    devices1d.firstOrNull()?.let { firstDevice ->
        if (firstDevice is DeviceWithConsumptionDomainModel.Heating && firstDevice.allowM3) {
            viewModel.availableDimensions.value = persistentSetOf(
                DataDimension.Unit(firstDevice.device.unit),
                DataDimension.Unit(DeviceUnit.CUBIC_METER),
                DataDimension.Currency,
            )
        } else {
            viewModel.availableDimensions.value = persistentSetOf(
                DataDimension.Unit(firstDevice.device.unit),
                DataDimension.Currency,
            )
        }
        // The selected dimension always resets to the device's own unit, even when cubic metres
        // are offered.
        viewModel.dataDimension.value = DataDimension.Unit(firstDevice.device.unit)
    }
    outerCollector.emit(devices1d)

    val devices1y = useCase(Instant.now().minus(366L, ChronoUnit.DAYS)).first()
    outerCollector.emit(devices1y)

    outerCollector.emitAll(useCase(null))
}
