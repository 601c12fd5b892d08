/*
 * Turns each trigger from the input flow into a creation request, guarded by an existence check,
 * and wraps the pipeline in an Action tied to the caller's scope. The check reads only the first
 * value from the exists use case. A true result throws NotificationTriggerAlreadyExistsException
 * inside the flow, so that trigger is never created.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CreatesNotificationTriggerImpl @Inject constructor(
    private val checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase,
    private val createNotificationTriggerUseCase: CreateNotificationTriggerUseCase
) : CreatesNotificationTrigger {
    override fun createNotificationTriggerAsAction(trigger: Flow<BaseNotificationTrigger>, scope: CoroutineScope): Action<Unit> =
        trigger.map { notificationTrigger -> 
            if (checkIfNotificationExistsUseCase(notificationTrigger).first()) {
                throw NotificationTriggerAlreadyExistsException()
            } else {
                notificationTrigger
            }
        }.transformLatest { newTrigger ->
            emitAll(createNotificationTriggerUseCase(newTrigger))
        }.byAction(scope = scope)
}
