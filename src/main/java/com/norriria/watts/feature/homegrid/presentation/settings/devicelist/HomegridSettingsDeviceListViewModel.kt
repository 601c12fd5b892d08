/*
 * Builds the state of the home grid settings device list from the locations that have home grid
 * devices. Each device of each location becomes one list item, and each item subscribes to its own
 * network status flow. Those flows are merged and folded into a map keyed by device identifier, so
 * every update replaces that device's entry. The combined flow is wrapped as a Result, run on the
 * default dispatcher, and handed with an Error to produceUiState, which turns loading, success and
 * failure into screen states.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetLocationsWithHomegridDevicesOnlyUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

class HomegridSettingsDeviceListViewModel @Inject constructor(
    getLocationsWithHomegridDevicesOnlyUseCase: HomegridGetLocationsWithHomegridDevicesOnlyUseCase,
    private val getNetworkStatusUseCase: HomegridGetNetworkStatusForDevicesUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * transformLatest cancels the previous per-device status subscriptions whenever a new
     * locations list arrives, so statuses from an old list never mix into the new one.
     */
    private val devices = getLocationsWithHomegridDevicesOnlyUseCase()
        .transformLatest { locations ->
            val baseItems = locations.toDeviceListItem()
            // Each flow emits pairs of identifier and item, so the fold below can use the
            // identifier as the map key.
            val networkStateFlows = baseItems.map { base ->
                getNetworkStatusUseCase(base.homegridIdentifier)
                    .asResult()
                    .map { result -> mapNetworkConfigurationResultToNetworkState(result) }
                    .map { state -> base.homegridIdentifier to base.copy(networkConfiguration = state) }
            }
            // runningFold emits the empty initial map first, so the list starts empty, and stays
            // empty if there are no devices. With devices A and B it shows [], then [A] and [A, B]
            // as each first status arrives; later updates to A replace it in place and keep the
            // order.
            emitAll(
                networkStateFlows
                    .merge()
                    // Keeps the latest item per device as network states arrive
                    .runningFold(
                        initial = emptyMap<HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier, HomegridSettingsDeviceListUiState.DeviceListItem>(),
                        operation = { acc, (id, item) -> acc + (id to item) }
                    )
                    .map { map ->
                        HomegridSettingsDeviceListUiState.Devices(list = map.values.toList())
                    }
            )
        }
        .asResult()
        .flowOn(defaultDispatcher)

    /**
     * Created on first read, which happens while uiState is being set up; devices is declared
     * above it, so it is already set by then.
     */
    val error: Error by lazy { Error(viewModelScope, devices) }

    val uiState: StateFlow<HomegridSettingsDeviceListUiState> = produceUiState(
        devices,
        error,
        HomegridSettingsDeviceListUiState()
    ) { content, error ->
        when (content) {
            is Result.Success -> HomegridSettingsDeviceListUiState(devices = content.data, error = error)
            // Loading carries no device list, so earlier items are not shown while loading.
            Result.Loading -> HomegridSettingsDeviceListUiState(isLoading = true, error = error)
            is Result.Error -> HomegridSettingsDeviceListUiState(error = error)
        }
    }

    /**
     * A Wifi configuration without a signal strength counts as Offline, and a strength that is
     * present is converted with toInt. A failed status request also maps to Offline, while a null
     * result maps to Unknown.
     */
    private fun mapNetworkConfigurationResultToNetworkState(result: Result<NetworkConfiguration>?) = when (result) {
        is Result.Error      -> HomegridSettingsDeviceListUiState.NetworkState.Offline
        is Result.Success    -> when (val configuration = result.data) {
            is NetworkConfiguration.Wifi -> configuration.signalStrength?.let { HomegridSettingsDeviceListUiState.NetworkState.Wifi(it.toInt()) }
                ?: HomegridSettingsDeviceListUiState.NetworkState.Offline
            NetworkConfiguration.Ethernet -> HomegridSettingsDeviceListUiState.NetworkState.Ethernet
            NetworkConfiguration.Unspecified -> HomegridSettingsDeviceListUiState.NetworkState.Unknown
            // Bridge, like Unspecified, has no state of its own and is shown as Unknown.
            NetworkConfiguration.Bridge -> HomegridSettingsDeviceListUiState.NetworkState.Unknown
        }
        Result.Loading       -> HomegridSettingsDeviceListUiState.NetworkState.Loading
        null                 -> HomegridSettingsDeviceListUiState.NetworkState.Unknown
    }
}

// One list item per device, labelled with the name of the location it belongs to
private fun List<Location>.toDeviceListItem(): List<HomegridSettingsDeviceListUiState.DeviceListItem> =
    flatMap { location ->
        location.devices.map { device ->
            HomegridSettingsDeviceListUiState.DeviceListItem(
                HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier(location.id.id, device.id),
                location.name
            )
        }
    }
