package com.norriria.watts.feature.valtanex.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    getLocationsByActiveSubscriptionProviderUseCase: GetLocationsByActiveSubscriptionProviderUseCase,
    refreshCardsUseCase: RefreshCardsUseCase,
    private val observeLocationCardUseCase: ObserveLocationCardUseCase,
    private val removeValtaNexFromLocationUseCase: RemoveValtaNexFromLocationUseCase,
    private val connectMeterUseCase: ConnectMeterUseCase,
    private val registerMeterSettingsChangeUseCase: RegisterMeterSettingsChangeUseCase
) : ViewModel() {

    private val _installedCards = MutableStateFlow<List<Location>>(listOf())
    val installedCards: StateFlow<List<Location>> get() = _installedCards

    /**
     * Assigning value on MutableLiveData must happen on the main thread, so every method that
     * navigates has to be called from it.
     */
    private val _onNavigate = MutableLiveData<Event<Navigation>>()
    val onNavigate: LiveData<Event<Navigation>> get() = _onNavigate

    private val _onValtaNexDeleted = MutableStateFlow(false)
    val onValtaNexDeleted: StateFlow<Boolean> get() = _onValtaNexDeleted

    private val _locations = MutableStateFlow<List<Location>>(emptyList())

    val locations: StateFlow<List<Location>> = _locations

    /**
     * Holds the one collector for the selected location's card, so it can be replaced when another
     * location is picked.
     */
    private var getLocationJob: Job? = null
    /**
     * These must be set before the connect, Wi-Fi and delete methods run; reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedWifiNetwork: WifiNetwork
    lateinit var selectedLocation: Location
    lateinit var selectedMeter: Meter

    private val _cardDetails = MutableStateFlow<Card?>(null)
    val cardDetails: StateFlow<Card?> = _cardDetails

    private val _availableWiFiNetworks = MutableStateFlow<List<WifiNetwork>>(emptyList())
    val availableWiFiNetworks: StateFlow<List<WifiNetwork>> = _availableWiFiNetworks

    private val _networkPassword = MutableStateFlow("")
    val networkPassword: StateFlow<String> = _networkPassword

    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> get() = _error

    /**
     * Two separate launches are needed: collect suspends for as long as the locations flow stays
     * active, so a refresh placed after it in the same coroutine might never run.
     */
    init {
        viewModelScope.launch {
            getLocationsByActiveSubscriptionProviderUseCase().collect { locations ->
                _locations.value = locations
            }
        }
        viewModelScope.launch {
            refreshCardsUseCase()
        }
    }

    fun selectLocation(location: Location, single: Boolean = false) {
        selectedLocation = location
        // Cancelling first stops an earlier location's flow from overwriting cardDetails after the
        // switch.
        getLocationJob?.cancel()
        getLocationJob = viewModelScope.launch {
            observeLocationCardUseCase(location.id).collect { card ->
                _cardDetails.value = card
            }
        }
        // Navigation fires at once, while cardDetails still holds the previous card until the new
        // flow emits.
        _onNavigate.value = if (single) {
            Event(Navigation.SETTINGS_SINGLE_LOCATION)
        } else {
            Event(Navigation.SETTINGS)
        }
    }

    fun selectWiFiNetwork(selected: WifiNetwork) {
        selectedWifiNetwork = selected
        // Reset so a password typed for an earlier network is never sent with this one.
        _networkPassword.value = ""

        if (selected.isSecure) {
            _onNavigate.value = Event(Navigation.WIFI_PASSWORD)
        } else {
            // Open networks connect straight away with the empty password.
            updateFifiConnection()
        }
    }

    fun updateWiFiPassword(password: String) {
        _networkPassword.value = password
    }

    fun clearError() {
        _error.value = null
    }

    fun connectToMeter() {
        viewModelScope.launch {
            // Registration runs only after the connect call has returned; if it throws,
            // registration is skipped.
            connectMeterUseCase.invoke(meterId = selectedMeter.id)
            registerMeterSettingsChangeUseCase.invoke(
                locationRole = selectedLocation.userRole,
                locationId = selectedLocation.id,
                cardId = selectedMeter.id,
            )
        }
    }

    fun deleteValtaNex() {
        viewModelScope.launch {
            // The deleted flag is set only on success; failures are exposed through error instead.
            try {
                removeValtaNexFromLocationUseCase(selectedLocation.id)
                _onValtaNexDeleted.value = true
            } catch (e: Exception) {
                _error.value = e
            }
        }
    }

    fun onDelete() {
        _onNavigate.value = Event(Navigation.DELETE)
    }

    fun onFinish() {
        _onNavigate.value = Event(Navigation.DASHBOARD)
    }

    fun onNavigateToWiFiConfiguration() {
        _onNavigate.value = Event(Navigation.CONNECT_METER)
    }

    fun updateFifiConnection() {
        viewModelScope.launch {
            connectMeterUseCase(
                meterId = selectedMeter.id,
                ssid = selectedWifiNetwork.ssid,
                password = _networkPassword.value,
            )
        }
    }

    enum class Navigation {
        CARD_LIST,
        SETTINGS,
        SETTINGS_SINGLE_LOCATION,
        CONNECT_METER,
        SELECT_WIFI,
        WIFI_PASSWORD,
        DELETE,
        DASHBOARD
    }
}
