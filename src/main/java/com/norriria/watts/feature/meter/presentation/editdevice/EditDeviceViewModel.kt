/*
 * Holds the state of the edit-device screen for one device id. It observes the device and its
 * price plans, splits the plans into current, previous, future and missing-period streams, and
 * merges these with loading flags into uiState. User actions call use cases in coroutines and
 * report outcomes as one-shot Event values in LiveData. The typed device name is held in
 * editedDeviceName and saved when the ViewModel is cleared.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.applyUnwrap
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.onFailure
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.meter.domain.usecase.DeleteDevicePricePlanUseCase
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.GetDeviceUnitPriceUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.LoadingState
import com.norriria.watts.util.produceUiState
import java.time.Instant
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class EditDeviceViewModel @Inject constructor(
    observeDeviceUseCase: ObserveDeviceUseCase,
    private val getDeviceUnitPriceUseCase: GetDeviceUnitPriceUseCase,
    private val editDeviceUseCase: EditDeviceUseCase,
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    observeDevicePricePlansUseCase: ObserveDevicePricePlansUseCase,
    private val deleteDevicePricePlanUseCase: DeleteDevicePricePlanUseCase,
    @Named("KEY_AUTOMATIC_DEVICE_ID") private val deviceId: String,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * The value stays null until a subscriber, such as uiState or the name collector in init, has
     * received the first device. Until then, deleteDevice, updateDevice, updateDeviceName and
     * userClicksToDeletePricePlan do nothing.
     */
    val device: StateFlow<Device?> = observeDeviceUseCase(deviceId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Set in init to the name of the first current plan, or null when there are no current plans.
     */
    private val selectedPlan = MutableStateFlow<String?>(null)

    /**
     * isLoading can be true only while this is null.
     */
    val firstConsumptionDate = MutableStateFlow<Instant?>(null)

    private val editedDeviceName = MutableStateFlow("")
    /**
     * Read-only view of the typed name; onCleared saves this value.
     */
    private val deviceName: StateFlow<String> = editedDeviceName

    /**
     * Each derived flow below, and pricePlanSummary, collects this flow on its own, because no
     * stateIn or shareIn is applied here.
     */
    private val pricePlans = observeDevicePricePlansUseCase(DeviceId(deviceId))

    /**
     * flowOn moves the filtering and the upstream collection onto defaultDispatcher.
     */
    private val currentPricePlans =
        pricePlans.currentPlans().flowOn(defaultDispatcher)

    private val previousPricePlans =
        pricePlans.previousPlans().flowOn(defaultDispatcher)

    private val futurePricePlans =
        pricePlans.futurePlans().flowOn(defaultDispatcher)

    private val missingPeriodPricePlan =
        pricePlans.missingPeriodPlan().flowOn(defaultDispatcher)

    /**
     * With more than one plan, the summary is the name of the first plan in list order whose from
     * is not after Instant.now(). With zero or one plan, it is the missing-period plan's name. A
     * single ordinary plan therefore gives null.
     */
    private val pricePlanSummary = combine(missingPeriodPricePlan, pricePlans) { mpPricePlan, pricePlans ->
        if (pricePlans.size > 1) {
            // Compares against the current instant, not the Copenhagen start of day that the
            // collectors use.
            pricePlans.firstOrNull { it.from <= Instant.now() }?.name
        } else {
            mpPricePlan?.name
        }
    }

    private val loadingState = LoadingState()
    /**
     * Example: loading true with no first consumption date gives true; loading true with a date
     * set gives false.
     */
    val isLoading = loadingState.isLoading
        .combine(firstConsumptionDate) { isLoading, firstConsumptionDate -> isLoading && firstConsumptionDate == null }

    /**
     * Filled once in init. Until then, asFlow emits nothing and the onStart in uiState supplies
     * false.
     */
    private val hasUnitPrice = MutableLiveData<Boolean>()

    private val _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>> = _onError

    private val _onDeviceUpdated = MutableLiveData<Event<Unit>>()
    val onDeviceUpdated: LiveData<Event<Unit>> = _onDeviceUpdated

    private val _onDeviceDeleted = MutableLiveData<Event<Unit>>()
    val onDeviceDeleted: LiveData<Event<Unit>> = _onDeviceDeleted

    private val _navigateToAddNewPlan = MutableLiveData<Event<Unit>>()
    val navigateToAddNewPlan: LiveData<Event<Unit>> = _navigateToAddNewPlan

    private val _navigateToEditPricePlan = MutableLiveData<Event<DevicePricePlanId>>()
    val navigateToEditPricePlan: LiveData<Event<DevicePricePlanId>> = _navigateToEditPricePlan

    /**
     * Each input is seeded with onStart so it has a value from the moment it is collected, and the
     * initial state is an empty EditDeviceUiState.
     */
    val uiState = produceUiState(
        device.onStart { emit(null) },
        selectedPlan.onStart { emit(null) },
        currentPricePlans.onStart { emit(emptyList()) },
        previousPricePlans.onStart { emit(emptyList()) },
        futurePricePlans.onStart { emit(emptyList()) },
        missingPeriodPricePlan.onStart { emit(null) },
        pricePlanSummary.onStart { emit(null) },
        hasUnitPrice.asFlow().onStart { emit(false) },
        isLoading.onStart { emit(false) },
        initialValue = EditDeviceUiState()
    ) { device, selectedPlan, currentPricePlans, previousPricePlans, futurePricePlans, missingPeriodPricePlan,
        pricePlanSummary, hasUnitPrice, isLoading ->
        EditDeviceUiState(
            device = device,
            devicePricePlansCurrent = currentPricePlans,
            devicePricePlansPrevious = previousPricePlans,
            devicePricePlansFuture = futurePricePlans,
            automaticallyGeneratedPricePlan = missingPeriodPricePlan,
            isLoading = isLoading
        )
    }

    init {
        viewModelScope.launch {
            // True when the use case returns any non-null price for this device.
            hasUnitPrice.value = getDeviceUnitPriceUseCase(DeviceId(deviceId)) != null
        }
        viewModelScope.launch {
            // Runs for the whole viewModelScope and is a separate collection of pricePlans from
            // the one uiState makes.
            currentPricePlans.collect { plans ->
                selectedPlan.value = plans.firstOrNull()?.name
            }
        }
        viewModelScope.launch {
            // take(1) seeds the name field only from the first loaded device, so later device
            // updates never overwrite what the user has typed. The comparison skips a write when
            // the names already match.
            device.filterNotNull().take(1).onEach { event ->
                if (event.name != deviceName.value) {
                    editedDeviceName.value = event.name
                }
            }.collect()
        }
    }

    fun deleteDevice() {
        viewModelScope.launch {
            // If the device is not loaded yet, the block does nothing and neither event is posted.
            // postValue lets the result be delivered from whichever thread the use case returns
            // on.
            loadingState.emitLoadingAsync(viewModelScope) {
                device.value?.let { device ->
                    val result = deleteDeviceUseCase(DeviceId(device.id))
                    result
                        .applyUnwrap { _onDeviceDeleted.postValue(Event(Unit)) }
                        .onFailure { _onError.postValue(Event(it)) }
                }
            }
        }
    }

    /**
     * A null id means no existing plan was chosen, so the add-new-plan route is taken.
     */
    fun navigateToAddNewOrEditPlan(devicePricePlanId: DevicePricePlanId?) {
        if (devicePricePlanId == null) {
            _navigateToAddNewPlan.value = Event(Unit)
        } else {
            _navigateToEditPricePlan.value = Event(devicePricePlanId)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Persists the last typed name on teardown. updateDeviceName ignores it if it is blank,
        // unchanged or the device never loaded.
        updateDeviceName(deviceName.value)
    }

    fun onUserTypesDeviceName(deviceName: String) {
        editedDeviceName.value = deviceName
    }

    fun updateDevice(
        name: String,
        unitPrice: String?,
    ) {
        device.value?.let { device ->
            val unitPriceValue = unitPrice?.toBigDecimalOrNull()
            viewModelScope.launch {
                loadingState.emitLoadingAsync(viewModelScope) {
                    val result = editDeviceUseCase(device, name, unitPriceValue)
                    result
                        .onSuccess { _onDeviceUpdated.postValue(Event(Unit)) }
                        .onFailure { _onError.postValue(Event(it)) }
                }
            }
        }
    }

    fun updateDeviceName(name: String) {
        // Only a non-blank name that differs from the loaded device's name is sent, with a null
        // unit price.
        device.value?.let { device ->
            if (device.name != name && name.isNotBlank()) {
                // Runs outside viewModelScope so the rename survives the ViewModel being cleared
                GlobalScope.launch {
                    editDeviceUseCase(device, name, null)
                }
            }
        }
    }

    fun userClicksToDeletePricePlan(configurationId: DevicePricePlanId) {
        // Returns before launching if the device is not loaded, and uses the loaded device's id
        // rather than the constructor's deviceId.
        val deviceId = DeviceId(device.value?.id ?: return)
        viewModelScope.launch {
            deleteDevicePricePlanUseCase(deviceId, configurationId.id)
        }
    }
}
