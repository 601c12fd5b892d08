/*
 * Writes a batch of subscription entities on the given connection. kind 0 inserts them through the
 * insert adapter and returns the list of new row ids, and any other kind updates them and returns
 * Unit.
 */
package app.database.lambdas

import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl

class SubscriptionsWriteAction(
    val dao: SubscriptionsDao_Impl,
    val entities: List<SubscriptionEntity>,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.__insertAdapterOfSubscriptionEntity.insertAndReturnIdsList(connection, entities)
        else -> {
            dao.__updateAdapterOfSubscriptionEntity.handleMultiple(connection, entities)
            Unit
        }
    }
}
