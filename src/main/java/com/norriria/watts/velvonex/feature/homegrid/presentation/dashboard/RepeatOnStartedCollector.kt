/*
 * Collects the current location while the fragment is at least STARTED. On each successful
 * emission it finds the first device holding a HomeGrid subscription and tells the fragment how to
 * set up the screen. repeatOnLifecycle cancels collection when the fragment drops below STARTED
 * and restarts it on the next start, so invoke stays suspended for the lifecycle's life.
 * Afterwards the shared view model receives a placement-based existence flag, which the view model
 * computes from the same device list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.Subscription
import com.norriria.watts.feature.user.domain.model.isTemporaryIdForOnboarding
import com.norriria.watts.velvonex.interactions.onlySuccess

private class RepeatOnStartedCollector(private val fragment: HomegridDashboardFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.currentLocation
                .onlySuccess()
                .collect { currentLocation: Location ->
                    val devices: List<Device> = currentLocation.devices
                    var device: Device? = null
                    // Keeps the first device in list order whose subscriptions include HomeGrid.
                    // An empty device list, or no match, leaves device null.
                    for (candidate in devices) {
                        val subscriptions: List<Subscription> = candidate.subscriptions
                        if (!subscriptions.isEmpty()) {
                            val anyMatch: Boolean = subscriptions.any { subscription: Subscription ->
                                subscription.provider === SubscriptionProvider.HOME_GRID
                            }
                            if (anyMatch) {
                                device = candidate
                                break
                            }
                        }
                    }
                    val currentFragment: HomegridDashboardFragment = fragment
                    var resolved: HomegridAutomaticDevice
                    if (device == null) {
                        resolved = HomegridAutomaticDevice.NotExists
                    } else {
                        // A matched device still carrying a temporary HomeGrid onboarding id maps
                        // to ExistsTemp, which holds no device. Otherwise the device itself
                        // travels in ExistsInitialized.
                        val tempOnboarding: Boolean =
                            isTemporaryIdForOnboarding(device, SubscriptionProvider.HOME_GRID)
                        resolved = if (tempOnboarding) {
                            HomegridAutomaticDevice.ExistsTemp
                        } else {
                            HomegridAutomaticDevice.ExistsInitialized(device)
                        }
                    }
                    // Runs once per emission, always before the shared view model is updated.
                    currentFragment.findAutomaticDeviceIdAndSetupScreen(resolved)
                    fragment.getSharedViewModel().deviceExists(
                        fragment.viewModel.findAutomaticDeviceExistsForPlacement(
                            currentLocation.devices
                        )
                    )
                }
        }
    }
}
