/*
 * Drives the steps for building a status-change notification trigger. The subtype read from saved
 * state chooses which locations the use case offers. Choosing a location feeds the device list and
 * preselects a device. The selected device and the subtype then form the StatusChangeTrigger that
 * the delegated creation logic acts on. Selection state lives in MutableStateFlows that the change
 * methods update, while step tracks the current step.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.type.device.DeviceId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import java.util.Locale
import javax.inject.Inject

/**
 * Location and device selection, trigger state and trigger creation are exposed through the
 * implemented interfaces, and creation itself is delegated to the injected
 * createsNotificationTrigger.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CreateStatusChangeNotificationTriggerViewModel @Inject constructor(
    observeTriggerAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createsNotificationTrigger: CreatesNotificationTrigger,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel(),
    ManagesCreateTriggerLocationSelection,
    ManagesCreateTriggerDeviceSelection,
    ManagesNotificationTrigger<StatusChangeTrigger>,
    CreatesNotificationTrigger by createsNotificationTrigger {

    /**
     * Emits only once the "triggerSubtype" key holds a value; valueOf throws if the stored string
     * names no StatusChangeTriggerType constant.
     */
    val triggerSubtype = savedStateHandle.getStateFlow<String?>("triggerSubtype", null)
        .filterNotNull()
        .map { StatusChangeTriggerType.valueOf(it) }

    /**
     * Starts at STEP_LOCATION and is changed only through changeStep, since the public step
     * property exposes it read-only.
     */
    private val currentStep = MutableStateFlow(CreateNotificationTriggerStatusChangeStep.STEP_LOCATION)
    val step: StateFlow<CreateNotificationTriggerStatusChangeStep>
        get() = currentStep

    /**
     * transformLatest cancels the previous use-case collection whenever the subtype changes, so
     * only the newest subtype's locations arrive. Names are compared lowercased with Locale.ROOT,
     * the state starts as Result.Loading, and upstream stays active for 5 s after the last
     * subscriber leaves.
     */
    override val locations = triggerSubtype
        .filterNotNull()
        .transformLatest {
            emitAll(observeTriggerAvailableLocationsWithFilteredDevicesUseCase(it))
        }
        .map { list -> list.sortedBy { it.name.lowercase(Locale.ROOT) }.toImmutableList() }
        .flowOn(defaultDispatcher)// Run transformations on a background thread
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)
    /**
     * Null until changeSelectedLocation is called, and devices emits nothing while it is null.
     */
    override val selectedLocation = MutableStateFlow<Location?>(null)

    /**
     * A location with exactly one device selects that device as a side effect of mapping, so a
     * location holding only Pump sets selectedDevice to Pump.
     */
    override val devices = selectedLocation.mapNotNull { it?.devices }
        .map { list ->
            if (list.size == 1) changeSelectedDevice(list.first())
            list.sortedBy { it.name.lowercase(Locale.ROOT) }.toImmutableList()
        }
        .asResult()
    override val selectedDevice = MutableStateFlow<Device?>(null)

    /**
     * Emits an active trigger once both a subtype and a non-null device exist, with the device's
     * id wrapped in DeviceId.
     */
    override val trigger = combine(
        triggerSubtype.filterNotNull(),
        selectedDevice.filterNotNull().take(1)
    ) { subtype, device ->
        StatusChangeTrigger(
            notificationType = subtype,
            device = DeviceId(device.id),
            isActive = true
        )
    }

    /**
     * True whenever a device is selected, and changeSelectedLocation resets it to false for a
     * location without devices.
     */
    override val allRequirementsMet = selectedDevice.map { device ->
        device != null
    }

    /**
     * Built once from the trigger flow and the ViewModel scope through the delegated
     * CreatesNotificationTrigger.
     */
    override val createTriggerAction = createNotificationTriggerAsAction(trigger, viewModelScope)

    override fun changeSelectedDevice(device: Device) {
        selectedDevice.value = device
    }

    override fun changeSelectedLocation(location: Location) {
        selectedLocation.value = location
        // Replaces the device from the previously chosen location with the new location's first
        // device, or null when it has none.
        selectedDevice.value = location.devices.firstOrNull()
    }

    fun changeStep(step: CreateNotificationTriggerStatusChangeStep) {
        currentStep.value = step
    }
}
