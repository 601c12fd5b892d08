/*
 * Suspends on the data source's getDeviceSubscriptions with null and false, returning its result.
 */
package app.subscriptions

import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource

private suspend fun GetDeviceSubscriptionsContinuation(
    localDataSource: SubscriptionsLocalDataSource
) = localDataSource.getDeviceSubscriptions(null, false)
