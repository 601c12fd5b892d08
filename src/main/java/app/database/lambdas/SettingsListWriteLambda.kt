package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao_Impl

class SettingsListWriteLambda(
    @JvmField val dao: SettingsDao_Impl,
    @JvmField val entities: List<SettingEntity>,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any> {
    // kind 0 updates all entities, any other value inserts them and returns the row ids
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        // The kind order is the reverse of SettingEntityWriteLambda: here 0 updates, and let
        // discards the update count.
        0 -> dao.updateAdapter.handleMultiple(connection, entities).let { }
        else -> dao.insertAdapter.insertAndReturnIdsList(connection, entities)
    }
}
