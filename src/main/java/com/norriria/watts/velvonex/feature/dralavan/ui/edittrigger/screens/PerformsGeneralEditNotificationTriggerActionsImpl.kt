/*
 * Implements both edit actions with the same pipeline. The trigger flow passes through
 * onlySuccess, filterNotNull drops nulls, and take(1) keeps only the first non-null trigger. That
 * trigger goes to a use case whose flow is forwarded with emitAll. The whole chain runs on the
 * injected default dispatcher and is wrapped as an Action in the given scope.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

/**
 * flowOn moves every upstream step, including the use case calls, onto this dispatcher, while
 * byAction collects in its own context.
 */
class PerformsGeneralEditNotificationTriggerActionsImpl @Inject constructor(
    private val removeNotificationTriggerUseCase: RemoveNotificationTriggerUseCase,
    private val updateNotificationTriggerActiveStateUseCase: UpdateNotificationTriggerActiveStateUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : PerformsGeneralEditNotificationTriggerActions {

    /**
     * If the trigger flow never yields a non-null value, the remove use case is never called.
     * Because take(1) stops after one trigger, transformLatest never has an earlier block to
     * cancel.
     */
    override fun removeTriggerAsAction(
        trigger: Flow<Result<BaseNotificationTrigger?>>,
        scope: CoroutineScope
    ): Action<Unit> =
        trigger
            .onlySuccess()
            .filterNotNull()
            .take(1)
            .transformLatest { triggerValue ->
                emitAll(removeNotificationTriggerUseCase(triggerValue))
            }
            .flowOn(defaultDispatcher)
            .byAction(scope)

    /**
     * updateIsActive runs once, on the default dispatcher, with the single captured trigger, and
     * the update use case receives its result rather than the original. Trigger values arriving
     * after the first start no further update.
     */
    override fun <T : BaseNotificationTrigger> changeTriggerActiveStateAsAction(
        trigger: Flow<Result<T?>>,
        updateIsActive: (T) -> T,
        scope: CoroutineScope
    ): Action<Unit> =
        trigger
            .onlySuccess()
            .filterNotNull()
            .take(1)
            .transformLatest { triggerValue ->
                emitAll(updateNotificationTriggerActiveStateUseCase(updateIsActive(triggerValue)))
            }
            .flowOn(defaultDispatcher)
            .byAction(scope)
}
