/*
 * Marks every message of the three handled kinds as hidable, wraps each one with the location
 * taken from the pair's first element, and returns an immutable list sorted by two keys.
 */
package app.consumption.filters

import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.collections.immutable.toImmutableList
import app.ui.LambdaDispatcher

internal class InAppMessageSortLambda : suspend (List<InAppMessage>, Pair<*, *>) -> Any {
    override suspend fun invoke(messages: List<InAppMessage>, locationInfo: Pair<*, *>): Any {
        // sortedWith is stable, so items that are equal under both LambdaDispatcher keys keep
        // their input order.
        return messages
            .map {
                when (it) {
                    is InAppMessage.GenericWarning -> it.copy(hidable = true)
                    is InAppMessage.HeatingOperationalStatus -> it.copy(hidable = true)
                    is InAppMessage.CompanyAd -> it.copy(hidable = true)
                }
            }
            .map {
                // The cast fails if locationInfo.first is not a Location, and the same location is
                // attached to every message.
                InAppMessageUIInsights(
                    inAppMessage = it,
                    location = locationInfo.first as Location
                )
            }
            .sortedWith(
                compareBy(
                    LambdaDispatcher(2),
                    LambdaDispatcher(3),
                )
            )
            .toImmutableList()
    }
}
