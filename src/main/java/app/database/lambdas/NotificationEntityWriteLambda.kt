/*
 * Writes a single notification entity on the SQLiteConnection passed to invoke. When mode is 0 it
 * updates the entity and returns Unit; otherwise it inserts or ignores the entity and returns the
 * id from insertAndReturnId.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao_Impl
import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import kotlin.Unit

class NotificationEntityWriteLambda(
    private val dao: NotificationCenterDao_Impl,
    private val entity: NotificationEntity,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        val db = p0 as SQLiteConnection
        if (mode == 0) {
            dao.__updateAdapterOfNotificationEntity.handle(db, entity)
            return Unit
        }
        return dao.__insertOrIgnoreAdapterOfNotificationEntity.insertAndReturnId(db, entity)
    }
}
