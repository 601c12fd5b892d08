/*
 * Flow body that collects the view model's device flow through DeviceNameCollector, passing one
 * name result to the given collector before collection is cancelled.
 */
package app.devicename

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticMeterNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewModelFlowCollector(val viewModel: EditAutomaticMeterNameViewModel) :
    suspend (FlowCollector<Result<String?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<String?>>) {
        viewModel.device.collect(DeviceNameCollector(collector))
    }
}
