/*
 * Wraps a suspend call that hands the captured event to the DAO's insertOrUpdate, so it can only
 * run inside a coroutine.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity

private class DeadQueueEventInsertSuspend(
  private val `this$0`: DeadQueueEventDao_Impl,
  private val `$queueEvent`: DeadQueueEventEntity,
) {
  public suspend operator fun invoke() {
    `this$0`.insertOrUpdate(`$queueEvent`)
  }
}
