/*
 * Contract for wrapping a stream of triggers into an Action, bound to the given scope, whose work
 * creates those triggers.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface CreatesNotificationTrigger {
    fun createNotificationTriggerAsAction(trigger: Flow<BaseNotificationTrigger>, scope: CoroutineScope): Action<Unit>
}
