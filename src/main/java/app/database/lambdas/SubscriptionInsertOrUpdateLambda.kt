/*
 * Wraps one suspending insertOrUpdate call on the subscriptions DAO for the stored entity, so the
 * call can be passed around and run later.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl

class SubscriptionInsertOrUpdateLambda(
    val dao: SubscriptionsDao_Impl,
    val subscription: SubscriptionEntity,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        dao.insertOrUpdate(subscription)
    }
}
