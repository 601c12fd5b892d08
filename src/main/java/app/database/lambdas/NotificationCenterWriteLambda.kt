/*
 * Performs one batch write of the captured notification entities on the SQLiteConnection passed to
 * invoke, using the DAO adapter that mode selects.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao_Impl
import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import kotlin.Unit

class NotificationCenterWriteLambda(
    private val dao: NotificationCenterDao_Impl,
    private val entities: List<NotificationEntity>,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        val db = p0 as SQLiteConnection
        // 0 updates the entities and 1 inserts them, both returning Unit; any other value inserts
        // or ignores them and returns the id list from insertAndReturnIdsList.
        when (mode) {
            0 -> {
                dao.__updateAdapterOfNotificationEntity.handleMultiple(db, entities)
                return Unit
            }
            1 -> {
                dao.__insertAdapterOfNotificationEntity.insert(db, entities)
                return Unit
            }
            else -> {
                return dao.__insertOrIgnoreAdapterOfNotificationEntity.insertAndReturnIdsList(db, entities)
            }
        }
    }
}
