/*
 * Backs the edit screen for a threshold-exceeded notification trigger. The device id and trigger
 * type come from the saved state and together load the trigger. The device id also yields the
 * location, and successful locations plus the id yield the utility type and unit. The remove and
 * activity-toggle actions both work on that same trigger flow. The two delegated interfaces
 * forward their members to the injected helpers.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import com.norriria.watts.velvonex.interactions.onlySuccess

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class EditThresholdExceededNotificationTriggerViewModel @Inject constructor(
    private val observesEditNotificationTrigger: ObservesEditNotificationTrigger,
    private val performsGeneralEditNotificationTriggerActions: PerformsGeneralEditNotificationTriggerActions,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    ManagesNotificationTrigger<ThresholdExceededTrigger>,
    ObservesEditNotificationTrigger by observesEditNotificationTrigger,
    PerformsGeneralEditNotificationTriggerActions by performsGeneralEditNotificationTriggerActions {

    /**
     * Emits nothing until the saved state holds a non-null "deviceId" string, then wraps each
     * value; a later change to that key emits again.
     */
    val deviceId: Flow<DeviceId> = savedStateHandle
        .getStateFlow("deviceId", null as String?)
        .filterNotNull()
        .map { DeviceId(it) }

    /**
     * The stored string must match an enum constant name exactly, or valueOf throws
     * IllegalArgumentException when the flow is collected.
     */
    val triggerType = savedStateHandle
        .getStateFlow("triggerType", null as String?)
        .filterNotNull()
        .map { ThresholdExceededTriggerType.valueOf(it) }

    /**
     * Both argument flows feed the lookup, so no trigger can appear before the id and type are
     * both present.
     */
    override val trigger = observesEditNotificationTrigger.deviceTriggerAsFlow(
        deviceId = deviceId,
        triggerType = triggerType,
        triggerClass = ThresholdExceededTrigger::class,
        scope = viewModelScope,
    )

    val location = observesEditNotificationTrigger.locationFromDeviceIdAsFlow(
        deviceId = deviceId,
        scope = viewModelScope,
    )

    /**
     * Only successful location results reach these flows; any other result is dropped before the
     * lookup.
     */
    val utilityType = observesEditNotificationTrigger.utilityTypeAsFlow(location.onlySuccess(), deviceId.filterNotNull(), viewModelScope)
    val deviceUnit = observesEditNotificationTrigger.deviceUnitTypeAsFlow(location.onlySuccess(), deviceId.filterNotNull(), viewModelScope)

    override val removeTriggerAction = performsGeneralEditNotificationTriggerActions.removeTriggerAsAction(
        trigger = trigger,
        scope = viewModelScope,
    )

    /**
     * Flips the flag on a copy of the trigger, so an active trigger becomes inactive and an
     * inactive one active.
     */
    override val changeTriggerActiveStateAction = performsGeneralEditNotificationTriggerActions.changeTriggerActiveStateAsAction(
        trigger = trigger,
        updateIsActive = { it.copy(isActive = !it.isActive) },
        scope = viewModelScope,
    )
}
