/*
 * Holds the user's choice of at most one device contract per utility type, works out whether the
 * user may move on, and on confirmation adds each chosen contract as a device to a location
 * through the repository. Every change to the selection posts a fresh map copy, and the mediator
 * recomputes allowGoNext from loading and selection. Confirming runs in viewModelScope, sets
 * loading around the adds, then emits either a success event with the added contracts or an error
 * event.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import java.time.Instant
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AalborgSelectDeviceViewModel @Inject constructor(
    private val locationRepository: LocationsRepository,
    private val aalborgIntegrationRepository: AalborgIntegrationRepository
) : ViewModel() {

    private var locationId: LocationId? = null

    private val _onAalborgDevicesAdded = MutableLiveData<Event<List<DeviceContractDomainModel>>>()
    val onAalborgDevicesAdded: LiveData<Event<List<DeviceContractDomainModel>>> get() = _onAalborgDevicesAdded

    private val _onAddAalborgDeviceError = MutableLiveData<Event<Unit>>()
    val onAddAalborgDeviceError: LiveData<Event<Unit>> get() = _onAddAalborgDeviceError

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    val isLoading: LiveData<Boolean> get() = loading

    private val _selectedDeviceContracts: MutableLiveData<Map<UtilityType, DeviceContractDomainModel>> =
        MutableLiveData(emptyMap())
    val selectedDeviceContracts: LiveData<Map<UtilityType, DeviceContractDomainModel>>
        get() = _selectedDeviceContracts

    /**
     * Both sources call the same check, so allowGoNext is recomputed whenever either loading or
     * the selection changes; like any MediatorLiveData it only follows its sources while it is
     * observed.
     */
    private val _allowGoNext: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) { value = canGoNext() }
        addSource(selectedDeviceContracts) { value = canGoNext() }
    }
    val allowGoNext: LiveData<Boolean> get() = _allowGoNext

    fun setLocation(locationId: LocationId) {
        this.locationId = locationId
    }

    /**
     * A new map is built each time, so observers get a new instance. For example, with contract A
     * held for one type, selecting B for that type replaces A, and passing null for it leaves an
     * empty map, which turns allowGoNext false.
     */
    fun onDeviceContractSelected(type: UtilityType, selectedDevice: DeviceContractDomainModel?) {
        _selectedDeviceContracts.value =
            if (selectedDevice != null) {
                _selectedDeviceContracts.value?.toMutableMap()?.also { it[type] = selectedDevice }
            } else {
                _selectedDeviceContracts.value?.toMutableMap()?.also { it.remove(type) }
            }
    }

    private fun canGoNext(): Boolean {
        // While adds are running, moving on is blocked even if contracts are selected.
        if (isLoading.value == true) {
            return false
        }

        // A null map counts the same as no selection.
        return selectedDeviceContracts.value?.isNotEmpty() == true
    }

    // Adds the contract's device to the location under a temporary id
    private suspend fun addDeviceToLocation(deviceContract: DeviceContractDomainModel) =
        locationRepository.addDevice(deviceContract.toDevice().copy(deviceId = DeviceId.temp().id), Instant.now())

    fun onConfirmDeviceContract() {
        viewModelScope.launch {
            // Setting loading first turns allowGoNext false while the adds run.
            loading.value = true
            try {
                // The selection is copied once, so changes made during the adds do not affect this
                // run. An empty selection gives an empty list, and the success event is then sent
                // with no contracts.
                val contracts = _selectedDeviceContracts.value?.values.orEmpty().toList()
                // Adds run one after another. If one throws, the remaining contracts are skipped,
                // earlier adds stay in place, and the catch block emits the error event.
                contracts.forEach { addDeviceToLocation(it) }
                loading.value = false
                _onAalborgDevicesAdded.value = Event(contracts)
            } catch (e: Exception) {
                // Loading is cleared on both paths so allowGoNext is recomputed after a failure
                // too.
                loading.value = false
                _onAddAalborgDeviceError.value = Event(Unit)
            }
        }
    }
}
