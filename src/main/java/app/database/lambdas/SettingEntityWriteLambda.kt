/*
 * Wraps the write of one setting as a function of an SQLiteConnection, choosing the DAO's insert
 * or update adapter by kind.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao_Impl

internal class SettingEntityWriteLambda(
    @JvmField val dao: SettingsDao_Impl,
    @JvmField val entity: SettingEntity,
    @JvmField val kind: Int,
) : Function1<SQLiteConnection, Any> {
    // kind 0 inserts and returns the row id, any other value updates the entity
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        // The update branch's let { } throws away the adapter's result, so only this branch
        // returns a value, the new row id.
        0 -> dao.__insertAdapterOfSettingEntity.insertAndReturnId(connection, entity)
        else -> dao.__updateAdapterOfSettingEntity.handle(connection, entity).let { }
    }
}
