/*
 * Inserts one event into the dead queue. invokeSuspend converts the event with toDeadQueueEntity,
 * passes it to the DAO and maps the outcome to Result.Success(Unit) or Result.Error. The body has
 * no suspension point, so it finishes within a single invokeSuspend call. invoke goes through
 * create to get a new instance bound to the caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package deadqueue.event

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.toDeadQueueEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Puts [event] into the dead queue and reports the outcome as a [Result]. */
internal class InsertDeadQueueEventLambda(val dataSource: DeadQueueEventDataSource, val event: EventDomainModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.throwOnFailure()
        try {
            val dao = dataSource.deadQueueEventDao
            // The conversion sits inside the try, so a failing mapping is reported as Result.Error
            // just like a failing insert.
            val entity = event.toDeadQueueEntity()
            dao.insertEventIntoDeadQueue(entity)
            return Result.Success(Unit)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = InsertDeadQueueEventLambda(dataSource, event, completion as Continuation<Any?>)
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as InsertDeadQueueEventLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
