/*
 * Wraps a write of one synchronisation-date entity as a function of the SQLiteConnection passed to
 * invoke, with kind choosing among three DAO adapters.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao_Impl
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateEntity

class BaseEnergySyncDateWriteLambda(
    @JvmField val dao: BaseEnergySynchronisationDateDao_Impl,
    @JvmField val entity: BaseEnergySynchronisationDateEntity,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any> {
    // kind 0 inserts and returns the row id, 1 updates, any other value inserts through the second adapter
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.__insertIgnoreAdapterOfBaseEnergySynchronisationDateEntity.insertAndReturnId(connection, entity)
        // let { } throws away the adapter's result, so kind 1 and the fallback both return Unit
        // and only kind 0 returns an id.
        1 -> dao.__updateAdapterOfBaseEnergySynchronisationDateEntity.handle(connection, entity).let { }
        else -> dao.__insertReplaceAdapterOfBaseEnergySynchronisationDateEntity.insert(connection, entity).let { }
    }
}
