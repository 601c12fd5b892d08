/*
 * Packs a batch write of in-app message entities into a function of an SQLite connection. The
 * DAO's insert or update adapter does the write, and the mode chooses which one.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao_Impl
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceEntity

internal class InAppMessageForDeviceBatchFunction(
    internal val `$receiver`: InAppMessageForDeviceDao_Impl,
    internal val `$entities`: List<InAppMessageForDeviceEntity>,
    internal val `$mode`: Int,
) : Function1<SQLiteConnection, Any?> {
    public override fun invoke(_connection: SQLiteConnection): Any? {
        // Mode 0 inserts and returns the list of new row ids. Any other mode updates all the
        // entities and returns Unit.
        when (`$mode`) {
            0 -> {
                return `$receiver`.__insertAdapterOfInAppMessageForDeviceEntity.insertAndReturnIdsList(_connection, `$entities`)
            }
            else -> {
                `$receiver`.__updateAdapterOfInAppMessageForDeviceEntity.handleMultiple(_connection, `$entities`)
                return Unit
            }
        }
    }
}
