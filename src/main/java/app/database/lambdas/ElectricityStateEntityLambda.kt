/*
 * Runs a single synchronisation-state entity through the DAO's insert or delete-or-update adapter
 * on a caller-supplied SQLite connection, the one-entity counterpart of the list-based lambda.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity

internal class ElectricityStateEntityLambda(
    private val dao: ElectricityConsumptionSynchronisationStateDao_Impl,
    private val entity: ElectricityConsumptionSynchronisationStateEntity,
    private val type: Int,
) : (SQLiteConnection) -> Any {
    /**
     * Type 0 yields the inserted row id from insertAndReturnId; any other value runs handle,
     * discards its result and yields Unit, so the return type depends on the code passed.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (type) {
        0 -> dao.__insertAdapterOfElectricityConsumptionSynchronisationStateEntity.insertAndReturnId(
            connection = connection,
            entity = entity,
        )

        else -> dao.__deleteOrUpdateAdapterOfElectricityConsumptionSynchronisationStateEntity.handle(
            connection = connection,
            entity = entity,
        ).let { Unit }
    }
}
