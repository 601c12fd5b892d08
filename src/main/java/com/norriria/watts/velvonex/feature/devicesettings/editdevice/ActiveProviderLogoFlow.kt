package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Logo url flow of the provider whose subscription is active at the given time;
// providers "1", "3" and "14" are skipped, and a flow of null is returned when none matches
internal class ActiveProviderLogoFlow(
    private val subscriptionsPair: Pair<Any?, ImmutableList<Subscription>>,
    private val time: ZonedDateTime,
    private val fetchLogoUrl: FetchProviderBottomLogoUrl,
) : () -> Flow<String?> {

    override operator fun invoke(): Flow<String?> {
        // Provider ids are matched as strings.
        val excludedProviders = listOf("1", "3", "14")
        // The first matching subscription in list order wins. Later active ones are ignored.
        val activeIncentiveSubscription = subscriptionsPair.second.firstOrNull { subscription ->
            subscription.provider !in excludedProviders &&
                subscription.activeFrom.rangeUntil(subscription.activeTo).contains(time.toInstant()) &&
                subscription.isActive
        }
        // A flow is always returned, emitting null when no subscription matches.
        return activeIncentiveSubscription?.let { fetchLogoUrl.invoke(it.provider) } ?: flowOf(null)
    }
}
