/*
 * Reads the device id and trigger type strings from saved navigation state and turns them into
 * typed flows. These flows feed helpers, reached through interface delegation, that load the
 * overrun trigger, the device's location and, from successful location results, its utility type.
 * The remove and toggle actions both work on the loaded trigger flow.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class EditOverrunNotificationTriggerViewModel @Inject constructor(
    private val observer: ObservesEditNotificationTrigger,
    actions: PerformsGeneralEditNotificationTriggerActions,
    savedState: SavedStateHandle
) : ViewModel(),
    ObservesEditNotificationTrigger by observer,
    PerformsGeneralEditNotificationTriggerActions by actions,
    ManagesNotificationTrigger<OverrunTrigger> {
    /**
     * Emits nothing until the "deviceId" key holds a non-null string, so everything built on this
     * flow waits for it.
     */
    private val deviceIdFlow: Flow<DeviceId> =
        savedState.getStateFlow<String?>("deviceId", null).filterNotNull().map { DeviceId(it) }

    val deviceId: Flow<DeviceId> = deviceIdFlow

    /**
     * valueOf throws IllegalArgumentException if the stored string is not exactly the name of an
     * OverrunTriggerType constant.
     */
    private val triggerTypeFlow = savedState.getStateFlow<String?>("triggerType", null).filterNotNull().map { value ->
        OverrunTriggerType.valueOf(value)
    }

    val triggerType: Flow<OverrunTriggerType> = triggerTypeFlow

    /**
     * The trigger is looked up from both the trigger type and the device id, with OverrunTrigger
     * as the expected class.
     */
    private val triggerFlow = deviceTriggerAsFlow(
        triggerType = triggerTypeFlow,
        triggerClass = OverrunTrigger::class,
        deviceId = deviceIdFlow,
        scope = viewModelScope
    )

    override val trigger: Flow<Result<OverrunTrigger>> = triggerFlow

    private val locationFlow = locationFromDeviceIdAsFlow(deviceIdFlow, viewModelScope)

    val location: StateFlow<Result<Location>> = locationFlow

    /**
     * Only successful location results reach the utility type lookup, so a loading or failed
     * location produces no utility type.
     */
    private val utilityTypeFlow = utilityTypeAsFlow(locationFlow.onlySuccess(), deviceIdFlow.filterNotNull(), viewModelScope)

    val utilityType: Flow<Result<UtilityType>> = utilityTypeFlow

    /**
     * Must stay below trigger, because Kotlin initializes properties in declaration order and
     * trigger would still be null here otherwise.
     */
    override val removeTriggerAction: Action<Unit> =
        removeTriggerAsAction(trigger, viewModelScope)

    /**
     * A copy with isActive flipped is what gets saved.
     */
    override val changeTriggerActiveStateAction: Action<Unit> =
        changeTriggerActiveStateAsAction(trigger, { it.copy(isActive = !it.isActive) }, viewModelScope)
}
