/*
 * Wraps a batch write of synchronisation-date entities as a function of the SQLiteConnection
 * passed to invoke, with kind choosing the DAO adapter that runs.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateEntity

class BaseEnergySyncDateListWriteLambda(
    @JvmField val dao: BaseEnergySynchronisationDateDao_Impl,
    @JvmField val entities: List<BaseEnergySynchronisationDateEntity>,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any> {
    // kind 0 inserts all entities and returns the row ids, any other value updates them
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        // Only this branch returns a value, the id list; let { } throws away handleMultiple's
        // result, so the update branch yields Unit.
        0 -> dao.__insertIgnoreAdapterOfBaseEnergySynchronisationDateEntity.insertAndReturnIdsList(connection, entities)
        else -> dao.__updateAdapterOfBaseEnergySynchronisationDateEntity.handleMultiple(connection, entities).let { }
    }
}
