/*
 * Runs one DAO write of a single synchronisation date entity on the connection it is given, with
 * kind choosing which write.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateEntity

class ElectricitySyncDateDaoAction(
    private val dao: ElectricityConsumptionSynchronisationDateDao_Impl,
    private val entity: ElectricityConsumptionSynchronisationDateEntity,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * kind 0 calls the insert-replace adapter, 1 returns the row id from the insert-ignore
     * adapter, and any other value, such as 2 or -1, runs the update adapter and returns Unit.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> dao.__insertReplaceAdapter.insert(connection, entity)
        1 -> dao.__insertIgnoreAdapter.insertAndReturnId(connection, entity)
        else -> {
            dao.__updateAdapter.handle(connection, entity)
            Unit
        }
    }
}
