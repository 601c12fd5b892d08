/*
 * Suspend flow body that configures Wi-Fi on a meter taken from the view model, then emits a
 * single Unit after setup, restart and connection check all succeed. Any missing input or failed
 * step throws instead, so nothing is emitted.
 */
package app.ui.callbacks

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.domain.model.WifiPassword
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectWifiCollector(
    private val viewModel: ValtaNexWifiSetupViewModel
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Throws unless f's value is Result.Success with non-null data, and the cast throws if
        // that data is not a Meter.
        val meter = ((viewModel.f.value as? Result.Success<*>)?.data ?: error("No meter")) as Meter
        val network: WifiNetwork = viewModel.h.value ?: error("No network selected")

        // Only secure networks need a password from k; open networks pass null to setWifi.
        val password = if (network.isSecure()) {
            val p = ((viewModel.k.value as? Result.Success<*>)?.data ?: error("No password")) as WifiPassword
            p.value
        } else { null }

        // Each step only runs if the previous one succeeded; the first failure is rethrown.
        meter.setWifi(network, password)
            .mapCatching { meter.restartWiFi().getOrThrow() }
            .mapCatching { meter.checkWiFiConnection().getOrThrow() }
            .getOrThrow()

        collector.emit(Unit)
    }
}
