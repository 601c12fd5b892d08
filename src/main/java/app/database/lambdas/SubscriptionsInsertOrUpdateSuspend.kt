/*
 * Wraps a suspend call that hands the captured subscription list to the DAO's insertOrUpdate, so
 * it can only run inside a coroutine.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.SubscriptionEntity
import com.norriria.watts.core.database.legacy.entity.SubscriptionsDao_Impl

private class SubscriptionsInsertOrUpdateSuspend(
    private val `this$0`: SubscriptionsDao_Impl,
    private val `$subscriptions`: List<SubscriptionEntity>,
) {
  public suspend operator fun invoke() {
    `this$0`.insertOrUpdate(`$subscriptions`)
  }
}
