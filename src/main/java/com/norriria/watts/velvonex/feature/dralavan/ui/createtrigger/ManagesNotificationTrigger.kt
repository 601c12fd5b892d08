/*
 * Exposes a trigger flow, an Action that creates the trigger, and a flow saying whether all
 * requirements are met.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import kotlinx.coroutines.flow.Flow

interface ManagesNotificationTrigger<out T : BaseNotificationTrigger> {
    val allRequirementsMet: Flow<Boolean>

    val createTriggerAction: Action<Unit>

    val trigger: Flow<T>
}
