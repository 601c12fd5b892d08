/*
 * Reads every entity from the dead-queue DAO, maps each one to an EventDomainModel and returns the
 * list in Result.Success. If reading or mapping throws, it returns Result.Error instead. Like the
 * insert body it never suspends, so one invokeSuspend call yields the final value. invoke creates
 * a fresh instance through create and runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package deadqueue.event

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource
import com.norriria.watts.feature.event.data.local.deadqueue.toDomainModel
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Loads all dead queue events as domain models and reports them as a [Result]. */
internal class LoadDeadQueueEventsLambda(val dataSource: DeadQueueEventDataSource, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.throwOnFailure()
        try {
            val allEvents = dataSource.deadQueueEventDao.getAllEventsFromDeadQueue()
            // Preallocates with the source size when the source is a Collection, or capacity 10
            // otherwise. An empty table gives an empty list inside Result.Success, not an error.
            val events = ArrayList<EventDomainModel>(allEvents.collectionSizeOrDefault(10))

            for (entity in allEvents) {
                events.add(entity.toDomainModel())
            }

            return Result.Success(events)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = LoadDeadQueueEventsLambda(dataSource, completion as Continuation<Any?>)
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadDeadQueueEventsLambda).invokeSuspend(kotlin.Result.success(Unit))
    }
}
