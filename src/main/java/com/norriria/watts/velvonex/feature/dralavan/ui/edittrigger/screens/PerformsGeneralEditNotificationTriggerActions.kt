/*
 * Declares the two general edit-screen actions, removing a trigger and changing its active state.
 * Each action is built from a flow of Result-wrapped nullable triggers plus a scope, and is
 * returned as an Action<Unit>.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface PerformsGeneralEditNotificationTriggerActions {

    fun removeTriggerAsAction(
        trigger: Flow<Result<BaseNotificationTrigger?>>,
        scope: CoroutineScope
    ): Action<Unit>

    /**
     * updateIsActive maps the current trigger to the value that should be saved with its new
     * active state.
     */
    fun <T : BaseNotificationTrigger> changeTriggerActiveStateAsAction(
        trigger: Flow<Result<T?>>,
        updateIsActive: (T) -> T,
        scope: CoroutineScope
    ): Action<Unit>
}
