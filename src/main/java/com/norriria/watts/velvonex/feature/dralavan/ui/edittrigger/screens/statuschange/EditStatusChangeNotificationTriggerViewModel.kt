/*
 * Backs the screen for editing a status-change notification trigger. It reads the device id and
 * trigger type as strings from saved state, turns them into flows, and passes them to helpers from
 * the two injected objects, which this class implements through delegation. Those helpers load the
 * trigger, the location and the utility type, and build the remove and toggle actions. Properties
 * are set up top to bottom, so each flow must be declared before the properties that use it.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class EditStatusChangeNotificationTriggerViewModel @Inject constructor(
    private val observesEditNotificationTrigger: ObservesEditNotificationTrigger,
    private val performsGeneralEditNotificationTriggerActions: PerformsGeneralEditNotificationTriggerActions,
    savedStateHandle: SavedStateHandle
) : ViewModel(), 
    ObservesEditNotificationTrigger by observesEditNotificationTrigger,
    PerformsGeneralEditNotificationTriggerActions by performsGeneralEditNotificationTriggerActions,
    ManagesNotificationTrigger<StatusChangeTrigger> {
    
    /**
     * Nothing is emitted until the "deviceId" key holds a non-null string, so every flow built
     * from this waits until then.
     */
    val deviceId: Flow<DeviceId> =
        savedStateHandle.getStateFlow<String?>("deviceId", null)
            .filterNotNull()
            .map { DeviceId(it) }
    
    /**
     * valueOf needs the exact enum constant name and throws IllegalArgumentException inside the
     * flow for any other string.
     */
    val triggerType: Flow<StatusChangeTriggerType> =
        savedStateHandle.getStateFlow<String?>("triggerType", null)
            .filterNotNull()
            .map { StatusChangeTriggerType.valueOf(it) }
    
    
    /**
     * Both actions below are built from this flow, so it must stay declared above them.
     */
    override val trigger: Flow<Result<StatusChangeTrigger>> = deviceTriggerAsFlow(
        deviceId = deviceId,
        triggerType = triggerType,
        triggerClass = StatusChangeTrigger::class,
        scope = viewModelScope,
    )
    
    val location: StateFlow<Result<Location>> = locationFromDeviceIdAsFlow(
        deviceId = deviceId,
        scope = viewModelScope
    )
    
    /**
     * Built from location, so location must be initialised first.
     */
    val utilityType: Flow<Result<UtilityType>> = utilityTypeAsFlow(
        location = location.onlySuccess(),
        deviceId = deviceId.filterNotNull(),
        scope = viewModelScope
    )

    override val removeTriggerAction: Action<Unit> = removeTriggerAsAction(trigger, viewModelScope)

    /**
     * The update flips the flag, so a trigger with isActive = true is saved with isActive = false.
     */
    override val changeTriggerActiveStateAction: Action<Unit> = changeTriggerActiveStateAsAction(
        trigger = trigger,
        updateIsActive = { it.copy(isActive = !it.isActive) },
        scope = viewModelScope
    )
}
