/*
 * Picks where the dashboard should go once a navigation position is known, and otherwise waits and
 * asks the view model to schedule its jobs. resolve reads the view model's default location, maps
 * it to one navigation event and sends that event through the view model's event channel.
 */
package com.norriria.watts.feature.dashboard.navigation

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import java.time.Instant
import kotlinx.coroutines.delay

/**
 * Resolves the dashboard navigation event for the default location and sends it to the view model.
 */
internal class NavigationEventResolver(private val viewModel: AutomaticDevicePresentationSwitcherViewModel) {
    suspend fun resolve(lastKnownNavigationPosition: Instant?) {
        // Only null is checked here; the Instant's value itself is never read.
        if (lastKnownNavigationPosition == null) {
            // Navigation cannot be resolved yet: wait before scheduling synchronisation.
            delay(7000)
            viewModel.logger.w(
                tag = "AutomaticDevicePresentationSwitcherViewModel",
                msg = "Unable to resolve navigation, scheduling Synchronisation for Login"
            )
            viewModel.scheduleAllJobs()
        } else {
            val event = resolveEvent(viewModel.getDefaultLocation())
            viewModel.eventChannel.send(event)
        }
    }

    private fun resolveEvent(location: Location?): AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent {
        return when {
            location == null -> AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.AddLocation
            // A location with no devices, or with devices that lack a HOME_GRID subscription,
            // falls through to Insight; one matching subscription on any device is enough for
            // Homegrid.
            location.devices.any { device -> device.subscriptions.any { it.provider == SubscriptionProvider.HOME_GRID } } ->
                AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.Homegrid

            else -> AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent.Insight
        }
    }
}
