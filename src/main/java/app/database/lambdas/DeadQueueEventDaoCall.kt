/*
 * Two single-call objects each write one dead-queue event on a caller-supplied SQLiteConnection.
 * One inserts the event through the DAO's insert-and-return-id adapter and returns the id it
 * reports. The other passes the event to handle on the DAO's update adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity

private class DeadQueueEventDaoCall(
  private val `this$0`: DeadQueueEventDao_Impl,
  private val `$queueEvent`: DeadQueueEventEntity,
) : Function1<SQLiteConnection, Long> {
  public override operator fun invoke(connection: SQLiteConnection): Long {
    return `this$0`.__insertAndReturnIdAdapterOfDeadQueueEventEntity.insertAndReturnId(connection, `$queueEvent`)
  }
}

private class DeadQueueEventUpdateCall(
  private val `this$0`: DeadQueueEventDao_Impl,
  private val `$queueEvent`: DeadQueueEventEntity,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__updateAdapterOfDeadQueueEventEntity.handle(connection, `$queueEvent`)
  }
}
