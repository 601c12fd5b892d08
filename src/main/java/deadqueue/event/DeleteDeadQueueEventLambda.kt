/*
 * Deletes one event from the dead queue as a resumable suspend body. On the first run it reads the
 * event's type code, id and identifier code, then calls the DAO's suspending delete with itself as
 * the continuation. A later resume with label 1 finishes the work. Any exception at either step
 * becomes Result.Error, and otherwise the result is Result.Success(Unit). invoke builds a fresh
 * instance through create, so each call gets its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package deadqueue.event

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Removes [event] from the dead queue and reports the outcome as a [Result]. */
internal class DeleteDeadQueueEventLambda(val dataSource: DeadQueueEventDataSource, val event: EventDomainModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the DAO call and 1 after it has suspended. Any other value means
     * resume was called without invoke.
     */
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                try {
                    val dao: DeadQueueEventDao = dataSource.deadQueueEventDao
                    val type: Int = event.type.type
                    val id: String = event.id
                    val identifierType: Int = event.identifier.type
                    // label is set to 1 before the call so that, if the DAO suspends, the next
                    // invokeSuspend enters branch 1 instead of running the delete again.
                    label = 1
                    // Calls the suspending DAO method directly with this lambda as its continuation
                    val delete = DeadQueueEventDao::deleteEventFromDeadQueue as (DeadQueueEventDao, Int, String, Int, Continuation<Any?>) -> Any?
                    if (delete(dao, type, id, identifierType, this) === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    return Result.Error(e)
                }
            }
            // On resume after a suspension, a failed DAO call arrives as a failure result, and
            // throwOnFailure turns it into an exception that is caught here.
            1 -> try {
                result.throwOnFailure()
            } catch (e: Exception) {
                return Result.Error(e)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached both when the DAO returned without suspending and after a successful resume.
        return Result.Success(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = DeleteDeadQueueEventLambda(dataSource, event, completion as Continuation<Any?>)
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DeleteDeadQueueEventLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
