/*
 * Contract for a holder of one trigger being edited. It offers a stream of the trigger's load
 * state plus actions to toggle the trigger active and to remove it.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import kotlinx.coroutines.flow.Flow

internal interface ManagesNotificationTrigger<T : BaseNotificationTrigger> {
    val trigger: Flow<Result<T>>
    val changeTriggerActiveStateAction: Action<Unit>
    val removeTriggerAction: Action<Unit>
}
