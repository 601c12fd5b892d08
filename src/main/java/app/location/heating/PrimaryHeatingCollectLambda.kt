/*
 * Flow body that first emits Loading, then collects the view model's location and forwards its
 * primary heating through PrimaryHeatingCollector.
 */
package app.location.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingViewModel

import kotlinx.coroutines.flow.FlowCollector

class PrimaryHeatingCollectLambda(
    private val viewModel: LocationSettingPrimaryHeatingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<HeatingType?>>) {
        // Loading goes out before collection starts, so downstream sees it even if no location
        // ever arrives.
        collector.emit(Result.Loading)
        viewModel.location.collect(PrimaryHeatingCollector(collector))
    }
}
