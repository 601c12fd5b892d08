package app.flow2

import com.norriria.watts.velvonex.feature.user.data.source.local.SubscriptionLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.toEntity
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import kotlinx.coroutines.flow.FlowCollector

/**
 * Upserts the held subscription as an entity tagged with the given location id through the data
 * source's DAO, then emits Unit once; if the upsert throws, nothing is emitted.
 */
internal class SubscriptionUpsertLambda(
  private val localDataSource: SubscriptionLocalDataSourceImpl,
  private val subscription: Subscription,
  private val locationId: String,
) {
  suspend operator fun invoke(collector: FlowCollector<Unit>) {
    val dao = localDataSource.subscriptionDao
    val entity = subscription.toEntity(locationId)
    dao.upsertSubscription(entity)
    collector.emit(Unit)
  }
}
