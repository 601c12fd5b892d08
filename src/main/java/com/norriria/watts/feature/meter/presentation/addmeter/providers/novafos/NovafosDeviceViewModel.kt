/*
 * Drives the Novafos add-meter flow: the user enters customer and meter numbers and picks a
 * subscription provider, onConfirmMeterDetails validates them and loads the matching devices,
 * onDeviceSelected toggles choices, and onConfirmDeviceSelection adds the chosen ones.
 * setLocationId must run first, because onConfirmDeviceSelection rejects a missing locationId and
 * isAvailable only reports true once the available-types lookup has filled availableUtilityTypes.
 * One-shot signals (navigation, errors, keyboard, provider preselection) go out wrapped in Event.
 * The shared loading flag is raised before each asynchronous step and lowered when that step
 * finishes.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.fold
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.kmd.AddKmdDeviceToLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.kmd.GetDefaultNovafosSubProviderForAddressUseCase
import com.norriria.watts.feature.meter.domain.usecase.kmd.GetKmdDevicesUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter
import com.norriria.watts.feature.meter.presentation.addmeter.SelectDeviceBindingBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the Novafos add-meter screens. onConfirmMeterDetails fetches the KMD devices for the entered
 * numbers. onConfirmDeviceSelection adds the chosen devices to the current location, each also as a
 * temporary device.
 */
class NovafosDeviceViewModel @Inject constructor(
    private val getKmdDevicesUseCase: GetKmdDevicesUseCase,
    private val getDefaultNovafosSubProviderUseCase: GetDefaultNovafosSubProviderForAddressUseCase,
    private val addKmdDeviceToLocationUseCase: AddKmdDeviceToLocationUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val addTemporaryDeviceUseCase: AddTemporaryDeviceUseCase,
    private val getAvailableToOnboardDeviceTypesInLocationUseCase: GetAvailableToOnboardDeviceTypesInLocationUseCase
) : ViewModel(), DevicesListAdapter.ListItemMediator, DevicesListAdapter.LocationProvider,
    SelectDeviceBindingBuilder.SelectDeviceViewModel {
    /**
     * location is assigned only when the location lookup succeeds, while locationId is assigned as
     * soon as setLocationId is called, so the two can disagree after a failed lookup.
     */
    private var location: LocationDomainModel? = null
    private var locationId: String? = null

    /**
     * Empty until the location lookup in setLocationId succeeds.
     */
    override val locationString: String
        get() = location?.locationString ?: ""

    /**
     * Assigned only when the available-types lookup in setLocationId succeeds. Before that, or
     * after that lookup failed, it is empty and isAvailable is false.
     */
    private var availableUtilityTypes: List<UtilityType> = emptyList()
    override fun isAvailable(device: OnboardingDevice): Boolean =
        device.type in availableUtilityTypes

    /**
     * Public and mutable so the screen can write the entered values directly; both confirm methods
     * treat null or an empty string as missing.
     */
    val customerNumber = MutableLiveData<String>()
    val meterNumber = MutableLiveData<String>()
    /**
     * Written only by onProviderSelected; a preselected default arrives through
     * subProviderPreselected and does not change this value.
     */
    private val _subProvider = MutableLiveData<SubscriptionProvider?>()
    val subProvider: LiveData<SubscriptionProvider?>
        get() = _subProvider
    private val _devices = MutableLiveData<List<OnboardingDevice>>()
    override val devices: LiveData<List<OnboardingDevice>>
        get() = _devices
    /**
     * All three missing flags are reset to false at the start of every onConfirmMeterDetails call.
     */
    private val customerNumberMissing = MutableLiveData(false)
    val isCustomerNumberMissing: LiveData<Boolean>
        get() = customerNumberMissing
    private val meterNumberMissing = MutableLiveData(false)
    val isMeterNumberMissing: LiveData<Boolean>
        get() = meterNumberMissing
    private val subProviderMissing = MutableLiveData(false)
    val isSubProviderMissing: LiveData<Boolean>
        get() = subProviderMissing
    private val _navigateToDevices = MutableLiveData<Event<Unit>>()
    val navigateToDevices: LiveData<Event<Unit>>
        get() = _navigateToDevices
    private val _selectionUpdated = MutableLiveData<Event<Unit>>()
    override val selectionUpdated: LiveData<Event<Unit>>
        get() = _selectionUpdated
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    override val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack
    private val _error = MutableLiveData<Event<Throwable?>>()
    override val error: LiveData<Event<Throwable?>>
        get() = _error
    private val loading = MutableLiveData(false)
    override val isLoading: LiveData<Boolean>
        get() = loading
    /**
     * Carries whether the input still has focus; false asks the screen to hide the keyboard.
     */
    private val _hideKeyboard = MutableLiveData<Event<Boolean>>()
    val hideKeyboard: LiveData<Event<Boolean>>
        get() = _hideKeyboard
    private val _subProviderPreselected = MutableLiveData<Event<SubscriptionProvider>>()
    val subProviderPreselected: LiveData<Event<SubscriptionProvider>>
        get() = _subProviderPreselected

    // At most one selected device per utility type
    private val selectedDevices = mutableMapOf<UtilityType, OnboardingDevice>()
    /**
     * Relies on OnboardingDevice equality: a different device of the same type returns false,
     * because only the one stored for that type counts.
     */
    override fun isSelected(device: OnboardingDevice): Boolean =
        selectedDevices[device.type] == device

    /**
     * A missing provider emits Event(null) and returns before loading is touched.
     */
    override fun onConfirmDeviceSelection() {
        val subProvider = subProvider.value

        if (subProvider == null) {
            _error.value = Event(null)
            return
        }
        loading.value = true
        // Copying the selection into a separate list means toggles made while the coroutine runs
        // do not change which devices get added.
        val devices = mutableListOf<OnboardingDevice>()

        // Only the synchronous validation below can reach the catch. Failures inside the launched
        // coroutine are reported as error events instead.
        try {
            // A null or empty value throws here, which the catch below turns into Event(null) with
            // loading cleared, so no coroutine is started.
            val accountNumber = when (val accountNumber = customerNumber.value) {
                null, "" -> throw IllegalArgumentException("Value can not be empty")
                else -> accountNumber.toString()
            }

            val meterNumber = when (val meterNumber = meterNumber.value) {
                null, "" -> throw IllegalArgumentException("Value can not be empty")
                else -> meterNumber.toString()
            }

            val locationId = when (val locationId = locationId) {
                null, "" -> throw IllegalArgumentException("Value can not be empty")
                else -> locationId.toString()
            }

            // mutableMapOf keeps insertion order, so devices are added in the order their types
            // were first selected; a type that was deselected and then selected again moves to the
            // end.
            devices.addAll(selectedDevices.values)

            if(devices.isEmpty()) {
                throw IllegalArgumentException("Must select at least one device to add")
            }

            viewModelScope.launch {
                // Devices are added one after another; the first failure stops the loop.
                for (device in devices) {
                    // Example: with a water device and then a heat device selected, a failure on
                    // the water device clears loading, emits its exception, and adds neither the
                    // heat device nor any temporary device.
                    val result = addKmdDeviceToLocationUseCase(subProvider, accountNumber, meterNumber, locationId, device)
                    if (result is Result.Error) {
                        loading.value = false
                        _error.value = Event(result.exception)
                        return@launch
                    }
                    // Runs only after the KMD add for this device succeeded, and its result is not
                    // checked.
                    addTemporaryDeviceUseCase(device.type, locationId, subProvider)
                }
                loading.value = false
                // The same navigateToDevices event is also emitted by onConfirmMeterDetails after
                // a successful fetch.
                _navigateToDevices.value = Event(Unit)
            }
        } catch (e: Exception) {
            // The caught exception is dropped; observers receive a null error.
            _error.value = Event(null)
            loading.value = false
        }
    }

    /**
     * Each field is checked before the early return, so several missing flags can be raised at
     * once. Example: customer "", meter "123", provider null sets customerNumberMissing and
     * subProviderMissing to true, leaves meterNumberMissing false, and returns.
     */
    fun onConfirmMeterDetails() {

        customerNumberMissing.value = false
        meterNumberMissing.value = false
        subProviderMissing.value = false

        val customerNumber = customerNumber.value
        if (customerNumber.isNullOrEmpty()) {
            customerNumberMissing.value = true
        }

        val meterNumber = meterNumber.value
        if (meterNumber.isNullOrEmpty()) {
            meterNumberMissing.value = true
        }

        val subProvider = subProvider.value
        if (subProvider == null) {
            subProviderMissing.value = true
        }

        if (customerNumber.isNullOrEmpty() || meterNumber.isNullOrEmpty() || subProvider == null) {
            return
        }

        // Reached only when all three inputs are present.
        _hideKeyboard.value = Event(false)
        loading.value = true

        viewModelScope.launch {
            // On success the fetched list replaces devices, but selectedDevices is not cleared, so
            // selections from an earlier fetch remain.
            getKmdDevicesUseCase(
                subProvider,
                customerNumber,
                meterNumber
            ).fold(
                onSuccess = {
                    _devices.value = it
                    loading.value = false
                    _navigateToDevices.value = Event(Unit)
                },
                onFailure = {
                    loading.value = false
                    _error.value = Event(it)
                }
            )
        }
    }

    /**
     * Toggles per type: choosing the stored device again removes it, and choosing another device
     * of the same type replaces the stored one.
     */
    override fun onDeviceSelected(device: OnboardingDevice) {
        if (selectedDevices[device.type] == device) {
            selectedDevices.remove(device.type)
        } else {
            selectedDevices[device.type] = device
        }

        _selectionUpdated.value = Event(Unit)
    }

    /**
     * Passing null clears the provider, so the next confirm reports it as missing.
     */
    fun onProviderSelected(provider: SubscriptionProvider?) {
        _subProvider.value = provider
    }


    /**
     * locationId is stored synchronously. The three lookups below run one after another in a single
     * coroutine. If the location lookup fails, navigateBack is emitted, but the later lookups
     * still run.
     */
    fun setLocationId(id: String) {
        // A successful location lookup clears loading before the remaining lookups finish; the
        // available-types success then clears it again.
        loading.value = true
        locationId = id
        viewModelScope.launch {
            val loc = getLocationUseCase(id).fold(
                onSuccess = { loc ->
                    location = loc
                    loading.value = false
                    loc
                },
                onFailure = {
                    _error.value = Event(it)
                    _navigateBack.value = Event(Unit)
                    null
                }
            )

            // Only a non-null default is published. It is sent as an event and does not set
            // subProvider itself.
            // The default is looked up by the location's address, so it needs the location.
            if (loc != null) getDefaultNovafosSubProviderUseCase(
                address = loc.address
            ).fold(
                onSuccess = { subProviderType ->
                    if (subProviderType != null) {
                        _subProviderPreselected.value = Event(subProviderType)
                    }
                },
                onFailure = { error ->
                    _error.value = Event(error)
                }
            )

            // This lookup returns a different Result type, so it is matched with when instead of
            // fold; the Loading case does nothing.
            when (val result = getAvailableToOnboardDeviceTypesInLocationUseCase(locationId = id)) {
                is com.norriria.watts.core.common.result.Result.Success -> {
                    // Replaces the types that isAvailable checks against.
                    availableUtilityTypes = result.data
                    loading.value = false
                }
                is com.norriria.watts.core.common.result.Result.Error -> _error.value = Event(result.exception)
                com.norriria.watts.core.common.result.Result.Loading -> Unit
            }
        }

    }
}
