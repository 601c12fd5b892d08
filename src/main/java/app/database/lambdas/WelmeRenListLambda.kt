/*
 * Writes a List<WelmeRenEntity> on a caller-supplied SQLiteConnection using the DAO's
 * insertAdapter and updateAdapter. invoke returns Any: the List<Long> ids from insertManualMeters
 * when which is 0, and Unit from updateManualMeters otherwise, so the caller casts according to
 * the which it chose.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity

/** Inserts ([which] 0, returning the new row ids) or otherwise updates a List<WelmeRenEntity>. */
class WelmeRenListLambda(
    val dao: WelmeRenDao_Impl,
    val list: List<WelmeRenEntity>,
    val which:Int)
    : Function1<SQLiteConnection, Any> {
    override operator fun invoke(_connection: SQLiteConnection): Any {
        return if (which==0) {insertManualMeters(_connection)}
               else          updateManualMeters(_connection)
    }
    private fun insertManualMeters(_connection: SQLiteConnection): List<Long> {
        return dao.insertAdapter.insertAndReturnIdsList(
            _connection, list)
    }
    private fun updateManualMeters(_connection: SQLiteConnection): Unit {
        dao.updateAdapter.handleMultiple(_connection, list)
    }
}
