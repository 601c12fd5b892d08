/*
 * Four single-call objects each run one user write on a caller-supplied SQLiteConnection by
 * forwarding the captured entity or list to a UserDao_Impl adapter. Two are inserts: one through
 * __insertOrReplaceAdapter, the other through __insertOrIgnoreAdapter, which returns the reported
 * row id. Two are updates through __updateAdapter, one for a list and one for a single user.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.UserDao_Impl
import com.norriria.watts.core.database.legacy.entity.UserEntity

private class UserDaoCall(
  private val `this$0`: UserDao_Impl,
  private val `$user`: UserEntity,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__insertOrReplaceAdapter.insert(connection, `$user`)
  }
}

private class UserDaoCall_1(
  private val `this$0`: UserDao_Impl,
  private val `$user`: UserEntity,
) : Function1<SQLiteConnection, Long> {
  public override operator fun invoke(connection: SQLiteConnection): Long {
    return `this$0`.__insertOrIgnoreAdapter.insertAndReturnId(connection, `$user`)
  }
}

private class UserListDaoCall_1(
  private val `this$0`: UserDao_Impl,
  private val `$users`: List<UserEntity>,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    // handleMultiple passes every user in the list to the update adapter in one call.
    `this$0`.__updateAdapter.handleMultiple(connection, `$users`)
  }
}

private class UserUpdateCall(
  private val `this$0`: UserDao_Impl,
  private val `$user`: UserEntity,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(connection: SQLiteConnection) {
    `this$0`.__updateAdapter.handle(connection, `$user`)
  }
}
