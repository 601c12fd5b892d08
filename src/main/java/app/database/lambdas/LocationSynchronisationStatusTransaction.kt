/*
 * Runs one write of a single location synchronisation status on a given SQLite connection:
 * operation 0 inserts it and returns its new row id, and any other value passes it to
 * deleteOrUpdateAdapter.handle and returns Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao_Impl
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity

class LocationSynchronisationStatusTransaction(
    val dao: LocationSynchronisationStatusDao_Impl,
    val status: LocationSynchronisationStatusEntity,
    val operation: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (operation) {
            0 -> return dao.insertAdapter.insertAndReturnId(connection, status)
            else -> {
                dao.deleteOrUpdateAdapter.handle(connection, status)
                return Unit
            }
        }
    }
}
