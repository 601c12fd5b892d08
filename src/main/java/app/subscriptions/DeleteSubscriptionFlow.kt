package app.subscriptions

import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Deletes the subscription through the DAO, then emits once to signal completion.
private fun DeleteSubscriptionFlow(
    localDataSource: SubscriptionsLocalDataSource,
    deviceId: String,
    subscriptionId: String
): Flow<Unit> = flow {
    localDataSource.dao.deleteSubscription(deviceId, subscriptionId)
    // Reached only after the delete returns; if it throws, collectors get the exception instead.
    emit(Unit)
}
