/*
 * Adds each selected provider device to a location and reports all outcomes as one list. For every
 * device whose number is in the selection, a provider registration flow is chained into a
 * temporary-device flow. That flow is wrapped as Result with its loading states dropped. All these
 * flows are then combined, and their latest results are emitted together into the caller's
 * collector.
 */
package app.velvonex.coroutine

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.utility.domain.AddProviderUseCase
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDeviceNumber
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest

class AddDevicesToLocationFlow(
    private val addProviderUseCase: AddProviderUseCase,
    private val viewModel: AddUtilityViewModel,
    private val addTemporaryDeviceUseCase: AddTemporaryDeviceUseCase
) {
    /**
     * Results are listed in the order of the filtered devices. An empty selection leaves combine
     * with no flows, so nothing is emitted.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<Result<*>>>,
        providerDevices: ImmutableList<ProviderDevice>,
        selectedProviderDeviceNumbers: List<ProviderDeviceNumber>,
        providerId: String,
        refreshToken: String,
        location: Location
    ) {
        providerDevices
            .filter { it.providerDeviceNumber in selectedProviderDeviceNumbers }
            .map { providerDevice ->
                addProviderUseCase(
                    viewModel.providerId,
                    providerDevice.providerDeviceId,
                    providerId,
                    refreshToken,
                    location.id
                )
                    .flatMapLatest {
                        // flatMapLatest cancels a temporary-device flow that is still running if
                        // the registration flow emits again.
                        addTemporaryDeviceUseCase(location, providerDevice)
                    }
                    .asResult()
                    // Only emit final result when all addProvider actions are done
                    .filterNot { result -> result is Result.Loading }
            }
            .run {
                val resultFlows = toTypedArray()
                // combine waits until every flow has emitted once, then re-emits the whole list
                // whenever any one flow yields a new result.
                combineTransform<Result<*>, List<Result<*>>>(*resultFlows) { results ->
                    emit(results.toList())
                }
            }.also { collector.emitAll(it) }
    }
}
