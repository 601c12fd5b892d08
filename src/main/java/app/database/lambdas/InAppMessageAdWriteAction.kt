/*
 * Runs one batch write on a connection, chosen by kind. Kind 0 inserts all entities and returns
 * their row ids as a list. Any other value updates them all and returns Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdEntity

internal class InAppMessageAdWriteAction(
    private val dao: InAppMessageCompanyAdDao_Impl,
    private val entities: List<InAppMessageCompanyAdEntity>,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(scope: SQLiteConnection): Any? = when (kind) {
        0 -> dao.insertAdapter.insertAndReturnIdsList(scope, entities)
        else -> {
            dao.updateAdapter.handleMultiple(scope, entities)
            Unit
        }
    }
}
