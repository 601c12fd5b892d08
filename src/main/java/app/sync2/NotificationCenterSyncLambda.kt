/*
 * Runs as a two-argument suspend lambda over a CoroutineScope: invoke builds a fresh copy through
 * create and starts it with Unit. resumeLabel records the next step: 1 after resynchronisation, 2
 * after the event fetch and 3 after the handler. Every step rethrows a failed result before going
 * on. Each path that finishes returns the fetch result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import com.norriria.watts.common.Result
import com.norriria.watts.core.workers.NotificationsSynchronisation
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.usecase.FetchEventByTypeUseCase
import kotlin.Result as KResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlinx.coroutines.CoroutineScope

// Resynchronises notifications, then passes the last "notification center opened" event to its handler.
internal class NotificationCenterSyncLambda(
    val synchronisation: NotificationsSynchronisation,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The fetch result is saved before the handler may suspend, so the label 3 branch can return
     * it.
     */
    var result: Result.Success<*>? = null
    var spilledEvent: Any? = null
    var resumeLabel: Int = 0

    /**
     * Builds a fresh instance for each start, and the scope value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NotificationCenterSyncLambda(synchronisation, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as NotificationCenterSyncLambda).invokeSuspend(KResult.success(Unit))
    }

    override fun invokeSuspend(`$result`: KResult<Any?>): Any? {
        var value: Any? = `$result`.value
        when (resumeLabel) {
            // The handler has finished, so the saved fetch result is returned, or the handler's
            // failure is thrown.
            3 -> {
                val savedResult = this.result
                `$result`.throwOnFailure()
                return savedResult
            }
            2 -> {
                `$result`.throwOnFailure()
            }
            // Label 0 starts the resynchronisation and label 1 resumes after it. Both then request
            // the latest NotificationCenterOpened event.
            0, 1 -> {
                `$result`.throwOnFailure()
                if (resumeLabel == 0) {
                    val resynchronizeNotificationsUseCase = synchronisation.resynchronizeNotificationsUseCase
                    resumeLabel = 1
                    if (resynchronizeNotificationsUseCase.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val fetchEventByTypeUseCase = synchronisation.fetchEventByTypeUseCase
                resumeLabel = 2
                // With mask 2, the null passed after the event type is replaced by that
                // parameter's default.
                value = FetchEventByTypeUseCase.`invoke$default`(fetchEventByTypeUseCase, EventType.NotificationCenterOpened, null, this, 2, null)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // value holds the fetch result, whether it was returned at once or delivered on resumption
        // at label 2.
        val result = value as Result<*>
        // A non-success result or a null event skips the handler and is returned unchanged.
        if (result is Result.Success<*>) {
            val event = result.data as EventDomainModel?
            if (event != null) {
                val notificationCenterScreenLastOpenedDateUpdatedHandler = synchronisation.notificationCenterScreenLastOpenedDateUpdatedHandler
                this.result = result
                spilledEvent = nullOutSpilledVariable(event)
                resumeLabel = 3
                if (notificationCenterScreenLastOpenedDateUpdatedHandler.handle(event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return result
    }
}
