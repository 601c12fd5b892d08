/*
 * Logs the throwable wrapped in an Exception, then rethrows it so callers still fail.
 */
package app.subscriptions

import com.norriria.watts.feature.user.data.source.local.LocationsLocalDataSource

private suspend inline fun LocationsLocalDataSource.logErrorLambda(th: Throwable) {
    logger.e("LocationsLocalDataSource", Exception(th))
    throw th
}
