/*
 * Performs one write of a single entity, chosen by kind. Kind 0 deletes it and kind 1 updates it,
 * both returning Unit. Any other value inserts it and returns the id from insertAndReturnId.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao_Impl
import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity

internal class WelmeRenWriteAction(
    private val dao: WelmeRenDao_Impl,
    private val entity: WelmeRenEntity,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(scope: SQLiteConnection): Any? = when (kind) {
        0 -> {
            dao.deleteAdapter.handle(scope, entity)
            Unit
        }
        1 -> {
            dao.updateAdapter.handle(scope, entity)
            Unit
        }
        else -> dao.insertAdapter.insertAndReturnId(scope, entity)
    }
}
