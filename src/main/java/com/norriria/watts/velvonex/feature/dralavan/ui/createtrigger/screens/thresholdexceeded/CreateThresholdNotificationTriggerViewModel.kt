/*
 * Holds the state of one threshold-exceeded trigger creation flow: the subtype read from saved
 * state, the current step, the chosen location and device, and the threshold. Locations are
 * observed for the current subtype and sorted by name. Picking a location also resets the device
 * to that location's first device. The trigger flow combines subtype, device and threshold into a
 * ThresholdExceededTrigger, and createTriggerAction is built from it through the injected
 * CreatesNotificationTrigger. allRequirementsMet gates creation on both a device and a threshold
 * being present.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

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
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue.ManagesInputNotificationTriggerNumericValue
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import java.math.BigDecimal
import javax.inject.Inject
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

/**
 * Implements CreatesNotificationTrigger only by forwarding to the injected instance of the same
 * interface.
 */
class CreateThresholdNotificationTriggerViewModel @Inject constructor(
    observeTriggerAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createsNotificationTrigger: CreatesNotificationTrigger,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel(),
    ManagesCreateTriggerLocationSelection,
    ManagesCreateTriggerDeviceSelection,
    ManagesInputNotificationTriggerNumericValue<BigDecimal>,
    ManagesNotificationTrigger<ThresholdExceededTrigger>,
    CreatesNotificationTrigger {

    /**
     * Nothing is emitted until the "triggerSubtype" key is set; valueOf throws
     * IllegalArgumentException for a string that is not an enum constant name.
     */
    private val triggerSubtypeFlow = savedStateHandle.getStateFlow<String?>("triggerSubtype", null)
        .filterNotNull()
        .map { ThresholdExceededTriggerType.valueOf(it) }

    /**
     * Every flow starts at the location step; changeStep replaces the step without checking it.
     */
    private val step = MutableStateFlow(CreateNotificationTriggerThresholdExceededStep.STEP_LOCATION)
    fun getStep(): StateFlow<CreateNotificationTriggerThresholdExceededStep> = step
    fun changeStep(step: CreateNotificationTriggerThresholdExceededStep) {
        this.step.value = step
    }

    /** Locations **/
    override val locations: Flow<Result<ImmutableList<Location>>> = triggerSubtypeFlow.filterNotNull().flatMapLatest {
        // flatMapLatest cancels the previous use-case observation when the subtype changes. Names
        // are lowercased before sorting, so "alpha" comes before "Beta". flowOn moves the use case
        // and the sort to the default dispatcher. WhileSubscribed(5_000) keeps the upstream alive
        // for five seconds after the last collector leaves, and collectors see Loading first.
        observeTriggerAvailableLocationsWithFilteredDevicesUseCase(it)
    }
        .map { it.sortedBy { it.name.lowercase() }.toImmutableList() }
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = Result.Loading)
    /**
     * Stays null until the user picks a location; the devices flow emits nothing until then
     * because mapNotNull drops null.
     */
    private val _selectedLocation = MutableStateFlow<Location?>(null)
    override val selectedLocation: StateFlow<Location?> get() = _selectedLocation
    override fun changeSelectedLocation(location: Location) {
        _selectedLocation.value = location
        // Replaces any earlier device choice; a location with no devices sets the device to null,
        // which makes allRequirementsMet false.
        _selectedDevice.value = location.devices.firstOrNull()
    }

    /** Location Devices **/
    override val devices: Flow<Result<ImmutableList<Device>>> = _selectedLocation.mapNotNull { it?.devices }
        .map { it.sortedBy { it.name.lowercase() }.toImmutableList() }
        .asResult()
    /**
     * trigger takes only the first non-null value of this flow, so within one collection of
     * trigger, later device choices do not change it.
     */
    private val _selectedDevice = MutableStateFlow<Device?>(null)
    override val selectedDevice: StateFlow<Device?> get() = _selectedDevice
    override fun changeSelectedDevice(device: Device) {
        _selectedDevice.value = device
    }

    /** User Input **/
    override val numericValue: MutableStateFlow<BigDecimal?> = MutableStateFlow(null)
    override fun changeNumericValue(value: BigDecimal?) {
        numericValue.value = value
    }

    /**
     * Parses the text and keeps only values of zero or more: "12.5" gives 12.5, while "-3", "abc",
     * "" and null all clear the threshold.
     */
    fun changeThreshold(value: String?) {
        val bigDecimalValue = value?.toBigDecimalOrNull()?.takeIf { it >= BigDecimal.ZERO }

        // changeNumericValue returns Unit, which is never null, so the elvis branch runs only when
        // parsing or the sign check failed.
        bigDecimalValue?.let {
            changeNumericValue(it)
        } ?: changeNumericValue(null)
    }

    /** Trigger parameter **/
    override val trigger: Flow<ThresholdExceededTrigger> = combine(
        triggerSubtypeFlow.filterNotNull(),
        selectedDevice.filterNotNull().take(1),
        numericValue.filterNotNull()
    ) { triggerSubtype, device, value ->
        ThresholdExceededTrigger(
            notificationType = triggerSubtype,
            device = DeviceId(device.id),
            threshold = value,
            isActive = true
        )
    }

    /**
     * The location is not checked directly, because a device is only set through a location or an
     * explicit device choice; a threshold of 0 counts as met.
     */
    override val allRequirementsMet: Flow<Boolean> = combine(
        selectedDevice,
        numericValue
    ) { device, value ->
        device != null && value != null
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = false)

    /** Create Trigger Action **/
    fun getTriggerSubtype(): Flow<ThresholdExceededTriggerType> = triggerSubtypeFlow
    /**
     * trigger is initialised above this line, so it is already set when this runs; moving this
     * property above trigger would pass null. Flow is covariant, so a
     * Flow<ThresholdExceededTrigger> is accepted where Flow<BaseNotificationTrigger> is expected.
     */
    override val createTriggerAction: Action<Unit> = createsNotificationTrigger.createNotificationTriggerAsAction(
        trigger,
        viewModelScope
    )

    /** Implementation **/
    override fun createNotificationTriggerAsAction(
        trigger: Flow<BaseNotificationTrigger>,
        scope: CoroutineScope
    ): Action<Unit> {
        // Forwards the given trigger and scope to the injected delegate and uses none of this view
        // model's own state.
        return createsNotificationTrigger.createNotificationTriggerAsAction(
            trigger,
            scope
        )
    }
}
