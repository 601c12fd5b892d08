/*
 * Drives a screen for linking a utility provider account to the user's default location, with the
 * provider id taken from the navigation argument "providerIdArg". The logo and screen data load as
 * soon as the view model is created, while the customer number and password typed by the user feed
 * both the device fetch and the add step. A successful fetch fills the device list and clears the
 * selection, and the user then picks devices from that list. Validation compares the picked
 * devices with the device types already at the location. Adding registers each picked device with
 * the provider and then as a temporary device, so the fetch must succeed first or there is nothing
 * to add.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.utility.ProviderId
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.getFullAddressString
import com.norriria.watts.feature.user.domain.model.isHomegridDevice
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.velvonex.feature.utility.domain.AddProviderUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchAddProviderUiDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderDevicesUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.net.URL
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

@StabilityInferred(parameters = 0)
class AddUtilityViewModel @Inject constructor(
    fetchAddProviderUiDataUseCase: FetchAddProviderUiDataUseCase,
    fetchProviderDevicesUseCase: FetchProviderDevicesUseCase,
    observeCurrentLocationUseCase: ObserveDefaultLocationUseCase,
    fetchProviderLogoUrl: FetchProviderLogoUrl,
    addProviderUseCase: AddProviderUseCase,
    addTemporaryDeviceUseCase: AddTemporaryDeviceUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The `!!` throws during construction when the argument is absent.
     */
    val providerId = ProviderId(savedStateHandle.get<String>("providerIdArg")!!)
    /**
     * Null appears only as the initial value. Because locationName and deviceTypes collect this
     * flow eagerly, its upstream stays subscribed for the whole viewModelScope despite the 5000 ms
     * timeout.
     */
    val currentLocation: StateFlow<Location?> = observeCurrentLocationUseCase()
        .filterNotNull()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
    /**
     * Stays Result.Loading until the use case emits its first non-null URL.
     */
    val providerLogoUrl: StateFlow<Result<URL>> = fetchProviderLogoUrl(providerId.value)
        .filterNotNull()
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Result.Loading
        )
    /**
     * Holds "" until a location arrives.
     */
    val locationName = currentLocation.filterNotNull().map { it.address.getFullAddressString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Duplicate types are kept and homegrid devices are left out. The list is empty until a
     * location arrives, so a validation run before then finds no clashes.
     */
    private val deviceTypes = currentLocation
        .filterNotNull()
        .map { location ->
            location.devices.filterNot { it.isHomegridDevice() }.map { device -> device.type }.toImmutableList()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * Both credentials start empty, and an empty value fails the device fetch.
     */
    private val mutableCustomerNumber = MutableStateFlow("")
    val customerNumber: StateFlow<String> = mutableCustomerNumber.asStateFlow()

    private val mutableCustomerPassword = MutableStateFlow("")
    val customerPassword: StateFlow<String> = mutableCustomerPassword.asStateFlow()

    /**
     * Written by the selection methods, cleared on each fetch result and pruned by validation.
     */
    internal val mutableSelectedDevices = MutableStateFlow(persistentSetOf<ProviderDeviceUiModel>())
    val selectedDevices: StateFlow<PersistentSet<ProviderDeviceUiModel>> = mutableSelectedDevices.asStateFlow()

    /**
     * Stays Result.Loading until the use case emits its first non-null value.
     */
    val providerUiData = fetchAddProviderUiDataUseCase(providerId.value)
        .filterNotNull()
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Result.Loading
        )

    // Empty credentials fail the fetch with InputFieldEmptyException
    val actionFetchProviderDevices = combineTransform(
        customerNumber.map { if (it.isEmpty()) throw InputFieldEmptyException() else it },
        customerPassword.map { if (it.isEmpty()) throw InputFieldEmptyException() else it },
    ) { number, password ->
        emitAll(fetchProviderDevicesUseCase(providerId.value, number, password).filterNotNull())
    }
        .take(1)
        .onEach { mutableSelectedDevices.value = persistentSetOf() }
        .byAction(viewModelScope)

    /**
     * Starts empty and changes only on successful fetches, so the add action has no devices until
     * a fetch succeeds.
     */
    private val successfulProviderDevices = actionFetchProviderDevices
        .onlySuccess()
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * associateBy keeps the last device for each number. For example, two devices numbered "A"
     * with types X then Y give one model, "A" with type Y.
     */
    val providerDevices = successfulProviderDevices
        .map { devices ->
            devices.associateBy { it.providerDeviceNumber }
                .map { (deviceNumber, device) -> ProviderDeviceUiModel(deviceNumber, device.type) }
                .toImmutableList()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), persistentListOf())

    /**
     * Fails when a selected device is of a type the location already has; such devices leave the
     * selection. For example, with types [X] at the location, selecting an X device throws and
     * drops it, while a Y device passes. Homegrid devices at the location count for no type.
     */
    val actionValidateDeviceSelection = combine(deviceTypes, selectedDevices) { deviceTypes, selectedDevices ->
        if (selectedDevices.any { it.type in deviceTypes }) {
            // With types [X] and a selection {a: X, b: Y}, the selection becomes {b}. Since the
            // lambda only runs while an X device is present, the rewrite does not throw again.
            mutableSelectedDevices.value = selectedDevices.removeAll { it.type in deviceTypes }
            // Throwing ends the flow before take(1) sees a value. Without a clash the lambda
            // yields Unit, and that first value completes the action.
            throw DeviceTypeAlreadyExists()
        }
    }
        .take(1)
        .byAction(viewModelScope)

    // Emits the selected devices once every one of them has been added successfully
    @ExperimentalCoroutinesApi
    val actionAddDevicesToLocation = combineTransform(
        successfulProviderDevices,
        selectedDevices.map { selectedDevices -> selectedDevices.map { it.providerDeviceNumber } },
        customerNumber,
        customerPassword,
        currentLocation.filterNotNull(),
    ) { devices, deviceNumbers, number, password, location ->
        val addResults = devices
            .filter { it.providerDeviceNumber in deviceNumbers }
            .map { device ->
                addProviderUseCase(providerId.value, device.providerDeviceId.value, number, password, location.id.id)
                    .flatMapLatest { addTemporaryDeviceUseCase.invokeAsFlow(device.type, location.id.id).asResult() }
                    .filterNot { it is Result.Loading }
            }
        // Each flow here waits past Loading for its first real result. An empty list of flows
        // emits nothing, so if no fetched device matches the selection the outer flow waits for
        // the next upstream change.
        emitAll(
            combineTransform(addResults) { results ->
                if (!results.all { it is Result.Success<*> }) {
                    // This is caught below and becomes an empty list. With two devices, one
                    // Success and one Error, the action emits [].
                    throw FailedToAddSomeDevicesException()
                }
                // Emits the same filtered devices that were added, not their add results.
                emit(devices.filter { it.providerDeviceNumber in deviceNumbers })
            }
        )
    }
        .take(1)
        .catch { emit(emptyList()) }
        .byAction(viewModelScope)

    /**
     * Adding a model equal to one already selected leaves the set unchanged.
     */
    fun addDeviceToSelection(device: ProviderDeviceUiModel) {
        mutableSelectedDevices.value = selectedDevices.value.add(device)
    }

    /**
     * Removing a model that is not selected leaves the set unchanged.
     */
    fun removeDeviceFromSelection(device: ProviderDeviceUiModel) {
        mutableSelectedDevices.value = selectedDevices.value.remove(device)
    }

    /**
     * Clearing this field makes the next device fetch fail.
     */
    fun updateCustomerNumber(number: String) {
        mutableCustomerNumber.value = number
    }

    /**
     * Clearing this field makes the next device fetch fail.
     */
    fun updateCustomerPassword(password: String) {
        mutableCustomerPassword.value = password
    }
}
