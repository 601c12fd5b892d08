/*
 * Packages one batch write of synchronisation-state entities as a function of a SQLite connection,
 * so the caller decides which connection and transaction it runs on; the type code picks between
 * the insert adapter and the delete-or-update adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity

internal class ElectricityStateDaoLambda(
    private val dao: ElectricityConsumptionSynchronisationStateDao_Impl,
    private val entities: List<ElectricityConsumptionSynchronisationStateEntity>,
    private val type: Int,  // 0=insert, else=deleteOrUpdate
) : (SQLiteConnection) -> Any {
    /**
     * Only 0 inserts; every other value, negatives included, goes to delete-or-update, so callers
     * must cast the Any result according to the type they passed.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (type) {
        // Returns the new row ids, one per entity in list order.
        0 -> dao.__insertAdapterOfElectricityConsumptionSynchronisationStateEntity.insertAndReturnIdsList(
            connection = connection,
            entities = entities,
        )

        else -> dao.__deleteOrUpdateAdapterOfElectricityConsumptionSynchronisationStateEntity.handleMultiple(
            connection = connection,
            entities = entities,
        ).let { Unit }
    }
}
