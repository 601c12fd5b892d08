/*
 * Shows either the location list or the Wi-Fi network list from one shared items state, and sends
 * each list's selection back to the view model through SettingsCallbackHandler.
 */
package app.valtanex.settings2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreen
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.SelectLocationScreen

// screenIndex: 0 = location list, otherwise Wi-Fi network list
class SettingsScreenContent(
    private val itemsState: State<List<Any>>,
    private val viewModel: SettingsViewModel,
    private val screenIndex: Int
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Any screenIndex other than 0, negatives included, shows the Wi-Fi list. The List casts
        // are unchecked, so mismatched elements fail only when read.
        when (screenIndex) {
            // Handler selector 0 calls selectLocation, and selector 1 calls selectWiFiNetwork.
            0 -> SelectLocationScreen(
                locations = itemsState.value as List<Location>,
                onSelected = SettingsCallbackHandler(viewModel, 0)
            )
            else -> WiFiScreen(
                list = itemsState.value as List<WifiNetwork>,
                onClick = SettingsCallbackHandler(viewModel, 1)
            )
        }
    }
}
