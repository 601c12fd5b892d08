package app.compose.lambda2

import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel

/**
 * Supplies one of the WiFi connection view model's interaction or UI state objects,
 * selected by [id].
 */
class WifiStateProvider(
    val model: HomegridConnectionWifiViewModel,
    val id: Int,
) : Function0<Any?> {
    /**
     * Ids 0 and 1 each wrap one flow with the view model scope. Any other id builds UI state from
     * actionConnectWifi, passing false.
     */
    override fun invoke(): Any? = when (id) {
        0 -> Error(model.viewModelScope, arrayOf(model.availableNetworks))
        1 -> Error(model.viewModelScope, arrayOf(model.actionConnectWifi))
        else -> model.produceUiState(model.actionConnectWifi, false, transform = WifiScreenCallbacks(26))
    }
}
