/*
 * Drives a screen that builds an overrun notification trigger and hands it to a creation action.
 * The trigger subtype is read from saved state and used to load the matching locations. The user's
 * choices of location, device and threshold are held in separate state flows. These flows are
 * combined into an `OverrunTrigger` flow and a readiness flag. Choosing a location also sets the
 * selected device, so location selection should come before device selection.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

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
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.ManagesInputTriggerSliderValue
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

/**
 * The `CreatesNotificationTrigger` interface is implemented by delegating to the injected
 * instance, which also builds `createTriggerAction` below.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CreateOverrunNotificationTriggerViewModel @Inject constructor(
    observeTriggerAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    createsNotificationTrigger: CreatesNotificationTrigger,

    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
): ViewModel(),
    ManagesCreateTriggerLocationSelection,
    ManagesCreateTriggerDeviceSelection,
    ManagesInputTriggerSliderValue,
    ManagesNotificationTrigger<OverrunTrigger>,
    CreatesNotificationTrigger by createsNotificationTrigger {

    // The trigger subtype is passed as the enum's name in the saved state
    private val triggerSubtypeFlow = savedStateHandle.getStateFlow<String?>("triggerSubtype", null)
        .filterNotNull()
        .map { OverrunTriggerType.valueOf(it) }

    /**
     * The screen starts on the location step, and `changeStep` accepts any step without checking
     * the current one.
     */
    private val _step = MutableStateFlow(value = CreateNotificationTriggerOverrunStep.STEP_LOCATION)
    val step get(): StateFlow<CreateNotificationTriggerOverrunStep> = _step
    fun changeStep(step: CreateNotificationTriggerOverrunStep) {
        _step.value = step
    }

    /**
     * Emits nothing until the "triggerSubtype" key is set; a name that matches no enum constant
     * makes `valueOf` throw inside the flow.
     */
    val triggerSubtype get() = triggerSubtypeFlow

    /**
     * The use case is re-run whenever the subtype changes, and results are sorted
     * case-insensitively by name. The upstream work runs on the default dispatcher, and the flow
     * stays alive for 5 seconds after the last subscriber leaves, starting as `Result.Loading`.
     */
    override val locations: Flow<Result<ImmutableList<Location>>> = triggerSubtypeFlow
        .filterNotNull()
        .flatMapLatest { observeTriggerAvailableLocationsWithFilteredDevicesUseCase(it) }
        .map { locations -> locations.sortedBy { it.name.lowercase() }.toImmutableList() }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = Result.Loading)

    private val _selectedLocation = MutableStateFlow<Location?>(value = null)
    override val selectedLocation get(): StateFlow<Location?> = _selectedLocation
    override fun changeSelectedLocation(location: Location) {
        _selectedLocation.value = location
        // Changing the location replaces any earlier device choice with the location's first
        // device. For a location with no devices this sets null, which turns `allRequirementsMet`
        // false.
        _selectedDevice.value = location.devices.firstOrNull()
    }

    /**
     * `mapNotNull` holds back emissions until a location is chosen. Without `stateIn`, each
     * collector runs this chain separately.
     */
    override val devices = selectedLocation
        .mapNotNull { it?.devices }
        .map { devices -> devices.sortedBy { it.name.lowercase() }.toImmutableList() }
        .asResult()

    private val _selectedDevice = MutableStateFlow<Device?>(value = null)
    override val selectedDevice get(): StateFlow<Device?> = _selectedDevice
    override fun changeSelectedDevice(device: Device) {
        _selectedDevice.value = device
    }

    /**
     * The value is null until the user picks one, and passing null clears it again.
     */
    private val _sliderValue = MutableStateFlow<Int?>(value = null)
    override val sliderValue get(): Flow<Int?> = _sliderValue
    override fun changeSliderValue(value: Int?) {
        _sliderValue.value = value
    }

    /**
     * Offers a single fixed list built from `OverrunTrigger.VALID_THRESHOLDS`.
     */
    override val supportedSliderValues: Flow<ImmutableList<Int>> = flowOf(OverrunTrigger.VALID_THRESHOLDS.toImmutableList())

    /**
     * `combine` emits only after every source has produced a non-null value, and the trigger is
     * always built with the enabled flag set to true.
     */
    override val trigger = combine(
        triggerSubtypeFlow.filterNotNull(),
        selectedDevice.filterNotNull().take(1),
        sliderValue.filterNotNull()
    ) { type, device, threshold -> OverrunTrigger(type, DeviceId(device.id), threshold, true) }

    /**
     * Only the device and threshold are checked; for example, a chosen device with a null slider
     * value yields false.
     */
    override val allRequirementsMet = combine(
        selectedDevice,
        sliderValue,
    ) { a, b -> a != null && b != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = false)

    /**
     * Passes the trigger flow and `viewModelScope` to the delegated creator, so the action's work
     * is tied to this ViewModel's lifetime.
     */
    override val createTriggerAction = createsNotificationTrigger.createNotificationTriggerAsAction(
        trigger,
        viewModelScope
    )
}
