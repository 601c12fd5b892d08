/*
 * Inserts the captured users through the DAO's __insertOrIgnoreAdapter on a caller-supplied
 * connection. It returns the list of ids that adapter reports for them.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.UserDao_Impl
import com.norriria.watts.core.database.legacy.entity.UserEntity

private class UserListDaoCall(
  private val `this$0`: UserDao_Impl,
  private val `$users`: List<UserEntity>,
) : Function1<SQLiteConnection, List<Long>> {
  public override operator fun invoke(connection: SQLiteConnection): List<Long> {
    return `this$0`.__insertOrIgnoreAdapter.insertAndReturnIdsList(connection, `$users`)
  }
}
