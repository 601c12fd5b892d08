/*
 * Holds four single-call objects that keep only their constructor values. Three take a
 * caller-supplied SQLiteConnection and write dead-queue events. The first hands one event to the
 * DAO's insert adapter, the second hands a list to its update adapter, and the third prepares its
 * own DELETE. The fourth places a captured Placeable at a fixed offset inside a Compose placement
 * scope.
 */
package app.database.lambdas

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao_Impl
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventEntity

private class DeadQueueEventInsertCall(
  private val `this$0`: DeadQueueEventDao_Impl,
  private val `$queueEvent`: DeadQueueEventEntity,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__insertAdapterOfDeadQueueEventEntity.insert(connection, `$queueEvent`)
  }
}

private class DeadQueueEventUpdateListCall(
  private val `this$0`: DeadQueueEventDao_Impl,
  private val `$events`: List<DeadQueueEventEntity>,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__updateAdapterOfDeadQueueEventEntity.handleMultiple(connection, `$events`)
  }
}

private class DeadQueueEventRemoveSuspend(
  private val `$type`: Int,
  private val `$id`: String,
  private val `$identifier`: Int,
) : Function1<SQLiteConnection, Unit> {
  /**
   * Binds the three values in placeholder order 1 to 3, widening each Int to Long. A single step()
   * runs the DELETE, and matching no row is not an error. The finally closes the statement even
   * when binding or stepping throws.
   */
  public override operator fun invoke(connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM eventsDeadQueue WHERE type = ? AND id = ? AND identifier = ?"
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, `$type`.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, `$id`)
      _argIndex = 3
      _stmt.bindLong(_argIndex, `$identifier`.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}

private class PlaceableLayoutCall(
  private val `$x`: Int,
  private val `$y`: Int,
  private val `$placeable`: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
  public override operator fun invoke(scope: Placeable.PlacementScope) {
    // placeRelative is only callable as a member of the placement scope, hence the with block. It
    // mirrors x in right-to-left layouts.
    with(scope) {
      `$placeable`.placeRelative(`$x`, `$y`)
    }
  }
}
