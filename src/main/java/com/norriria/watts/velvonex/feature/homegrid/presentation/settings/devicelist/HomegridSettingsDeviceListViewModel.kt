/*
 * Lists each Homegrid device across the user's locations, together with its live network state,
 * for a settings screen. Locations from the use case are flattened into list items, and each
 * initialized item is paired with its own network-status flow. Those flows are merged and folded
 * into a map keyed by identifier, so each item keeps only its latest state. A Devices value is
 * published only once every item has reported, and uiState combines that result with the shared
 * error holder.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.isTemporaryIdForOnboarding
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration.Bridge
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration.Ethernet
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration.Unspecified
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration.Wifi
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationsWithHomegridDevicesOnlyUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.DeviceListItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.Devices
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.InitializedDeviceListItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.NetworkState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.NetworkState.Loading
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.NetworkState.Offline
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.NetworkState.Unknown
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.TemporaryDeviceListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

/**
 * Turns the location stream into one screen state and keeps no mutable fields of its own.
 */
class HomegridSettingsDeviceListViewModel @Inject constructor(
    getLocationsWithHomegridDevicesOnlyUseCase: HomegridGetLocationsWithHomegridDevicesOnlyUseCase,
    private val getNetworkStatusUseCase: HomegridGetNetworkStatusForDevicesUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * distinctUntilChanged skips rebuilding when an equal location list is re-emitted, and
     * transformLatest cancels the previous per-device status collection whenever a new list
     * arrives.
     */
    private val devicesFlow = getLocationsWithHomegridDevicesOnlyUseCase()
        .distinctUntilChanged()
        .transformLatest {
            emitAll(mapToDevicesWithNetworkConfiguration(it))
        }
        .asResult()
        .flowOn(defaultDispatcher)

    /**
     * Created lazily so it binds to viewModelScope on first access; uiState reads it during
     * construction.
     */
    val error: Error by lazy { Error(viewModelScope) }

    val uiState: StateFlow<HomegridSettingsDeviceListUiState> = produceUiState(
        devicesFlow,
        error,
        HomegridSettingsDeviceListUiState(),
    ) { devicesResult, error ->
        when (devicesResult) {
            is Result.Success -> HomegridSettingsDeviceListUiState(devices = devicesResult.data, error = error)
            // Loading drops any previously shown devices and shows only the loading flag.
            Result.Loading -> HomegridSettingsDeviceListUiState(isLoading = true, error = error)
            is Result.Error -> HomegridSettingsDeviceListUiState(error = error)
        }
    }

    /**
     * A null result maps to Unknown, and a failed status lookup maps to Offline.
     */
    private fun mapNetworkConfigurationResultToNetworkState(it: Result<NetworkConfiguration>?): NetworkState {
        return when (it) {
            is Result.Error -> {
                Offline
            }
            Result.Loading -> {
                Loading
            }
            null -> {
                Unknown
            }
            is Result.Success -> {
                // Bridge and Unspecified have no matching network state, so both are shown as
                // Unknown.
                when (val configuration = it.value) {
                    Bridge -> Unknown
                    Ethernet -> NetworkState.Ethernet
                    Unspecified -> Unknown
                    is Wifi -> {
                        val signal = configuration.signalStrength
                        // A Wifi configuration without a signal strength is shown as Offline
                        // rather than Unknown.
                        if (signal != null) {
                            NetworkState.Wifi(signal.toInt())
                        } else {
                            Offline
                        }
                    }
                }
            }
        }
    }

    /**
     * Devices are emitted only after every item has at least one entry, and after that on every
     * later status change.
     */
    private fun mapToDevicesWithNetworkConfiguration(
        locations: List<Location>,
    ): Flow<Devices> {

        // Each location's id is paired with each of its device ids to form the identifier used as
        // the map key further down.
        val devices = locations.flatMap { location ->
            location.devices.map { device ->
                val homegridIdentifier = HomegridIdentifier(
                    locationId = location.id.id,
                    deviceId = device.id
                )

                // Devices that still carry the onboarding temporary id get no network status
                // lookup.
                if (device.isTemporaryIdForOnboarding(SubscriptionProvider.HOME_GRID)) {
                    TemporaryDeviceListItem(
                        temporaryDeviceHomegridIdentifier = homegridIdentifier,
                        locationName = location.name
                    )
                } else {
                    InitializedDeviceListItem(
                        homegridIdentifier = homegridIdentifier,
                        locationName = location.name
                    )
                }
            }
        }.map { item ->
            when (item) {
                is TemporaryDeviceListItem -> {
                    // Emits once and completes, so a temporary item counts as reported right away.
                    flowOf(item.temporaryDeviceHomegridIdentifier to item)
                }
                is InitializedDeviceListItem -> {
                    // Status updates are wrapped as Result first, so Loading shows up as its own
                    // state before any configuration arrives.
                    getNetworkStatusUseCase(item.homegridIdentifier)
                        .asResult()
                        .map { networkConfigurationResult ->
                            mapNetworkConfigurationResultToNetworkState(networkConfigurationResult)
                        }
                        .map { networkState ->
                            item.homegridIdentifier to item.copy(networkConfiguration = networkState)
                        }
                }
            }
        }

        // merge collects every item flow concurrently. runningFold starts from the empty map and
        // copies it on each update, so a map that was already emitted is never changed afterwards.
        // With three devices the folded sizes go 0, 1, 2, 3, and only the size-3 map passes the
        // check. With no locations, the empty list matches the empty map, and an empty Devices is
        // emitted. If two items share an identifier, the map never reaches the list size and
        // nothing is emitted.
        return devices.merge()
            .runningFold(emptyMap<HomegridIdentifier, DeviceListItem>()) { map, (homegridIdentifier, device) ->
                map.toMutableMap().apply {
                    set(homegridIdentifier, device)
                }
            }
            .transform { devicesById ->
                // Only emit once every expected item has reported its state
                if (devices.size == devicesById.values.size) {
                    // sortedBy is stable, so devices in the same location keep the order in which
                    // they first reported.
                    emit(Devices(
                        list = devicesById.values.sortedBy { it.locationName }
                    ))
                }
            }
    }
}
