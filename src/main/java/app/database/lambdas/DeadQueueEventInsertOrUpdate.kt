/*
 * Wraps a single insertOrUpdate call on a fixed list of dead queue events as a suspend () -> Unit,
 * so the write runs only when invoked.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity

class DeadQueueEventInsertOrUpdate(
    private val deadQueueDao: DeadQueueEventDao_Impl,
    private val events: List<DeadQueueEventEntity>,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        deadQueueDao.insertOrUpdate(events)
    }
}
