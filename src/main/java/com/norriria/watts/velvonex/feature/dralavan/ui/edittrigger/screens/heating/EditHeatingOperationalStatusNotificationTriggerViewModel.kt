/*
 * Reads a device id and a trigger type name from saved navigation state and exposes them as flows.
 * It passes those flows to helpers from the delegated interfaces, which derive the operational
 * status trigger, the device's location and the utility type. The same trigger flow feeds the
 * remove and toggle-active actions. All derived flows and actions run in viewModelScope, so they
 * are cancelled when the view model is cleared.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The observing and general-action interfaces are implemented by forwarding to the injected
 * instances, so their helper methods can be called directly in the property initializers below.
 */
public class EditHeatingOperationalStatusNotificationTriggerViewModel @Inject constructor(
    observesEditNotificationTrigger: ObservesEditNotificationTrigger,
    performsGeneralEditNotificationTriggerActions: PerformsGeneralEditNotificationTriggerActions,
    savedStateHandle: SavedStateHandle
) :
    ViewModel(),
    ManagesNotificationTrigger<OperationalStatusTrigger>,
    ObservesEditNotificationTrigger by observesEditNotificationTrigger,
    PerformsGeneralEditNotificationTriggerActions by performsGeneralEditNotificationTriggerActions {

    /**
     * filterNotNull keeps this flow silent until the "deviceId" key holds a value, so nothing
     * downstream runs on a missing argument.
     */
    private val deviceIdFlow = savedStateHandle.getStateFlow<String?>("deviceId", null)
        .filterNotNull()
        .map { DeviceId(it) }

    /**
     * valueOf requires the stored string to match an enum constant name exactly and throws
     * IllegalArgumentException otherwise.
     */
    private val triggerTypeFlow = savedStateHandle.getStateFlow<String?>("triggerType", null)
        .filterNotNull()
        .map { OperationalStatusTriggerType.valueOf(it) }

    private val triggerFlow = deviceTriggerAsFlow(
        deviceIdFlow,
        triggerTypeFlow,
        OperationalStatusTrigger::class,
        viewModelScope
    )

    private val locationFlow = locationFromDeviceIdAsFlow(
        deviceIdFlow,
        viewModelScope,
    )

    /**
     * The location is passed through onlySuccess before the utility type is derived from it, so
     * the utility type does not depend on the raw location Result.
     */
    private val utilityTypeFlow = utilityTypeAsFlow(
        location = locationFlow.onlySuccess(),
        deviceIdFlow.filterNotNull(),
        viewModelScope,
    )

    override val trigger = triggerFlow

    public val deviceId: Flow<DeviceId> = deviceIdFlow

    public val location: StateFlow<Result<Location>> = locationFlow

    public val triggerType: Flow<OperationalStatusTriggerType> = triggerTypeFlow

    public val utilityType: Flow<Result<UtilityType>> = utilityTypeFlow

    override val removeTriggerAction = removeTriggerAsAction(
        trigger = trigger,
        scope = viewModelScope,
    )

    /**
     * The lambda returns a copy with isActive inverted and other fields kept, so an active trigger
     * becomes inactive and the reverse.
     */
    override val changeTriggerActiveStateAction = changeTriggerActiveStateAsAction(
        trigger = trigger,
        updateIsActive = { it.copy(isActive = !it.isActive) },
        scope = viewModelScope,
    )
}
