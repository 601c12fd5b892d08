/*
 * Edits one spot price notification trigger. The location id and trigger type are read from the
 * saved state and turned into flows, which feed the trigger flow, the location flow and the remove
 * and toggle actions. The helpers that build these come from the two injected objects, through
 * Kotlin interface delegation.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class EditSpotPriceNotificationTriggerViewModel @Inject constructor(
    observesEditNotificationTrigger: ObservesEditNotificationTrigger,
    performsGeneralEditNotificationTriggerActions: PerformsGeneralEditNotificationTriggerActions,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ManagesNotificationTrigger<SpotPricesTrigger>,
    ObservesEditNotificationTrigger by observesEditNotificationTrigger,
    PerformsGeneralEditNotificationTriggerActions by performsGeneralEditNotificationTriggerActions {

    /**
     * Emits nothing until the saved state holds a non-null "locationId", because filterNotNull
     * drops the initial null.
     */
    val locationId: Flow<LocationId> = savedStateHandle.getStateFlow<String?>("locationId", null)
        .filterNotNull()
        .map { LocationId(it) }

    /**
     * valueOf throws IllegalArgumentException unless the stored string exactly matches a constant
     * name of SpotPricesTriggerType, case included.
     */
    val triggerType: Flow<SpotPricesTriggerType> = savedStateHandle.getStateFlow<String?>("triggerType", null)
        .filterNotNull()
        .map { SpotPricesTriggerType.valueOf(it) }

    /**
     * Passing SpotPricesTrigger::class fixes the trigger class this screen works with. It must
     * stay declared above the two actions, because Kotlin runs property initializers top to
     * bottom, so moving it below them would pass null to them.
     */
    override val trigger: Flow<Result<SpotPricesTrigger>> = locationTriggerAsFlow(
        locationId = locationId,
        triggerType = triggerType,
        triggerClass = SpotPricesTrigger::class,
        scope = viewModelScope
    )

    val location: StateFlow<Result<Location>> = locationFromLocationIdAsFlow(locationId, viewModelScope)

    override val removeTriggerAction: Action<Unit> = removeTriggerAsAction(
        trigger = trigger,
        scope = viewModelScope
    )

    /**
     * The lambda inverts isActive on a copy of the trigger, so true becomes false and false
     * becomes true.
     */
    override val changeTriggerActiveStateAction: Action<Unit> = changeTriggerActiveStateAsAction(
        trigger = trigger,
        updateIsActive = { it.copy(isActive = !it.isActive) },
        scope = viewModelScope
    )
}
