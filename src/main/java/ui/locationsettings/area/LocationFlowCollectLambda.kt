/*
 * Runs as a flow body that emits Loading first and then the stored area once a location is
 * available.
 */
package ui.locationsettings.area

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LocationFlowCollectLambda(
    private val viewModel: LocationSettingAreaViewModel
) : suspend (FlowCollector<Result<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any?>>) {
        collector.emit(Result.Loading)

        // Collection ends when LocationAreaCollector cancels the coroutine after the first
        // non-null location.
        viewModel.location.collect(LocationAreaCollector(collector))
    }
}
