/*
 * Holds the state and logic for a utilities onboarding flow that runs in three steps. First,
 * initialize loads which utility types can still be onboarded at a location. Next,
 * onConfirmMeterDetails checks the customer and meter numbers and fetches the provider's devices.
 * Finally, onConfirmDeviceSelection subscribes each chosen device to the location. Results go out
 * through LiveData, with one-shot Event wrappers for navigation, errors and keyboard hiding. The
 * same instance also serves as the list adapter's mediator and location provider, and as the view
 * model for the selection binding.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding.GetUtilitiesOnboardingDevicesUseCase
import com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding.PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter
import com.norriria.watts.feature.meter.presentation.addmeter.SelectDeviceBindingBuilder
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class UtilitiesOnboardingDeviceViewModel @Inject constructor(
    private val getUtilitiesOnboardingDevicesUseCase: GetUtilitiesOnboardingDevicesUseCase,
    private val postUtilitiesOnboardingDeviceSubscriptionToLocationUseCase: PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase,
    private val getLocationUseCase : GetLocationUseCase,
    private val addTemporaryDeviceUseCase : AddTemporaryDeviceUseCase,
    private val getAvailableToOnboardDeviceTypesInLocationUseCase: GetAvailableToOnboardDeviceTypesInLocationUseCase
) : ViewModel(),
    DevicesListAdapter.ListItemMediator,
    DevicesListAdapter.LocationProvider,
    SelectDeviceBindingBuilder.SelectDeviceViewModel {

    /**
     * Read both when devices are fetched and again when each device is added, so any edit made
     * between those steps is what gets posted.
     */
    val customerNumber = MutableLiveData<String>()
    val meterNumber = MutableLiveData<String>()
    private val _provider = MutableLiveData<UtilitiesOnboardSupportedProvider>()
    val provider: LiveData<UtilitiesOnboardSupportedProvider>
        get() = _provider

    private val _location = MutableLiveData<LocationDomainModel>()
    val location: LiveData<LocationDomainModel>
        get() = _location
    /**
     * Falls back to an empty string while the location LiveData has no value.
     */
    override val locationString: String
        get() = location.value?.locationString ?: ""
    private val _devices = MutableLiveData<List<OnboardingDevice>>()
    override val devices: LiveData<List<OnboardingDevice>>
        get() = _devices
    /**
     * Posted only after a successful device fetch.
     */
    private val _navigateToDevices = MutableLiveData<Event<Unit>>()
    val navigateToDevices: LiveData<Event<Unit>>
        get() = _navigateToDevices


    private val _selectionUpdated = MutableLiveData<Event<Unit>>()
    override val selectionUpdated: LiveData<Event<Unit>>
        get() = _selectionUpdated
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    override val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack
    /**
     * A null throwable is posted when the selection is confirmed with nothing selected.
     */
    private val _error = MutableLiveData<Event<Throwable?>>()
    override val error: LiveData<Event<Throwable?>>
        get() = _error
    /**
     * This getter has no backing field, so it can refer to loading, which is declared below,
     * without any problem with the order of initialization.
     */
    override val isLoading: LiveData<Boolean>
        get() = loading
    private val loading : MutableLiveData<Boolean> = MutableLiveData(false)
    private val _hideKeyboard = MutableLiveData<Event<Unit>>()
    val hideKeyboard: LiveData<Event<Unit>>
        get() = _hideKeyboard
    /**
     * Set only by a successful fetch. Before that it is empty, so isAvailable is false.
     */
    private var availableUtilityTypes: List<UtilityType> = emptyList()

    /**
     * Set only by initialize. If addDevice runs before initialize, reading it throws.
     */
    private lateinit var locationId: String
    /**
     * Keyed by utility type, so it holds at most one device per type. The insertion order is the
     * order in which devices are later subscribed.
     */
    private val selectedDevices = LinkedHashMap<UtilityType, OnboardingDevice>()

    /**
     * The loading flag is raised at once and is cleared only after the fetch returns, whichever
     * way it turns out.
     */
    fun initialize(locationId : String, provider : UtilitiesOnboardSupportedProvider) {
        loading.value = true
        this.locationId = locationId
        this._provider.value = provider
        viewModelScope.launch {
            fetchLocationDevices(locationId)
            loading.value = false
        }
    }

    private suspend fun fetchLocationDevices(locationId: String) {
        val result = getAvailableToOnboardDeviceTypesInLocationUseCase(locationId)
        // On failure the error is posted and availableUtilityTypes stays empty. This Result type
        // differs from the one addDevice uses.
        if (result is com.norriria.watts.core.common.result.Result.Success) {
            availableUtilityTypes = result.data
        } else if (result is com.norriria.watts.core.common.result.Result.Error) {
            _error.value = Event(result.exception)
        }
    }

    private val customerNumberMissing = MutableLiveData(false)
    val isCustomerNumberMissing: LiveData<Boolean>
        get() = customerNumberMissing
    private val meterNumberMissing = MutableLiveData(false)
    val isMeterNumberMissing: LiveData<Boolean>
        get() = meterNumberMissing
    /**
     * Both flags are reset first, so a field that has been corrected clears its own marker. Each
     * empty field then sets its own flag, so both can show at once. For example, customer "123"
     * with an empty meter sets only meterNumberMissing and returns without any request.
     */
    fun onConfirmMeterDetails() {
        customerNumberMissing.value = false
        meterNumberMissing.value = false

        if (customerNumber.value.isNullOrEmpty()) {
            customerNumberMissing.value = true
        }
        if (meterNumber.value.isNullOrEmpty()) {
            meterNumberMissing.value = true
        }

        // Local copies let the nullable values be smart-cast, and they fix the values that the
        // coroutine will use.
        val customerNumber = customerNumber.value
        val meterNumber = meterNumber.value
        val provider = provider.value

        // This check runs after the flags are set, so a missing provider reports an error even
        // when the fields are filled.
        if(provider == null) {
            _error.value = Event(Exception("Provider for Utilities Onboarding not initialized properly"))
            return
        }
        if (customerNumber.isNullOrEmpty() || meterNumber.isNullOrEmpty()){
            return
        } else {
            loading.value = true
            _hideKeyboard.value = Event(Unit)
            viewModelScope.launch {
                when (val result = getUtilitiesOnboardingDevicesUseCase(provider, customerNumber, meterNumber)) {
                    is Result.Success -> {
                        _devices.value = result.data
                        _navigateToDevices.value = Event(Unit)
                    }
                    is Result.Error -> _error.value = Event(result.exception)
                }
                // Runs on both the success and the error branch.
                loading.value = false
            }
        }
    }

    /**
     * Returns an error without calling the subscription use case if any input is missing.
     */
    private suspend fun addDevice(device: OnboardingDevice): Result<Unit> {
        val customerNumber = customerNumber.value
        val meterNumber = meterNumber.value
        val provider = provider.value

        if(customerNumber.isNullOrEmpty() || meterNumber.isNullOrEmpty()) {
            return Result.Error(IllegalArgumentException("Required parameters missing"))
        }
        if(provider == null) {
            return Result.Error(IllegalArgumentException("Required Screen args not initialized properly"))
        }

        val result =  postUtilitiesOnboardingDeviceSubscriptionToLocationUseCase(
            provider = provider,
            customerNumber = customerNumber,
            meterNumber = meterNumber,
            locationId,
            device)

        // Only after a successful subscription is addTemporaryDeviceUseCase called with the
        // device's type and the location.
        return when(result) {
            is Result.Success -> {
                result.data.let { response ->
                    addTemporaryDeviceUseCase(
                        utilityType = device.type,
                        locationId = locationId,
                    )
                    Result.Success(Unit)
                }
            }
            is Result.Error -> {
                // The caller posts the returned error as well. A failed post therefore emits the
                // use case's exception first, then this generic one.
                _error.value = Event(result.exception)
                return Result.Error(Exception("Failed to add device"))
            }
        }
    }

    /**
     * A device whose type is not in the fetched list is reported as unavailable.
     */
    override fun isAvailable(device: OnboardingDevice): Boolean {
        return availableUtilityTypes.contains(device.type)
    }

    override fun isSelected(device: OnboardingDevice): Boolean {
        // Scans the map's values using equals, not the type key.
        return selectedDevices.containsValue(device)
    }

    /**
     * Devices are added one at a time, in selection order. The first failure stops the loop, and
     * devices added before it are not rolled back. Navigation back happens only after every device
     * succeeds.
     */
    override fun onConfirmDeviceSelection() {
        if (selectedDevices.isEmpty()) {
            _error.value = Event(null)
        } else {
            loading.value = true
            viewModelScope.launch {
                // Copied so that selection changes made while a request is suspended don't alter
                // the loop.
                val addedDevices = selectedDevices.values.toList()
                addedDevices.forEach { device ->
                    when (val result = addDevice(device)) {
                        is Result.Success -> Unit
                        is Result.Error -> {
                            loading.value = false
                            _error.value = Event(result.exception)
                            return@launch
                        }
                    }
                }
                _navigateBack.value = Event(Unit)
            }
        }
    }

    /**
     * A device is removed only when more than one is selected and it is among them. Otherwise it
     * is stored under its type. For example, with {A: d1, B: d2}, tapping d1 leaves {B: d2}. With
     * just {A: d1}, tapping d1 keeps it, and tapping d3 of type A replaces d1.
     */
    override fun onDeviceSelected(device: OnboardingDevice) {
        if (selectedDevices.size > 1 && selectedDevices.containsValue(device)) {
            // The two-argument remove deletes the entry only if that type currently maps to this
            // exact device.
            selectedDevices.remove(device.type, device)
        } else {
            selectedDevices[device.type] = device // Replace or add actual device
        }

        // Emitted on every tap, so observers can redraw the selection state.
        _selectionUpdated.value = Event(Unit)
    }

}
