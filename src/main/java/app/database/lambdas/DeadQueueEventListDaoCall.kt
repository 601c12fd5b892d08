/*
 * Inserts the captured list of dead-queue events through the DAO's insert-and-return-id adapter on
 * a caller-supplied connection. It returns the list of ids that adapter reports for them.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity

private class DeadQueueEventListDaoCall(
  private val `this$0`: DeadQueueEventDao_Impl,
  private val `$events`: List<DeadQueueEventEntity>,
) : Function1<SQLiteConnection, List<Long>> {
  public override operator fun invoke(connection: SQLiteConnection): List<Long> {
    return `this$0`.__insertAndReturnIdAdapterOfDeadQueueEventEntity.insertAndReturnIdsList(connection, `$events`)
  }
}
