/*
 * Holds the authorisation form state and turns its submission into one-shot events for the screen.
 * onConfirmUserDetails checks that code and password are filled, then fetches device contracts in
 * the view-model scope and reports either the list or a generic failure, with loading set around
 * the call. setLocation separately works out which utility types this provider may add at the
 * given location, and navigateBack carries a back request.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.applyUnwrap
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.onFailure
import com.norriria.watts.core.common.result.Result as CoreResult
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.aalborg.GetAalborgDevicesUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProvidersWithDeviceTypesForAddMeter
import javax.inject.Inject
import kotlinx.coroutines.launch

// Utility types that can be onboarded through this provider
private val aalborgDeviceTypes = ProvidersWithDeviceTypesForAddMeter.AALBORG_FORSYNING.types

class AalborgAuthorisationViewModel @Inject constructor(
    private val getAalborgDevicesUseCase: GetAalborgDevicesUseCase,
    private val getAvailableToOnboardDeviceTypesInLocationUseCase: GetAvailableToOnboardDeviceTypesInLocationUseCase,
): ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Form fields read by onConfirmUserDetails; they start empty, so validation fails until both
     * hold text.
     */
    val customerCode = MutableLiveData("")
    val customerPassword = MutableLiveData("")

    private val _onValidationError: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val _onFetchingSucceeded: MutableLiveData<Event<List<DeviceContractDomainModel>>> = MutableLiveData()
    private val _onFetchDeviceContractsUserBlockedError: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val _onFetchDeviceContractsGenericError: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Stays without a value until setLocation's coroutine finishes; the fragment waits on it
     * before navigating.
     */
    private val _allowedToAddUtilityTypes: MutableLiveData<Set<UtilityType>> = MutableLiveData()
    private val _navigateBack: MutableLiveData<Event<Boolean>> = MutableLiveData()

    val onValidationError: LiveData<Event<Unit>> get() = _onValidationError
    val onFetchingSucceeded: LiveData<Event<List<DeviceContractDomainModel>>> get() = _onFetchingSucceeded
    val onFetchDeviceContractsUserBlockedError: LiveData<Event<Unit>> get() = _onFetchDeviceContractsUserBlockedError
    val onFetchDeviceContractsGenericError: LiveData<Event<Unit>> get() = _onFetchDeviceContractsGenericError
    val allowedToAddUtilityTypes: LiveData<Set<UtilityType>> get() = _allowedToAddUtilityTypes
    val navigateBack: LiveData<Event<Boolean>> get() = _navigateBack

    fun onConfirmUserDetails() {
        val customerCodeText = customerCode.value
        val customerPasswordText = customerPassword.value

        // Blank counts as missing, so whitespace-only input fails validation just like null or
        // empty input.
        if (customerCodeText.isNullOrBlank() || customerPasswordText.isNullOrBlank()) {
            _onValidationError.value = Event(Unit)
            return
        }

        // viewModelScope runs on the main thread, so loading can be set directly and stays true
        // for the whole suspending fetch.
        viewModelScope.launch {
            loading.value = true
            getAalborgDevicesUseCase(customerCodeText, customerPasswordText)
                .applyUnwrap { devices -> _onFetchingSucceeded.value = Event(devices) }
                .onFailure { _onFetchDeviceContractsGenericError.value = Event(Unit) }
            // Runs after the result has been handled in either branch, so the loading flag is
            // cleared on success and on failure.
            loading.value = false
        }
    }

    fun onNavigateBack() {
        _navigateBack.value = Event(true)
    }

    fun setLocation(locationId: LocationId) {
        viewModelScope.launch {
            // Any result other than Success is treated as no available types, which makes the
            // intersection below empty.
            val availableTypes = (getAvailableToOnboardDeviceTypesInLocationUseCase(locationId.id) as? CoreResult.Success)?.data.orEmpty()
            // Maps the provider's types to UtilityType by enum name and keeps only those also
            // available here; provider types {A, B} with available {B, C} give {B}. valueOf throws
            // if a name has no matching UtilityType.
            _allowedToAddUtilityTypes.value = aalborgDeviceTypes.map { UtilityType.valueOf(it.name) }.intersect(availableTypes)
        }
    }
}
