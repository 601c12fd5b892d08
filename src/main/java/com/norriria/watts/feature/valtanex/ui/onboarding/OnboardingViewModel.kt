/*
 * Drives a step-by-step meter onboarding flow: pick a location and meter type, get a key, enter a
 * serial, connect to the meter, choose Wi-Fi and finish. Each transition is posted as a new Event
 * on onboardingStep, while inputs, locations, networks, connection state and errors are exposed as
 * StateFlows. Confirmed choices sit in private vars that later calls read through requireNotNull,
 * so the calls must follow the step order or they throw or publish an error. Use case failures go
 * to error and stay there until clearError or resetConnection runs.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ParseNesMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
    private val observeSupportedLocationsUseCase: ObserveSupportedLocationsUseCase,
    private val getMeterKeyUseCase: GetMeterKeyUseCase,
    private val cleanSelvomexMeterKeyUseCase: CleanSelvomexMeterKeyUseCase,
    private val connectMeterUseCase: ConnectMeterUseCase,
    private val addCardToLocationUseCase: AddCardToLocationUseCase,
    private val parseSelvomexMeterKeyUseCase: ParseSelvomexMeterKeyUseCase,
    private val parseNesMeterKeyUseCase: ParseNesMeterKeyUseCase
) : ViewModel() {
    /**
     * Screens of the flow; order is not strict, since resetConnection returns to INSTALL and
     * updateWiFi passes RETRY_WIFI before SELECT_WIFI.
     */
    enum class Step {
        SELECT_LOCATION,
        SELECT_METER_TYPE,
        INPUT_KEY,
        INPUT_SERIAL,
        INSTALL,
        WIFI_ACTION,
        SELECT_WIFI,
        INPUT_WIFI_PASSWORD,
        RETRY_WIFI,
        COMPLETE_ONBOARDING
    }

    /**
     * Every transition posts a fresh Event instance, even when the same step repeats.
     */
    private val step = MutableLiveData<Event<Step>>()
    val onboardingStep: LiveData<Event<Step>> get() = step

    /**
     * Holds the cleaned text, never the raw input; confirmMeterKey parses this value.
     */
    private val _meterKeyInput = MutableStateFlow("")
    val meterKeyInput: StateFlow<String> = _meterKeyInput

    /**
     * Either parsed from the user's Selvomex key or fetched for the location. Both paths then go
     * to INPUT_SERIAL.
     */
    private var meterKey: MeterKey? = null

    /**
     * Set only by enterSerialNumber after SerialNumber.create succeeds; connectCard waits on it
     * and addCard requires it.
     */
    private var serialNumber: SerialNumber? = null

    /**
     * Replaced wholesale on each emission of the connected meter's network flow inside
     * connectCard.
     */
    private val _availableWiFiNetworks = MutableStateFlow(emptyList<WifiNetwork>())
    val availableWiFiNetworks: StateFlow<List<WifiNetwork>> = _availableWiFiNetworks

    /**
     * Set by selectWiFiNetwork; connectFifi publishes an error while it is null.
     */
    private var selectedWifiNetwork: WifiNetwork? = null

    private val _networkPassword = MutableStateFlow("")
    val networkPassword: StateFlow<String> = _networkPassword

    /**
     * Written only in connectCard; it stays null when the meter's id lookup fails, because
     * getOrNull turns that failure into null.
     */
    var meterId: String? = null
        private set
    /**
     * True after a successful connect or Wi-Fi setup, false after either fails or after
     * resetConnection.
     */
    private val connected = MutableStateFlow(false)

    /**
     * Starts as Loading and is overwritten by each emission of the observer job.
     */
    private val _locations = MutableStateFlow(
        ObserveSupportedLocationsUseCase.Loading()
    )
    val locations: StateFlow<ObserveSupportedLocationsUseCase.Loading> = _locations

    private val _selectedLocation = MutableStateFlow<MeterLocation?>(null)
    val selectedLocation: StateFlow<MeterLocation?> get() = _selectedLocation

    // Location confirmed by the user; the selection above may still change
    private var meterLocation: MeterLocation? = null
    /**
     * Derived from the confirmed location, so it is null until confirmLocation has run with a
     * selection.
     */
    val locationId get() = meterLocation?.location?.id

    /**
     * Reset by selectLocation so a type picked for one location is not reused for another.
     */
    private val _selectedMeterType = MutableStateFlow<MeterType?>(null)
    val selectedMeterType: StateFlow<MeterType?> get() = _selectedMeterType

    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> get() = _error

    val isConnected: StateFlow<Boolean> get() = connected

    private var meter: Meter? = null

    /**
     * Keeps the running collection so refreshLocations can cancel it before it starts a new one.
     */
    private var refreshJob: Job

    init {
        // Starts collecting supported locations as soon as the ViewModel exists; viewModelScope
        // ends it when the ViewModel is cleared.
        refreshJob = viewModelScope.launch {
            observeSupportedLocationsUseCase()
                .collect {
                    _locations.value = it
                }
        }
    }

    fun startOnboarding() {
        step.value = Event(Step.SELECT_LOCATION)
    }

    fun updateMeterKey(input: String) {
        // The field therefore shows the cleaned form of whatever was typed.
        val sanitizedInput = cleanSelvomexMeterKeyUseCase(input)
        _meterKeyInput.value = sanitizedInput
    }

    fun confirmMeterKey() {
        // On failure the step stays at INPUT_KEY and only error changes.
        parseSelvomexMeterKeyUseCase(_meterKeyInput.value).fold(
            onSuccess = {
                meterKey = it
                step.value = Event(Step.INPUT_SERIAL)
            },
            onFailure = {
                _error.value = it
            }
        )
    }

    fun enterSerialNumber(serial: String) {
        // Only the last 7 characters of a longer serial number are used
        serial
            .let { if (serial.length > 7) {
                // Example: "AB12345678" has 10 characters, so substring(3, 10) gives "2345678".
                serial.substring(serial.length - 7, serial.length)
            } else serial }
            .let { SerialNumber.create(it) }.fold(
                onSuccess = {
                    serialNumber = it
                    step.value = Event(Step.INSTALL)
                },
                onFailure = {
                    _error.value = it
                }
            )
    }

    fun selectMeterType(meterType: MeterType) {
        _selectedMeterType.value = meterType
    }

    fun confirmMeterType() {
        viewModelScope.launch {
            // A null type (cleared by selectLocation) also takes the fetch branch, and throws there.
            if (_selectedMeterType.value == MeterType.SELVOMEX) {
                step.value = Event(Step.INPUT_KEY)
            } else {
                // Non-SELVOMEX types need confirmLocation first, because the key is fetched for
                // the confirmed location's id and not typed in.
                getMeterKeyUseCase(
                    requireNotNull(meterLocation).location.id,
                    requireNotNull(_selectedMeterType.value)
                ).fold(
                    onSuccess = {
                        meterKey = it
                        step.value = Event(Step.INPUT_SERIAL)
                    },
                    onFailure = {
                        _error.value = it
                    }
                )
            }
        }
    }

    fun refreshLocations() {
        // Cancelling first stops the old collector from writing _locations alongside the new one;
        // the Loading reset shows loading until the new flow emits.
        refreshJob.cancel()

        _locations.value = ObserveSupportedLocationsUseCase.Loading()
        refreshJob = viewModelScope.launch {
            observeSupportedLocationsUseCase()
                .collect {
                    _locations.value = it
                }
        }
    }

    /**
     * Only changes the selection; confirmLocation copies it into meterLocation.
     */
    fun selectLocation(location: MeterLocation) {
        _selectedLocation.value = location
        _selectedMeterType.value = null
    }

    fun confirmLocation() {
        viewModelScope.launch {
            // The copy is null when nothing was selected, and later requireNotNull checks then
            // reject it.
            meterLocation = _selectedLocation.value
            step.value = Event(Step.SELECT_METER_TYPE)
        }
    }

    /**
     * Moves to INPUT_KEY without looking at the selected meter type.
     */
    fun navigateToSecurityKeyScreen() {
        step.value = Event(Step.INPUT_KEY)
    }

    /**
     * Goes on to INSTALL with whatever serial number is held; connectCard does nothing while
     * there is none.
     */
    fun navigateToInstallValtaNexScreenFragment() {
        step.value = Event(Step.INSTALL)
    }

    fun connectCard() {
        viewModelScope.launch {
            // Does nothing while serialNumber is null.
            serialNumber?.let {
                // On success the meter is stored, connected becomes true and its Wi-Fi networks
                // are collected; that collect suspends this coroutine until the network flow
                // completes or viewModelScope is cancelled.
                connectMeterUseCase(it.value).fold(
                    onSuccess = { connectedMeter ->
                        meter = connectedMeter
                        meterId = connectedMeter.getMeterId().getOrNull()?.value
                        connected.value = true
                        connectedMeter.observeWifiNetworks().collect { networks ->
                            _availableWiFiNetworks.value = networks
                        }
                    },
                    onFailure = { e ->
                        connected.value = false
                        _error.value = e
                    }
                )
            }
        }
    }

    /**
     * Only moves to WIFI_ACTION; it does not check connected.
     */
    fun installCard() {
        viewModelScope.launch {
            step.value = Event(Step.WIFI_ACTION)
        }
    }

    fun connectFifi() {
        viewModelScope.launch {
            // Missing meter or network (from requireNotNull) and setWifi failures (from
            // getOrThrow) all land in the catch and reach error.
            try {
                requireNotNull(meter).setWifi(
                    requireNotNull(selectedWifiNetwork),
                    _networkPassword.value
                ).getOrThrow()
                connected.value = true
                // Reached only when setWifi returned success.
                step.value = Event(Step.COMPLETE_ONBOARDING)
            } catch (e: Exception) {
                connected.value = false
                _error.value = e
            }
        }
    }

    fun updateWiFi(

    ) {
        // Both steps come from one coroutine, so RETRY_WIFI is always posted before SELECT_WIFI.
        viewModelScope.launch {
            step.value = Event(Step.RETRY_WIFI)

            // Keeps RETRY_WIFI on screen for two seconds.
            delay(2000)

            step.value = Event(Step.SELECT_WIFI)
        }
    }

    fun selectWiFiNetwork(wifiNetwork: WifiNetwork) {
        selectedWifiNetwork = wifiNetwork
        // Clearing it means a password typed for an earlier network is never sent to this one.
        _networkPassword.value = ""
        // Open networks connect at once with the empty password; secure ones wait on
        // INPUT_WIFI_PASSWORD.
        if (wifiNetwork.isSecure) {
            step.value = Event(Step.INPUT_WIFI_PASSWORD)
        } else {
            connectFifi()
        }
    }

    fun retryWifi() {
        viewModelScope.launch {
            // connectFifi launches its own coroutine, so this outer one finishes right away.
            connectFifi()
        }
    }

    fun updateWiFiPassword(password: String) {
        _networkPassword.value = password
    }

    fun addCard() {
        viewModelScope.launch {
            // Location, meterId and serial number must all be set.
            addCardToLocationUseCase(
                meter = requireNotNull(meterId),
                location = requireNotNull(locationId).id,
                serialNumber = requireNotNull(serialNumber)
            )
        }
    }

    /**
     * Only error is reset; the step and the stored onboarding state stay as they are.
     */
    fun clearError() {
        _error.value = null
    }

    fun resetConnection() {
        _error.value = null
        connected.value = false
        // Returning to INSTALL lets connectCard be tried again; meter, meterId and serialNumber
        // keep their values.
        step.value = Event(Step.INSTALL)
    }

}
