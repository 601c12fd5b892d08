/*
 * Performs one of two writes for a fixed ElectricityConsumptionEntity through the dao's adapters
 * on a given connection. caseIndex 0 inserts the entity and returns the id from insertAndReturnId;
 * any other value passes it to deleteOrUpdateAdapter.handle and returns Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity

class ElectricityConsumptionWriteFunction(
    val dao: ElectricityConsumptionDao_Impl,
    val entity: ElectricityConsumptionEntity,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val caseIndex = this.caseIndex
        val entity = this.entity
        val dao = this.dao
        // The cast happens before the branch, so input that is not a connection throws whichever
        // case is selected.
        val connection = input as SQLiteConnection
        when (caseIndex) {
            0 -> {
                val companion = ElectricityConsumptionDao_Impl.Companion
                return dao.insertAdapter.insertAndReturnId(connection, entity)
            }
            else -> {
                val companion = ElectricityConsumptionDao_Impl.Companion
                dao.deleteOrUpdateAdapter.handle(connection, entity)
                return Unit
            }
        }
    }
}
