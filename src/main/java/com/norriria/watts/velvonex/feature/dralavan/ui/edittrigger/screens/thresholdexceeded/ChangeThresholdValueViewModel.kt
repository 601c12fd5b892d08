/*
 * Backs a screen that edits the threshold of a threshold-exceeded notification trigger. The device
 * id and trigger type are read from saved navigation state and drive flows that load the trigger,
 * the device's location and, from that location, the device unit. User input lands in
 * numericValue, which feeds both the requirements check and the save action. The save action
 * combines the first successful trigger with the first non-null value and hands the updated copy
 * to the update use case.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue.ManagesInputNotificationTriggerNumericValue
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

class ChangeThresholdValueViewModel @Inject constructor(
    private val observesEditNotificationTrigger: ObservesEditNotificationTrigger,
    private val updateNotificationTriggerActiveStateUseCase: UpdateNotificationTriggerActiveStateUseCase,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel(), ManagesInputNotificationTriggerNumericValue<BigDecimal>, ObservesEditNotificationTrigger by observesEditNotificationTrigger {

    /**
     * Emits nothing until the "deviceId" key holds a non-null string.
     */
    val deviceId: Flow<DeviceId> = savedStateHandle.getStateFlow<String?>("deviceId", null).filterNotNull().map { DeviceId(it) }
    /**
     * valueOf throws IllegalArgumentException if the stored string matches no constant name.
     */
    val triggerType: Flow<ThresholdExceededTriggerType> = savedStateHandle.getStateFlow<String?>("triggerType", null).filterNotNull().map { ThresholdExceededTriggerType.valueOf(it) }

    /**
     * Starts as null, and null means no valid threshold has been entered.
     */
    override val numericValue: MutableStateFlow<BigDecimal?> = MutableStateFlow(null)
    /**
     * Each emitted result is passed to ThresholdValueInitializer together with this view model.
     */
    val trigger: Flow<Result<ThresholdExceededTrigger>> = observesEditNotificationTrigger.deviceTriggerAsFlow(
        deviceId = deviceId,
        triggerType = triggerType,
        triggerClass = ThresholdExceededTrigger::class,
        scope = viewModelScope
    ).onEach(ThresholdValueInitializer(this))

    private val location: StateFlow<Result<Location>> = observesEditNotificationTrigger.locationFromDeviceIdAsFlow(
        deviceId = deviceId,
        scope = viewModelScope
    )

    /**
     * Only successful location results reach the unit lookup.
     */
    val deviceUnit: Flow<Result<DeviceUnit>> = observesEditNotificationTrigger.deviceUnitTypeAsFlow(location = location.onlySuccess(), deviceId = deviceId.filterNotNull(), scope = viewModelScope)

    /**
     * Turns true once numericValue holds any value, and starts as false. The upstream stays active
     * for 5 seconds after the last subscriber leaves.
     */
    val allRequirementsMet: Flow<Boolean> = numericValue.map { it != null }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * combine waits until both inputs have emitted. take(1) then keeps only the first pair, so
     * later edits during the same collection are not sent. For example, the value 12.5 saves a
     * copy of the trigger with threshold 12.5.
     */
    val saveUpdateAction: Action<Unit> = combine(
        trigger.onlySuccess(),
        numericValue.filterNotNull()
    ) { trigger, numericValue ->
        trigger.copy(threshold = numericValue)
    }.take(1)
        .flatMapLatest { updateNotificationTriggerActiveStateUseCase(it) }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)

    /**
     * "12.5" gives 12.5, while "-3", "abc" and null all give null. Invalid input therefore clears
     * the value and turns allRequirementsMet false.
     */
    fun changeThreshold(value: String?) {
        changeNumericValue(value?.toBigDecimalOrNull()?.takeIf { it >= BigDecimal.ZERO })
    }

    /**
     * Stores the value as given, with no non-negative check, unlike changeThreshold.
     */
    override fun changeNumericValue(value: BigDecimal?) {
        numericValue.value = value
    }

}
