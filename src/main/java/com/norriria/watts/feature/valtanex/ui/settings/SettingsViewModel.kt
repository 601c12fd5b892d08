/*
 * Runs a location's card settings flow: picking a location starts observing that location's card,
 * and each user action posts a Navigation step into _onNavigate, which onNavigate turns into
 * NavDirections for the screens. Shared state lives in mutable flows: locations, card details,
 * Wi-Fi networks, password and error. The Wi-Fi and meter steps are handed this view model and can
 * read or write that state. Deleting uses whatever card is loaded, so selectLocation must run
 * first. Success shows in onValtaNexDeleted and failure in error.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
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
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragmentDirections
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragmentDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    getLocationsByActiveSubscriptionProviderUseCase: GetLocationsByActiveSubscriptionProviderUseCase,
    refreshCardsUseCase: RefreshCardsUseCase,
    private val observeLocationCardUseCase: ObserveLocationCardUseCase,
    private val removeValtaNexFromLocationUseCase: RemoveValtaNexFromLocationUseCase,
    internal val connectMeterUseCase: ConnectMeterUseCase,
    internal val registerMeterSettingsChangeUseCase: RegisterMeterSettingsChangeUseCase
) : ViewModel() {

    /**
     * Internal and mutable, so code in this module that holds the view model can post steps too;
     * navigation returns this same object.
     */
    internal val _onNavigate = MutableLiveData<Event<Navigation>>()
    internal val navigation: MutableLiveData<Event<Navigation>> get() = _onNavigate

    /**
     * Each navigation step as the action that leads to it; CARD_LIST is the start screen, so it
     * leads nowhere.
     */
    val onNavigate: LiveData<Event<NavDirections>> = MediatorLiveData<Event<NavDirections>>().apply {
        // Every posted step is forwarded except CARD_LIST, whose directions() is null, so it
        // reaches no observer of onNavigate.
        addSource(_onNavigate) { event ->
            event.peekContent().directions()?.let { value = Event(it) }
        }
    }

    /**
     * Starts false and turns true only when deleteValtaNex succeeds; nothing here sets it back.
     */
    private val _onValtaNexDeleted = MutableStateFlow(false)
    val onValtaNexDeleted: StateFlow<Boolean> get() = _onValtaNexDeleted

    /**
     * Starts empty; it is public and mutable, so it is filled from outside this class.
     */
    val locations = MutableStateFlow<List<Location>>(emptyList())

    /**
     * Kept so the next selectLocation can cancel the previous card collection; otherwise two flows
     * would race to write _cardDetails.
     */
    private var getLocationJob: Job? = null

    /**
     * Null until the first selectLocation; only that method changes it.
     */
    var location: Location? = null
        private set

    /**
     * Set once a meter is connected and once a network is picked; the Wi-Fi steps read them only
     * after that.
     */
    lateinit var meter: Meter
    lateinit var selectedNetwork: WifiNetwork

    /**
     * cardDetails and selectedCard are two read-only views of this one flow.
     */
    internal val _cardDetails = MutableStateFlow<Card?>(null)
    val cardDetails: StateFlow<Card?> = _cardDetails
    val selectedCard: StateFlow<Card?> get() = _cardDetails

    /**
     * availableWiFiNetworks and networkPassword below expose these same flows read-only.
     */
    val wifiNetworks = MutableStateFlow<List<WifiNetwork>>(emptyList())
    val availableWiFiNetworks: StateFlow<List<WifiNetwork>> get() = wifiNetworks

    val wifiPassword = MutableStateFlow("")
    val networkPassword: StateFlow<String> get() = wifiPassword

    /**
     * Holds the latest failure until clearError removes it.
     */
    val error = MutableStateFlow<Throwable?>(null)

    /**
     * Two separate launches are needed: the refresh keeps collecting while it retries, so the
     * locations would otherwise wait for it.
     */
    init {
        viewModelScope.launch {
            loadLocationsAction(getLocationsByActiveSubscriptionProviderUseCase, this@SettingsViewModel)
        }
        viewModelScope.launch {
            refreshCardsUseCase().collect()
        }
    }

    /**
     * For example, selectLocation(loc, single = true) posts SETTINGS_SINGLE_LOCATION, which maps
     * to the card list's auto action instead of the usual one.
     */
    fun selectLocation(location: Location, single: Boolean = false) {
        this.location = location
        // The old job is cancelled and the card cleared before the new collection starts, so the
        // previous location's card is never shown for the new one.
        getLocationJob?.cancel()
        _cardDetails.value = null
        getLocationJob = viewModelScope.launch {
            observeLocationCardUseCase(location.id).collect { card ->
                _cardDetails.value = card
            }
        }
        // Navigation fires at once, while cardDetails stays empty until the new flow emits.
        _onNavigate.value = if (single) {
            Event(Navigation.SETTINGS_SINGLE_LOCATION)
        } else {
            Event(Navigation.SETTINGS)
        }
    }

    /**
     * Only navigates; the actual removal happens later in deleteValtaNex.
     */
    fun removeCard() {
        _onNavigate.value = Event(Navigation.DELETE)
    }

    fun replaceCard() {
        _onNavigate.value = Event(Navigation.CONNECT_METER)
    }

    /**
     * The work runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun connectToMeter() {
        viewModelScope.launch {
            connectMeterAction(this@SettingsViewModel)
        }
    }

    fun selectWiFiNetwork(selected: WifiNetwork) {
        // Assigned before either branch, so the lateinit is set whatever follows, and the reset
        // drops a password typed for an earlier network.
        selectedNetwork = selected
        wifiPassword.value = ""

        if (selected.isSecure) {
            _onNavigate.value = Event(Navigation.WIFI_PASSWORD)
        } else {
            // Open networks are saved straight away with no password.
            saveWiFiSettings()
        }
    }

    fun updateWiFiPassword(password: String) {
        wifiPassword.value = password
    }

    fun saveWiFiSettings() {
        viewModelScope.launch {
            WifiSettingsSaveCoroutine(this@SettingsViewModel).run()
        }
    }

    /**
     * With no argument it clears whatever is held; dismissError and onErrorShown both call it that
     * way, so they skip the newer-error guard.
     */
    fun clearError(shown: Throwable? = null) {
        // Only the error that was shown is cleared; a newer one stays.
        if (shown == null || error.value == shown) {
            error.value = null
        }
    }

    fun dismissError() = clearError()

    fun onErrorShown() = clearError()

    // The remove screen leads only to the dashboard
    fun navigateUp() {
        _onNavigate.value = Event(Navigation.DASHBOARD)
    }

    /**
     * Does nothing if no card has been emitted yet, for instance right after selectLocation. It
     * uses the card's own location id rather than location.
     */
    fun deleteValtaNex() {
        viewModelScope.launch {
            val card = _cardDetails.value ?: return@launch
            removeValtaNexFromLocationUseCase(card.locationId.id, card.cardId.value)
                .onSuccess { _onValtaNexDeleted.value = true }
                .onFailure { error.value = it }
        }
    }

    /**
     * Posts the same DASHBOARD step as navigateUp.
     */
    fun onFinish() {
        _onNavigate.value = Event(Navigation.DASHBOARD)
    }

    /**
     * Maps each step to the generated action that leads to its screen.
     */
    private fun Navigation.directions(): NavDirections? = when (this) {
        Navigation.CARD_LIST -> null
        Navigation.SETTINGS -> CardListScreenFragmentDirections.actionCardListScreenFragmentToSettingsScreenFragment()
        Navigation.SETTINGS_SINGLE_LOCATION -> CardListScreenFragmentDirections.autoActionCardListScreenFragmentToSettingsScreenFragment()
        Navigation.CONNECT_METER -> SettingsScreenFragmentDirections.actionSettingsScreenFragmentToConnectMeterScreenFragment()
        Navigation.SELECT_WIFI -> ConnectMeterScreenFragmentDirections.actionConnectMeterScreenFragmentToWifiSettingsScreenFragment()
        Navigation.WIFI_PASSWORD -> WifiListScreenFragmentDirections.actionWifiSettingsScreenFragmentToWifiSettingsPasswordScreenFragment()
        Navigation.DELETE -> SettingsScreenFragmentDirections.actionSettingsScreenFragmentToRemoveValtaNexFragment()
        Navigation.DASHBOARD -> SettingsScreenFragmentDirections.actionGlobalDashboardFragment()
    }

    /**
     * Navigation steps posted through _onNavigate; their order is not used.
     */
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
