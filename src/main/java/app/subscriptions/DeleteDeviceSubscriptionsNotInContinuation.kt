/*
 * Suspends on the data source's deleteDeviceSubscriptionsNotIn with both arguments null, returning
 * its result.
 */
package app.subscriptions

import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource

private suspend fun DeleteDeviceSubscriptionsNotInContinuation(
    localDataSource: SubscriptionsLocalDataSource
) = localDataSource.deleteDeviceSubscriptionsNotIn(null, null)
