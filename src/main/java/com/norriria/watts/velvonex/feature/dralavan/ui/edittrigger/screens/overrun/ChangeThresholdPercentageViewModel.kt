/*
 * Edits the threshold of an overrun notification trigger with a slider. The device id and trigger
 * type come from saved state and are passed to the observer to load the trigger, its location, the
 * utility type and the device unit. The first successful trigger sets the slider's starting value,
 * and the user changes it through changeSliderValue. The save action copies the loaded trigger
 * with the chosen threshold and sends it to the update use case on the default dispatcher.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.ManagesInputTriggerSliderValue
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

/**
 * Calls on ObservesEditNotificationTrigger are delegated to triggerObserver, the same instance the
 * properties below call directly.
 */
class ChangeThresholdPercentageViewModel @Inject constructor(
    private val triggerObserver: ObservesEditNotificationTrigger,
    private val updateActiveStateUseCase: UpdateNotificationTriggerActiveStateUseCase,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel(),
    ManagesInputTriggerSliderValue,
    ObservesEditNotificationTrigger by triggerObserver
{
    // Emits nothing until the "deviceId" key holds a non-null value in saved state.
    val deviceId = savedStateHandle.getStateFlow<String?>("deviceId", null)
        .filterNotNull()
        .map { DeviceId(it) }

    // valueOf throws IllegalArgumentException if the stored string matches no constant name.
    val triggerType = savedStateHandle.getStateFlow<String?>("triggerType", null)
        .filterNotNull()
        .map { OverrunTriggerType.valueOf(it) }

    // Null means no threshold is chosen yet, which lets the trigger flow seed it and keeps
    // allRequirementsMet false.
    internal val _sliderValue = MutableStateFlow<Int?>(null)

    override val sliderValue: Flow<Int?>
        get() = _sliderValue

    // The slider offers only the fixed VALID_THRESHOLDS list, emitted once.
    override val supportedSliderValues: Flow<ImmutableList<Int>> =
        flowOf(OverrunTrigger.VALID_THRESHOLDS.toImmutableList())

    val trigger = triggerObserver.deviceTriggerAsFlow(
        deviceId = deviceId,
        triggerType = triggerType,
        triggerClass = OverrunTrigger::class,
        scope = viewModelScope
    )
        // Seeds the slider with the threshold of the loaded trigger
        .onEach { result ->
            if (result is Result.Success && _sliderValue.value == null) {
                // Only while nothing is chosen: each collection (the save action's too) sees the
                // trigger again and must not overwrite the value the user has picked since.
                changeSliderValue(result.data.threshold)
            }
        }

    private val location = triggerObserver.locationFromDeviceIdAsFlow(
        deviceId = deviceId,
        scope = viewModelScope
    )

    // Both this flow and deviceUnit wait until the location has loaded successfully.
    val utilityType = triggerObserver.utilityTypeAsFlow(
        location = location.onlySuccess(),
        deviceId = deviceId.filterNotNull(),
        scope = viewModelScope
    )

    val deviceUnit = triggerObserver.deviceUnitTypeAsFlow(
        location = location.onlySuccess(),
        deviceId = deviceId.filterNotNull(),
        scope = viewModelScope
    )

    // Starts false and becomes true once any slider value is set. Sharing continues for 5 seconds
    // after the last subscriber leaves.
    val allRequirementsMet: Flow<Boolean> = sliderValue.map { it != null }.stateIn(
        scope = viewModelScope,
        initialValue = false,
        started = SharingStarted.WhileSubscribed(5_000L),
    )

    // Saves at most once per collection: take(1) keeps only the first pairing of a successfully
    // loaded trigger with a non-null slider value. The loaded trigger is copied, so only the
    // threshold changes.
    val saveUpdateAction = trigger
        .onlySuccess()
        .combine(sliderValue.filterNotNull()) { oldTrigger, sliderValue ->
            oldTrigger.copy(threshold = sliderValue)
        }
        .take(1)
        .flatMapLatest { trigger -> updateActiveStateUseCase(trigger) }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)

    // Passing null clears the choice, so allRequirementsMet turns false again, and a later trigger
    // emission may seed the slider once more.
    override fun changeSliderValue(value: Int?) {
        _sliderValue.value = value
    }
}
