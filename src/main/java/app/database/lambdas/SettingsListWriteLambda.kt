package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao_Impl

internal class SettingsListWriteLambda(
    @JvmField val dao: SettingsDao_Impl,
    @JvmField val entities: List<SettingEntity>,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any> {
    // kind 0 updates all entities, any other value inserts them and returns the row ids
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        // The kind order is the reverse of SettingEntityWriteLambda: here 0 updates, and let
        // discards the update count.
        0 -> dao.__updateAdapterOfSettingEntity.handleMultiple(connection, entities).let { }
        else -> dao.__insertAdapterOfSettingEntity.insertAndReturnIdsList(connection, entities)
    }
}
