/*
 * Holds the state for creating a water notification trigger: the subtype from saved state, the
 * current step, the available locations, and the chosen location and device. The subtype drives
 * the location list through the use case. Choosing a location resets the device and exposes that
 * location's sorted devices. The subtype and a selected device together build the WaterTrigger
 * that the create action consumes. Creation goes to the injected CreatesNotificationTrigger.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.type.device.DeviceId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import javax.inject.Inject

class CreateWaterNotificationTriggerViewModel @Inject constructor(
    observeTriggerAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val notificationTriggerCreator: CreatesNotificationTrigger,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel(),
    ManagesCreateTriggerLocationSelection,
    ManagesCreateTriggerDeviceSelection,
    ManagesNotificationTrigger<WaterTrigger>,
    CreatesNotificationTrigger {

    /**
     * Reads the "triggerSubtype" key from saved state and skips null values. valueOf throws
     * IllegalArgumentException for a string that is not a WaterTriggerType name, which fails the
     * collecting flow.
     */
    private val triggerSubtypeFlow = savedStateHandle.getStateFlow<String?>("triggerSubtype", null)
        .filterNotNull()
        .map { WaterTriggerType.valueOf(it) }

    val triggerSubtype: Flow<WaterTriggerType> = triggerSubtypeFlow

    /**
     * The flow always opens on the location step.
     */
    private val stepState = MutableStateFlow(CreateNotificationTriggerWaterStep.STEP_LOCATION)
    val step: StateFlow<CreateNotificationTriggerWaterStep> = stepState

    /**
     * Accepts any step without checks. Setting the current step again emits nothing, because
     * StateFlow ignores equal values.
     */
    fun changeStep(step: CreateNotificationTriggerWaterStep) {
        stepState.value = step
    }

    private val locationsResult: StateFlow<Result<ImmutableList<Location>>> = triggerSubtypeFlow
        .filterNotNull()
        .flatMapLatest {
            observeTriggerAvailableLocationsWithFilteredDevicesUseCase(it)
        }
        .map {
            // Sorts case-insensitively, so names ["beta", "Alpha"] come out as ["Alpha", "beta"].
            it.sortedBy { location -> location.name.lowercase() }.toImmutableList()
        }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )

    override val locations = locationsResult

    /**
     * Stays null until changeSelectedLocation is called.
     */
    private val selectedLocationState = MutableStateFlow<Location?>(null)
    override val selectedLocation: StateFlow<Location?> = selectedLocationState

    /**
     * This flow is cold and emits nothing until a location is chosen, because mapNotNull skips the
     * null location. Each collector runs its own mapping.
     */
    override val devices = selectedLocationState
        .mapNotNull { it?.devices }
        .map { locationDevices ->
            // A location with a single device selects it automatically
            if (locationDevices.size == 1) {
                // This runs only while something collects devices. changeSelectedLocation has
                // already picked that first device, so setting it again emits nothing new.
                changeSelectedDevice(locationDevices.first())
            }
            locationDevices.sortedBy { it.name.lowercase() }.toImmutableList()
        }
        .asResult()

    private val selectedDeviceState = MutableStateFlow<Device?>(null)
    override val selectedDevice: StateFlow<Device?> = selectedDeviceState

    override fun changeSelectedLocation(location: Location) {
        selectedLocationState.value = location
        // Selects the location's first device, or null if it has none, which sends
        // allRequirementsMet back to false.
        selectedDeviceState.value = location.devices.firstOrNull()
    }

    override fun changeSelectedDevice(device: Device) {
        selectedDeviceState.value = device
    }

    /**
     * take(1) pairs the subtype with the first non-null device seen once collection starts. Device
     * changes made after that point do not reach this collection. Every trigger built here is
     * active.
     */
    override val trigger = combine(
        triggerSubtypeFlow.filterNotNull(),
        selectedDevice.filterNotNull().take(1)
    ) { triggerSubtype, selectedDevice ->
        WaterTrigger(
            notificationType = triggerSubtype,
            device = DeviceId(selectedDevice.id),
            isActive = true
        )
    }

    /**
     * True exactly when a device is selected. A chosen location alone does not count.
     */
    override val allRequirementsMet = selectedDevice
        .map {
            it != null
        }

    /**
     * Built once at construction with viewModelScope. It calls the injected creator directly, not
     * the override below.
     */
    override val createTriggerAction = notificationTriggerCreator.createNotificationTriggerAsAction(
        trigger = trigger,
        scope = viewModelScope
    )

    /**
     * Forwards unchanged to the injected creator, so this view model can stand in wherever a
     * CreatesNotificationTrigger is expected.
     */
    override fun createNotificationTriggerAsAction(trigger: Flow<BaseNotificationTrigger>, scope: CoroutineScope): Action<Unit> =
        notificationTriggerCreator.createNotificationTriggerAsAction(trigger, scope)
}
