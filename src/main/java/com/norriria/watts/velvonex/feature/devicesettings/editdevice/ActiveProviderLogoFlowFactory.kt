/*
 * Each call builds a new ActiveProviderLogoFlow that binds the injected logo fetcher to that
 * call's subscriptions pair and time; nothing is filtered or fetched here.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList

// Builds the logo flow provider for the current subscriptions and time
internal class ActiveProviderLogoFlowFactory(
    private val fetchLogoUrl: FetchProviderBottomLogoUrl,
) : suspend (Pair<Any?, ImmutableList<Subscription>>, ZonedDateTime) -> ActiveProviderLogoFlow {
    /**
     * Suspend only to match the function type: it returns without suspending, and the fetch waits
     * until the returned object is invoked.
     */
    override suspend operator fun invoke(
        subscriptions: Pair<Any?, ImmutableList<Subscription>>,
        time: ZonedDateTime,
    ): ActiveProviderLogoFlow {
        return ActiveProviderLogoFlow(
            subscriptionsPair = subscriptions,
            time = time,
            fetchLogoUrl = fetchLogoUrl,
        )
    }
}
