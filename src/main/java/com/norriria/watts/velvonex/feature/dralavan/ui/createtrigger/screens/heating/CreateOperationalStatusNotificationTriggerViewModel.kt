/*
 * Holds the state for creating an operational status notification trigger: the subtype read from
 * saved state, the current step, and the chosen location and device. The subtype drives the
 * location list, and the chosen location drives the device list. The chosen device and the subtype
 * together produce the trigger, which the delegated creation action consumes. Selections arrive
 * through the location and device selection interfaces, and step changes arrive through
 * changeStep.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.type.device.DeviceId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class CreateOperationalStatusNotificationTriggerViewModel @Inject constructor(
    observeTriggerAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createsNotificationTrigger: CreatesNotificationTrigger,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel(),
    ManagesCreateTriggerLocationSelection,
    ManagesCreateTriggerDeviceSelection,
    ManagesNotificationTrigger<OperationalStatusTrigger>,
    CreatesNotificationTrigger by createsNotificationTrigger {

    /**
     * Reads the subtype name from the saved-state key triggerSubtype and skips nulls. It then maps
     * the name to the enum with valueOf, which throws if the name matches no constant.
     */
    private val triggerSubtypeFlow = savedStateHandle
        .getStateFlow<String?>("triggerSubtype", null)
        .filterNotNull()
        .map { OperationalStatusTriggerType.valueOf(it) }

    private val stepState = MutableStateFlow(CreateNotificationTriggerOperationalStatusStep.STEP_LOCATION)
    /**
     * transformLatest cancels the observation for the previous subtype whenever a new one arrives,
     * so the list always follows the latest subtype.
     */
    private val availableLocations = triggerSubtypeFlow
        .filterNotNull()
        .transformLatest { emitAll(observeTriggerAvailableLocationsWithFilteredDevicesUseCase(it)) }

    /**
     * Sorting ignores case because names are lowercased first, so Zeta, alpha, Beta come out as
     * alpha, Beta, Zeta. The work runs on the default dispatcher. stateIn starts from
     * Result.Loading and keeps the upstream running for 5 seconds after the last collector leaves.
     */
    private val locationsFlow = availableLocations
        .map { locations -> locations.sortedBy { it.name.lowercase() }.toImmutableList() }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading
        )

    private val selectedLocationState = MutableStateFlow<Location?>(null)
    /**
     * mapNotNull drops a null location, so the device list emits nothing before a location is
     * chosen. The automatic selection below happens only while this flow is being collected.
     */
    private val devicesFlow = selectedLocationState
        .mapNotNull { it?.devices }
        .map { devices ->
            if (devices.size == 1) {
                // A location with a single device gets that device selected automatically
                changeSelectedDevice(devices.first())
            }
            devices
                .sortedBy { it.name.lowercase() }
                .toImmutableList()
        }
        .asResult()

    private val selectedDeviceState = MutableStateFlow<Device?>(null)

    /**
     * Only the first non-null device is used, because take(1) ends that side after one value.
     * Later device changes produce no new trigger, but a new subtype is still combined with that
     * first device. selectedDeviceState must stay declared above this line, because selectedDevice
     * reads it during initialisation.
     */
    private val triggerFlow = combine(
        triggerSubtypeFlow.filterNotNull(),
        selectedDevice.filterNotNull().take(1)
    ) { triggerSubtype, device ->
        OperationalStatusTrigger(
            notificationType = triggerSubtype,
            device = DeviceId(device.id),
            isActive = true
        )
    }

    /**
     * Readiness means only that a device is chosen. Choosing a location that has no devices sets
     * it back to false.
     */
    private val allRequirementsMetFlow = selectedDevice.map { it != null }

    /**
     * This reads trigger, so it must be initialised after triggerFlow.
     */
    override val createTriggerAction = createsNotificationTrigger.createNotificationTriggerAsAction(
        trigger = trigger,
        scope = viewModelScope
    )

    override fun changeSelectedDevice(device: Device) {
        selectedDeviceState.value = device
    }

    /**
     * Resets the device to the new location's first device in that location's own list order, or
     * to null when it has none. This way a device from the previous location never stays selected.
     * With devices [Pump, Boiler] this picks Pump, even though the sorted list shows Boiler first.
     */
    override fun changeSelectedLocation(location: Location) {
        selectedLocationState.value = location
        selectedDeviceState.value = location.devices.firstOrNull()
    }

    fun changeStep(step: CreateNotificationTriggerOperationalStatusStep) {
        stepState.value = step
    }

    override val allRequirementsMet: Flow<Boolean> = allRequirementsMetFlow

    override val devices: Flow<Result<ImmutableList<Device>>> = devicesFlow

    override val locations: Flow<Result<ImmutableList<Location>>> = locationsFlow

    /**
     * The getter returns the same backing state flow on every access.
     */
    override val selectedDevice: StateFlow<Device?>
        get() = selectedDeviceState

    override val selectedLocation: StateFlow<Location?> = selectedLocationState

    override val trigger: Flow<OperationalStatusTrigger>
        get() = triggerFlow

    val step: StateFlow<CreateNotificationTriggerOperationalStatusStep> = stepState

    val triggerSubtype: Flow<OperationalStatusTriggerType> = triggerSubtypeFlow
}
