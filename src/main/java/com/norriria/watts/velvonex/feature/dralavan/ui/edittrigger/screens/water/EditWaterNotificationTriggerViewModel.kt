/*
 * Builds this water-trigger edit screen's state from two arguments held in SavedStateHandle. The
 * device id and trigger type flows feed the delegated observer helpers, which yield the trigger
 * and location, and the trigger flow then feeds the delegated action helpers for removal and
 * toggling. Keep the properties in this order, since each initializer reads those above it and a
 * later one would still be null.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.type.device.DeviceId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Keys under which SavedStateHandle holds this screen's arguments.
 */
private const val ROUTE_ARG_DEVICE_ID = "deviceId"
private const val ROUTE_ARG_TRIGGER_TYPE = "triggerType"

class EditWaterNotificationTriggerViewModel @Inject constructor(
    private val observer: ObservesEditNotificationTrigger,
    private val actions: PerformsGeneralEditNotificationTriggerActions,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    ManagesNotificationTrigger<WaterTrigger>,
    ObservesEditNotificationTrigger by observer,
    PerformsGeneralEditNotificationTriggerActions by actions
{
    // The flow starts as null when the key is absent, and filterNotNull holds back emission until
    // a string arrives.
    val deviceId = savedStateHandle
        .getStateFlow<String?>(ROUTE_ARG_DEVICE_ID, null)
        .filterNotNull()
        .map(::DeviceId)

    val triggerType = savedStateHandle
        .getStateFlow<String?>(ROUTE_ARG_TRIGGER_TYPE, null)
        .filterNotNull()
        .map(WaterTriggerType::valueOf)

    override val trigger: Flow<Result<WaterTrigger>> = deviceTriggerAsFlow(
        deviceId,
        triggerType,
        WaterTrigger::class,
        viewModelScope
    )

    val location = locationFromDeviceIdAsFlow(deviceId, viewModelScope)

    override val removeTriggerAction = removeTriggerAsAction(trigger, viewModelScope)
    // The lambda flips isActive on a copy, so true becomes false and false becomes true, leaving
    // the other fields unchanged.
    override val changeTriggerActiveStateAction = changeTriggerActiveStateAsAction(
        trigger,
        { it.copy(isActive = !it.isActive) },
        viewModelScope
    )
}
