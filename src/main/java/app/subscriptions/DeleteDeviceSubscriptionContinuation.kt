/*
 * Suspends on the data source's deleteDeviceSubscription, passing null for both of its arguments.
 */
package app.subscriptions

import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource

private suspend fun DeleteDeviceSubscriptionContinuation(
    localDataSource: SubscriptionsLocalDataSource
) = localDataSource.deleteDeviceSubscription(null, null)
