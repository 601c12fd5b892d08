/*
 * Captures the address, port and inverter information at construction and passes them to the view
 * model's initialize when invoked. Invoke suspends, so it must run inside a coroutine.
 */
package app.compose.screens

import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel

class InverterInitializeLambda(
    private val viewModel: HomegridSettingsInverterSettingsViewModel,
    private val ipAddress: String,
    private val port: String,
    private val inverterInformation: AllHomegridSettings.InverterInformation
) {
    suspend fun invoke() {
        viewModel.initialize(ipAddress, port, inverterInformation)
    }
}
