/*
 * Runs a two-step flow for adding meters from the HELSINGOR subscription provider to a location.
 * setLocationId must run first, because it stores the lateinit locationId and loads which utility
 * types can still be onboarded there. onConfirmMeterDetails then checks the entered customer and
 * meter numbers, fetches the matching devices and signals navigation to the device list. The list
 * works through the adapter interfaces (isAvailable, isSelected, onDeviceSelected), and
 * onConfirmDeviceSelection adds each chosen device in turn before signalling navigateBack.
 * Outcomes reach the UI through LiveData, with one-shot Event wrappers for navigation, keyboard
 * and errors.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.kmd.AddKmdDeviceToLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.kmd.GetKmdDevicesUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter
import com.norriria.watts.feature.meter.presentation.addmeter.SelectDeviceBindingBuilder

import javax.inject.Inject

import kotlinx.coroutines.launch

class HelsingorDeviceViewModel @Inject constructor(
    private val getKmdDevicesUseCase: GetKmdDevicesUseCase,
    private val addKmdDeviceToLocationUseCase: AddKmdDeviceToLocationUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val addTemporaryDeviceUseCase: AddTemporaryDeviceUseCase,
    private val getAvailableToOnboardDeviceTypesInLocationUseCase: GetAvailableToOnboardDeviceTypesInLocationUseCase,
) : ViewModel(),
    DevicesListAdapter.ListItemMediator,
    DevicesListAdapter.LocationProvider,
    SelectDeviceBindingBuilder.SelectDeviceViewModel {

    private val _devices = MutableLiveData<List<OnboardingDevice>>()
    override val devices: LiveData<List<OnboardingDevice>> get() = _devices
    private val _selectionUpdated = MutableLiveData<Event<Unit>>()
    override val selectionUpdated: LiveData<Event<Unit>> get() = _selectionUpdated
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    override val navigateBack: LiveData<Event<Unit>> get() = _navigateBack
    private val _error = MutableLiveData<Event<Throwable?>>()
    override val error: LiveData<Event<Throwable?>> get() = _error
    private val _isLoading = MutableLiveData(false)
    override val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * Holds at most one chosen device per utility type, because selection writes by device.type;
     * its values are exactly what onConfirmDeviceSelection adds.
     */
    private val selectedDevices: MutableMap<UtilityType, OnboardingDevice> = mutableMapOf()

    /**
     * Assigned only when the fetch of onboardable types succeeds. Before that it is empty and
     * isAvailable is false.
     */
    private var availableUtilityTypes: List<UtilityType> = emptyList()
    /**
     * Set by setLocationId and read by addDevice, so confirming a selection before setLocationId
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var locationId: String

    /**
     * Two-way input read by both onConfirmMeterDetails and addDevice; null and empty both count as
     * missing.
     */
    val customerNumber: MutableLiveData<String> = MutableLiveData()
    val meterNumber: MutableLiveData<String> = MutableLiveData()
    private val _isCustomerNumberMissing: MutableLiveData<Boolean> = MutableLiveData(false)
    val isCustomerNumberMissing: LiveData<Boolean> get() = _isCustomerNumberMissing
    private val _isMeterNumberMissing: MutableLiveData<Boolean> = MutableLiveData(false)
    val isMeterNumberMissing: LiveData<Boolean> get() = _isMeterNumberMissing
    private val _location: MutableLiveData<LocationDomainModel> = MutableLiveData()
    val location: LiveData<LocationDomainModel> get() = _location
    private val _navigateToDevices = MutableLiveData<Event<Unit>>()
    val navigateToDevices: LiveData<Event<Unit>> get() = _navigateToDevices
    private val _hideKeyboard = MutableLiveData<Event<Unit>>()
    val hideKeyboard: LiveData<Event<Unit>> get() = _hideKeyboard

    /**
     * A device whose type was not returned by the onboardable-types fetch is unavailable, which
     * means every device until that fetch succeeds.
     */
    override fun isAvailable(device: OnboardingDevice): Boolean {
        return availableUtilityTypes.contains(device.type)
    }

    override fun isSelected(device: OnboardingDevice): Boolean {
        return selectedDevices.containsValue(device)
    }

    override fun onDeviceSelected(device: OnboardingDevice) {
        // A device is only deselected while another one stays selected
        if(selectedDevices.size > 1 && selectedDevices.containsValue(device)) {
            selectedDevices.remove(device.type, device)
        } else {
            // Selecting a device of an already selected type replaces the earlier one, and tapping
            // the only selected device also lands here, so it stays selected.
            selectedDevices[device.type] = device
        }
        // Posted on every tap, even when the map ends up unchanged, so the list can redraw its
        // selection state.
        _selectionUpdated.value = Event(Unit)
    }

    /**
     * Reads both numbers again from the form, so edits made after the device list was fetched are
     * what gets sent.
     */
    private suspend fun addDevice(device: OnboardingDevice): Result<Unit> {
        val customerNumber = customerNumber.value
        val meterNumber = meterNumber.value

        if (customerNumber.isNullOrEmpty() || meterNumber.isNullOrEmpty()) {
            return Result.Error(IllegalArgumentException("Required parameters missing"))
        }

        val result = addKmdDeviceToLocationUseCase(
            SubscriptionProvider.HELSINGOR,
            customerNumber,
            meterNumber,
            locationId,
            device
        )

        // Any failure from the add call becomes the same generic exception, so the caller cannot
        // tell causes apart.
        return when (result) {
            is Result.Success -> {
                // Its return value is not checked, so the outcome of this call never changes the
                // Success returned below.
                addTemporaryDeviceUseCase(
                    device.type,
                    locationId
                )

                Result.Success(Unit)
            }
            is Result.Error -> Result.Error(Exception("Failed to add device"))
        }
    }

    /**
     * Loading stays on until the onboardable-types fetch finishes, and it is cleared whether that
     * fetch succeeded or not.
     */
    fun setLocationId(id: String) {
        _isLoading.value = true
        this.locationId = id
        viewModelScope.launch {
            fetchLocationDevices(id)
            _isLoading.value = false
        }
    }

    /**
     * Gives an empty string while the location LiveData holds no value.
     */
    override val locationString: String
        get() = location.value?.locationString.orEmpty()

    private suspend fun fetchLocationDevices(locationId: String) {
        // This uses a different Result type than addDevice. An error is posted; Error and Loading
        // leave availableUtilityTypes unchanged.
        when (val result = getAvailableToOnboardDeviceTypesInLocationUseCase(locationId)) {
            is com.norriria.watts.core.common.result.Result.Success -> {
                availableUtilityTypes = result.data
            }

            is com.norriria.watts.core.common.result.Result.Error -> _error.value = Event(result.exception)
            is com.norriria.watts.core.common.result.Result.Loading -> Unit
        }
    }

    /**
     * An empty selection posts an error event whose throwable is null rather than a real
     * exception.
     */
    override fun onConfirmDeviceSelection() {
        if (selectedDevices.isEmpty()) {
            _error.value = Event(null)
            return
        }

        _isLoading.value = true
        viewModelScope.launch {
            // Devices are added one at a time. The first failure ends the coroutine, so later
            // devices are not tried and navigateBack is not posted.
            for (device in selectedDevices.values) {
                val result = addDevice(device)
                if (result is Result.Error) {
                    _isLoading.value = false
                    _error.value = Event(result.exception)
                    return@launch
                }
            }
            _isLoading.value = false
            _navigateBack.value = Event(Unit)
        }
    }

    fun onConfirmMeterDetails() {
        // Both flags are reset first so that a field fixed since the last attempt loses its error
        // mark. Both are checked before returning, so each empty field is flagged at once.
        _isCustomerNumberMissing.value = false
        _isMeterNumberMissing.value = false
        val customerId = customerNumber.value
        val meterNumber = meterNumber.value
        if (customerId.isNullOrEmpty()) {
            _isCustomerNumberMissing.value = true
        }
        if (meterNumber.isNullOrEmpty()) {
            _isMeterNumberMissing.value = true
        }
        if (customerId.isNullOrEmpty() || meterNumber.isNullOrEmpty()) return

        _isLoading.value = true
        _hideKeyboard.value = Event(Unit)
        viewModelScope.launch {
            when (val result = getKmdDevicesUseCase(SubscriptionProvider.HELSINGOR, customerId, meterNumber)) {
                is Result.Success -> {
                    _devices.value = result.data
                    _navigateToDevices.value = Event(Unit)
                }
                is Result.Error -> _error.value = Event(result.exception)
            }
            // Runs after either branch, so loading ends on failure as well as on success.
            _isLoading.value = false
        }
    }
}
