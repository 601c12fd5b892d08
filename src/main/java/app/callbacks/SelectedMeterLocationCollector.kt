/*
 * Passes the current value of a Compose State holding a meter location to the meter-selection view
 * model.
 */
package app.callbacks

import androidx.compose.runtime.State

import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterViewModel

class SelectedMeterLocationCollector(
    private val locationState: State<MeterLocation?>,
    private val viewModel: ValtaNexSetupSelectMeterViewModel,
) {
    fun collect() {
        // A null state value results in no call.
        locationState.value?.let {
            viewModel.setSelectedLocation(it)
        }
    }
}
