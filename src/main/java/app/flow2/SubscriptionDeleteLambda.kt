/*
 * Deletes the stored subscription for the device and location given at construction, then emits
 * Unit once to tell the collector the delete finished.
 */
package app.flow2

import com.norriria.watts.velvonex.feature.user.data.source.local.SubscriptionLocalDataSourceImpl

import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionDeleteLambda(
  private val localDataSource: SubscriptionLocalDataSourceImpl,
  private val deviceId: String,
  private val locationId: String,
) {
  suspend operator fun invoke(collector: FlowCollector<Unit>) {
    localDataSource.subscriptionDao.deleteSubscription(deviceId, locationId)
    collector.emit(Unit)
  }
}
