/*
 * Suspend callback that ignores its coroutine scope and clears the meter held by the view model's
 * meterHolder.
 */
package app.ui.callbacks

import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClearMeterAction(
    private val viewModel: ValtaNexWifiSetupViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.meterHolder.clearMeter()
    }
}
