/*
 * Two single-call objects write a location on a caller-supplied SQLiteConnection. One inserts the
 * captured LocationEntity through locationInsertAdapter and returns the row id it reports. The
 * other passes the entity to handle on locationDeleteOrUpdateAdapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.LocationDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationEntity

private class LocationDaoCall(
  private val `this$0`: LocationDao_Impl,
  private val `$location`: LocationEntity,
) : Function1<SQLiteConnection, Long> {
  public override operator fun invoke(connection: SQLiteConnection): Long {
    return `this$0`.locationInsertAdapter.insertAndReturnId(connection, `$location`)
  }
}

private class LocationUpdateCall(
  private val `this$0`: LocationDao_Impl,
  private val `$location`: LocationEntity,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.locationDeleteOrUpdateAdapter.handle(connection, `$location`)
  }
}
