/*
 * Applies a list of feature toggles on a given SQLite connection: operation 0 passes them to
 * deleteOrUpdateAdapter.handleMultiple and returns Unit, while any other value inserts them and
 * returns their row ids.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.FeatureToggleDao_Impl
import com.norriria.watts.core.database.legacy.entity.FeatureToggleEntity

class FeatureToggleTransaction(
    val dao: FeatureToggleDao_Impl,
    val toggles: List<FeatureToggleEntity>,
    val operation: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (operation) {
            0 -> {
                dao.deleteOrUpdateAdapter.handleMultiple(connection, toggles)
                return Unit
            }
            else -> return dao.insertAdapter.insertAndReturnIdsList(connection, toggles)
        }
    }
}
