/*
 * Builds the location settings screen state from one location id read from saved state. The
 * observed location and the get-location action's results are merged into locationState. The price
 * plan count and the fuse size are each derived from locationState with transformLatest, so a new
 * location result cancels the work started for the previous one. The manual meter count is
 * observed by id alone, and uiState combines all four. Each stateIn keeps its upstream running for
 * 5 seconds after the last collector leaves.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersForLocationUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.velvonex.feature.locationsettings.domain.usecase.ObserveUserCreatedPricePlansUseCase
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

private const val LOCATION_ID_KEY = "locationId"

class LocationSettingsViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    observeUserCreatedPricePlansUseCase: ObserveUserCreatedPricePlansUseCase,
    getHomegridSettingsUseCase: HomegridGetAllHomegridSettingsUseCase,
    observeManualMetersForLocationUseCase: ObserveManualMetersForLocationUseCase,
    deleteLocationUseCase: DeleteLocationUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException while the ViewModel is being built if the saved
     * state has no value under LOCATION_ID_KEY.
     */
    val locationId: String = checkNotNull(savedStateHandle.get<String>(LOCATION_ID_KEY))

    /**
     * Null here only means nothing has arrived yet, which is why consumers below apply
     * filterNotNull first.
     */
    private val location = observeLocationUseCase(LocationId(locationId)).asResult().onlySuccess().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = null
    )

    /**
     * The action is built on the same observed location, with the initial null removed.
     */
    val actionGetLocation = location.filterNotNull().byAction(viewModelScope)


    /**
     * Results from the observed location and from the get-location action share one stream,
     * starting at Loading. The action's "no result yet" (null) is left out, so it can't replace the location.
     */
    private val locationState = merge(
        location.filterNotNull().asResult(),
        actionGetLocation.filterNotNull()
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    /**
     * Emits null while locationState is not a Success. uiState filters these nulls out, so it
     * keeps the last count it combined.
     */
    private val userPricePlans = locationState.transformLatest { result ->
        val location = (result as? Result.Success)?.value
        if (location == null) {
            emitAll(flowOf(null))
        } else {
            // For example, with device A having only a HOME_GRID subscription, B producing and C
            // neither, only C's id reaches the price plan use case.
            val devices = location.devices.withoutHomegridDevices().withoutProductionDevices()
            val deviceIds = devices.map { DeviceId(it.id) }
            val userCreatedPricePlans = observeUserCreatedPricePlansUseCase(deviceIds)
            // Plans are counted out of the devices that survived the Homegrid and production filters.
            emitAll(userCreatedPricePlans.mapLatest { pricePlans -> mapPricePlanCount(pricePlans, devices) })
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = null)

    /**
     * Falls back to a default FuseSize when there is no successful location or no Homegrid device,
     * or when the settings flow throws.
     */
    private val homegridSettings = locationState.transformLatest { result ->
        val location = (result as? Result.Success)?.value
        if (location == null) {
            emitAll(flowOf(LocationSettingUiState.FuseSize()))
        } else {
            fun getDefaultFuseSize(): Flow<LocationSettingUiState.FuseSize> = flowOf(LocationSettingUiState.FuseSize())
            fun getFuseSize(locationId: String, deviceId: String): Flow<LocationSettingUiState.FuseSize> {
                // Uses the id carried by the location itself, not the locationId property read
                // from saved state.
                return getHomegridSettingsUseCase(locationId, deviceId)
                    .mapLatest { allHomegridSettings -> FuseSizeFromSettings(allHomegridSettings) }
                    .catch {
                        // Emit default values for the fuse size.
                        emitAll(getDefaultFuseSize())
                    }
            }

            val devices = location.devices
            // Picks the first device with any HOME_GRID subscription, even one that also has other
            // subscriptions, unlike withoutHomegridDevices.
            val homeGridDevice = devices.firstOrNull { device ->
                device.subscriptions.any { subscription ->
                    subscription.provider == SubscriptionProvider.HOME_GRID
                }
            }
            if (homeGridDevice == null) {
                emitAll(getDefaultFuseSize())
            } else {
                emitAll(
                    getFuseSize(
                        locationId = location.id.id,
                        deviceId = homeGridDevice.id
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LocationSettingUiState.FuseSize())

    /**
     * Keyed on the saved-state id, so results of the get-location action do not restart this flow;
     * only the number of meters is kept.
     */
    private val manualMeters = observeManualMetersForLocationUseCase(locationId)
        .mapLatest { meters -> meters.size }
        .asResult()
        .onlySuccess()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = null)

    /**
     * combine emits nothing until all four inputs have emitted. Until a non-null price plan count
     * and meter count each arrive, uiState stays at Loading.
     */
    val uiState: StateFlow<Result<LocationSettingUiState>> = combine(
        locationState,
        userPricePlans.filterNotNull(),
        homegridSettings,
        manualMeters.filterNotNull()
    ) { locationResult, pricePlanCount, fuseSize, manualMeters ->
        combineLocationSettingUiState(locationResult, pricePlanCount, fuseSize, manualMeters)
    }
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = Result.Loading
    )

    /**
     * The use case is invoked once with the saved-state id when the ViewModel is constructed.
     */
    val actionDeleteLocation = deleteLocationUseCase(locationId).byAction(viewModelScope)

    // Drops devices whose only subscription is a Homegrid subscription.
    internal fun List<Device>.withoutHomegridDevices() = filterNot { device ->
        if (device.subscriptions.size == 1) {
            val firstSubscription = device.subscriptions.first()
            // For example, subscriptions [HOME_GRID] make the device dropped, while [HOME_GRID,
            // another provider] keep it.
            when (firstSubscription.provider) {
                SubscriptionProvider.HOME_GRID -> true
                else -> false
            }
        } else {
            // A device with no subscriptions is also kept.
            false
        }
    }

    /**
     * Drops every device whose isProducing is true, whatever its subscriptions.
     */
    private fun List<Device>.withoutProductionDevices() = filterNot { it.isProducing }
}
