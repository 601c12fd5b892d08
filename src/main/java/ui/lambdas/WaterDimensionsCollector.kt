/*
 * Feeds a collector with water devices and their consumptions in three widening stages: the last
 * 31 days, the last 366 days, then the unbounded history. The first two stages take one snapshot
 * each, while the last keeps forwarding every later emission. Before the first emission, the unit
 * of the first device sets the view model's available dimensions to that unit plus currency and
 * selects the unit dimension.
 */
package ui.lambdas

import com.norriria.watts.feature.location.domain.usecase.ObserveWaterDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class WaterDimensionsCollector(
    private val observeWaterDevice: ObserveWaterDeviceWithConsumptionsUseCase,
    private val viewModel: WaterHistoryViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<DeviceWithConsumptionDomainModel>>,
    ) {
        // Quick fetch for unit dimension (last 31 days)
        val initialData = observeWaterDevice(Instant.now().minus(31, ChronoUnit.DAYS)).first()
        // If the list is empty or the first device has no unit, the dimensions stay unchanged but
        // the data is still emitted.
        initialData.firstOrNull()?.device?.unit?.let { unit ->
            viewModel.availableDimensions.value =
                persistentSetOf(DataDimension.Unit(unit), DataDimension.Currency)
            viewModel.dataDimension.value = DataDimension.Unit(unit)
        }
        collector.emit(initialData)

        // Emit last year's data
        collector.emit(observeWaterDevice(Instant.now().minus(366, ChronoUnit.DAYS)).first())

        // Then full historical data
        collector.emitAll(observeWaterDevice(null))
    }
}
