package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.isTemporaryIdForOnboarding

/**
 * Resolves the HomeGrid automatic device for a location: the first device that has a
 * HomeGrid subscription.
 *
 * - [HomegridAutomaticDevice.NotExists]: no HomeGrid subscription found on any device.
 * - [HomegridAutomaticDevice.ExistsTemp]: HomeGrid subscription exists but device id is a
 *   temporary onboarding id.
 * - [HomegridAutomaticDevice.ExistsInitialized]: HomeGrid subscription exists and device id
 *   is not a temporary onboarding id.
 */
internal suspend fun resolveHomegridAutomaticDevice(location: Location): HomegridAutomaticDevice {
    // firstOrNull means that when several devices carry a HomeGrid subscription, only the first
    // one in list order is used.
    val candidate =
        location.devices.firstOrNull { device ->
            device.subscriptions.any { subscription ->
                subscription.provider == SubscriptionProvider.HOME_GRID
            }
        }

    return when {
        candidate == null -> HomegridAutomaticDevice.NotExists
        // ExistsTemp carries no device, so a temporary onboarding id never reaches callers. Only
        // ExistsInitialized hands the device on.
        candidate.isTemporaryIdForOnboarding(SubscriptionProvider.HOME_GRID) ->
            HomegridAutomaticDevice.ExistsTemp
        else -> HomegridAutomaticDevice.ExistsInitialized(candidate)
    }
}
