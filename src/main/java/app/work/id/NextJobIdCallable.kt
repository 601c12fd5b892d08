/*
 * Hands out job scheduler ids from the counter stored under next_job_scheduler_id in
 * idGenerator.a. When the fetched id lies outside [minJobSchedulerId]..[maxJobSchedulerId], it
 * wraps back to the minimum.
 */
package app.work.id

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference
import java.util.concurrent.Callable

/**
 * Returns the next job scheduler id, starting again from [minJobSchedulerId] when the stored id
 * falls outside [minJobSchedulerId]..[maxJobSchedulerId].
 */
class NextJobIdCallable(
    private val idGenerator: IdGenerator,
    private val minJobSchedulerId: Int,
    private val maxJobSchedulerId: Int,
) : Callable<Int> {

    override fun call(): Int {
        var nextJobSchedulerIdValue = idGenerator.a.nextId("next_job_scheduler_id")
        // For an out-of-range id, such as min 0, max 100 and fetched 101, the stored value becomes
        // 1 and 0 is returned.
        if (minJobSchedulerId > nextJobSchedulerIdValue || nextJobSchedulerIdValue > maxJobSchedulerId) {
            idGenerator.a.updatePreference("next_job_scheduler_id", minJobSchedulerId + 1)
            nextJobSchedulerIdValue = minJobSchedulerId
        }
        return nextJobSchedulerIdValue
    }
}
