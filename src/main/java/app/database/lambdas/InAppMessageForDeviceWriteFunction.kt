/*
 * Wraps a write of a single in-app message entity as a function of an SQLite connection. The mode
 * chooses between the DAO's insert adapter and its update adapter.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity

internal class InAppMessageForDeviceWriteFunction(
    internal val `$receiver`: InAppMessageForDeviceDao_Impl,
    internal val `$entity`: InAppMessageForDeviceEntity,
    internal val `$mode`: Int,
) : Function1<SQLiteConnection, Any?> {
    public override fun invoke(_connection: SQLiteConnection): Any? {
        // Mode 0 returns the row id of the inserted entity. Any other mode updates the entity and
        // returns Unit, with no count.
        when (`$mode`) {
            0 -> {
                return `$receiver`.__insertAdapterOfInAppMessageForDeviceEntity.insertAndReturnId(_connection, `$entity`)
            }
            else -> {
                `$receiver`.__updateAdapterOfInAppMessageForDeviceEntity.handle(_connection, `$entity`)
                return Unit
            }
        }
    }
}
