/*
 * Turns one untyped callback argument into a SettingsViewModel call. The selector given at
 * construction fixes which setter is called, and the argument is cast to that setter's type.
 */
package app.valtanex.settings2

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

// selector: 0 = location choice, 1 = Wi-Fi network choice, otherwise Wi-Fi password input
class SettingsCallbackHandler(
    private val viewModel: SettingsViewModel,
    private val selector: Int
) : Function1<Any?, Unit> {
    /**
     * An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> viewModel.selectLocation(p1 as Location)
            1 -> viewModel.selectWiFiNetwork(p1 as WifiNetwork)
            else -> viewModel.updateWiFiPassword(p1 as String)
        }
    }
}
