/*
 * Keeps the state of the choose-utility screen: the selected device type, which providers are
 * available, and events for provider-card clicks and for skipping. providersAvailability starts as
 * Loading and becomes Ready once seven feature-toggle flows and valtaNexSupported have all
 * emitted. It is shared in viewModelScope with WhileSubscribed(5_000), so the upstream flows keep
 * running for five seconds after the last collector leaves. setLocationId must be called for
 * ValtaNex support to be checked; until then the Ready state reports it as false. Clicks and skips
 * are posted as new Event objects.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.type.featuretoggle.Feature
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.presentation.addmeter.devicetypemenu.DeviceTypeInAddDeviceMenu
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProvidersWithDeviceTypesForAddMeter
import com.norriria.watts.feature.valtanex.domain.usecase.CheckIfValtaNexSupportedUseCase
import com.norriria.watts.util.produceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseUtilityViewModel @Inject constructor(
    observeFeatureEnabledUseCase: ObserveFeatureEnabledUseCase,
    private val checkIfValtaNexSupportedUseCase: CheckIfValtaNexSupportedUseCase
) : ViewModel() {
    /**
     * Holds the last id given to setLocationId.
     */
    private val selectedLocationId = MutableLiveData<LocationId?>(null)
    /**
     * Starts at Electricity until onDeviceTypeChanged is called.
     */
    private val _selectedDeviceType = MutableLiveData<DeviceTypeInAddDeviceMenu>(DeviceTypeInAddDeviceMenu.Electricity)
    val selectedDeviceType: LiveData<DeviceTypeInAddDeviceMenu>
        get() = _selectedDeviceType
    /**
     * Whether the selected location supports ValtaNex; false until setLocationId has checked it.
     */
    private val valtaNexSupported = MutableStateFlow(false)
    /**
     * Nothing in the app reports the connection state to this screen, so it stays unknown (null)
     * and the offline branch is never taken.
     */
    val networkStatus: StateFlow<NetworkStatus?> = MutableStateFlow(null)
    /**
     * The lambda receives the latest values in the order the flows are passed. Adding a toggle
     * therefore means adding a flow, a lambda parameter and a Ready field in the same position.
     * The cast widens Loading so the initial value and Ready share the flow's type.
     */
    val providersAvailability: StateFlow<ProvidersAvailabilityState> = produceUiState(
        observeFeatureEnabledUseCase(Feature.AALBORG_WATER_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.HELSINGOR_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.NOVAFOS_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.HASSELAGER_KOLT_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.GREJS_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.SOENDERSOE_ONBOARDING),
        observeFeatureEnabledUseCase(Feature.HILLEROED_ONBOARDING),
        valtaNexSupported,
        ProvidersAvailabilityState.Loading as ProvidersAvailabilityState,
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000)
    ) { aalborgWaterEnabled,
        helsingorEnabled,
        novafosEnabled,
        hasselagerKoltEnabled,
        grejsEnabled,
        soendersoeEnabled,
        hilleroedEnabled, valtaNexEnabled ->
        ProvidersAvailabilityState.Ready(
            isAalborgWaterEnabled = aalborgWaterEnabled,
            isHelsingorEnabled = helsingorEnabled,
            isNovafosEnabled = novafosEnabled,
            isHasselagerKoltEnabled = hasselagerKoltEnabled,
            isGrejsEnabled = grejsEnabled,
            isSoendersoeEnabled = soendersoeEnabled,
            isHilleroedEnabled = hilleroedEnabled,
            isValtaNexEnabled = valtaNexEnabled
        )
    }

    fun onDeviceTypeChanged(deviceType: DeviceTypeInAddDeviceMenu) {
        this._selectedDeviceType.value = deviceType
    }
    private val _userClicksProviderCard = MutableLiveData<Event<ProvidersWithDeviceTypesForAddMeter>>()
    val userClicksProviderCard: LiveData<Event<ProvidersWithDeviceTypesForAddMeter>>
        get() = _userClicksProviderCard
    fun onUserClicksProviderCard(provider: ProvidersWithDeviceTypesForAddMeter) {
        // A new Event is created on each click, so clicking the same provider twice still posts a
        // second value.
        _userClicksProviderCard.value = Event(provider)
    }

    /**
     * Public and mutable, so callers outside the view model write it directly. It starts as false.
     */
    val showSkipHint = MutableLiveData(false)
    private val _onUserSkipsAddingDevice = MutableLiveData<Event<Unit>>()
    val onUserSkipsAddingDevice: LiveData<Event<Unit>>
        get() = _onUserSkipsAddingDevice

    fun onUserSkipsAddingDevice() {
        // Unit carries no data; only the arrival of a new Event matters.
        _onUserSkipsAddingDevice.value = Event(Unit)
    }

    /**
     * Each call launches a separate check, and whichever check finishes last sets
     * valtaNexSupported. For example, if the check for a first location returns after the check
     * for a second one, the first location's result wins.
     */
    fun setLocationId(id: LocationId) {
        selectedLocationId.value = id

        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Writing this flow makes providersAvailability emit a new Ready state with
            // isValtaNexEnabled updated.
            valtaNexSupported.value = checkIfValtaNexSupportedUseCase(id)
        }
    }
}
