/*
 * Connects the view model's meter by serial number and emits it once, and a failed connection is
 * rethrown via getOrThrow.
 */
package connectcard

import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ConnectMeterCollector(
    collector: FlowCollector<Meter?>,
    viewModel: ValtaNexSetupConnectCardViewModel,
) {
    // A null holder or a null inner value throws before any connection attempt.
    val serialNumber = viewModel.serialNumber.value?.value ?: throw Exception(
        "Serial number cannot be null to connect to Watts Live meter."
    )
    val meter = viewModel.meterHolder.connectMeter(serialNumber).getOrThrow()
    collector.emit(meter)
}
