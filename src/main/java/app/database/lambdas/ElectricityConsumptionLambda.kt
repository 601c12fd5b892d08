/*
 * Runs one batch write on the connection passed to invoke, with kind choosing the adapter: kind 0
 * passes all entities to the dao's delete-or-update adapter and returns Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity

class ElectricityConsumptionLambda(
    val dao: ElectricityConsumptionDao_Impl,
    val entities: List<ElectricityConsumptionEntity>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        return when (kind) {
            0 -> {
                dao.deleteOrUpdateAdapter.handleMultiple(connection, entities)
                Unit
            }
            else -> {
                // Any nonzero kind inserts the entities and returns their new row ids as a list.
                dao.insertAdapter.insertAndReturnIdsList(connection, entities)
            }
        }
    }
}
