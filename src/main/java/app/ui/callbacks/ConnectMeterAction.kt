package app.ui.callbacks

import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

internal class ConnectMeterAction(
    private val viewModel: ValtaNexWifiSetupViewModel,
) : suspend (SerialNumber) -> Meter {
    /**
     * serialNumber is ignored whenever meterHolder already holds a meter; a failed connect throws.
     */
    override suspend fun invoke(serialNumber: SerialNumber): Meter {
        // Reuse the already connected meter if there is one.
        return viewModel.meterHolder.meter
            ?: viewModel.meterHolder.connectMeter(serialNumber.value).getOrThrow()
    }
}
