/*
 * Emits Result.Loading first, then collects the view model's location flow through a
 * LocationNameCollector that wraps the same collector, so receivers see loading before any
 * location-derived value.
 */
package locationsettings.name

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class LocationNameCollector2(private val viewModel: LocationSettingNameViewModel) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(Result.Loading)
        viewModel.location.collect(LocationNameCollector(collector))
    }
}
