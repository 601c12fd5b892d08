package app.database.lambdas

import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl

class SubscriptionEntryLambda(
    val dao: SubscriptionsDao_Impl,
    val subscription: SubscriptionEntity,
    val variant: Int
) : Function1<SQLiteConnection, Any> {
    // Variant 0 runs the delete/update adapter; any other variant inserts the subscription and returns its row id.
    override operator fun invoke(connection: SQLiteConnection): Any {
        // As in DeviceEntryLambda, variant 0 means delete/update and returns Unit; other values
        // insert and return the adapter's row id.
        if (variant == 0) {
            dao.__updateAdapterOfSubscriptionEntity.handle(connection, subscription)
            return Unit
        }
        return dao.__insertAdapterOfSubscriptionEntity.insertAndReturnId(connection, subscription)
    }
}
