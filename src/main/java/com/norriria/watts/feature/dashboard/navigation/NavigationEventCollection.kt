/*
 * Connects the view model's event flow to a lifecycle owner. Collection starts at STARTED and is
 * cancelled when the owner drops below it, then restarts; the call suspends until the owner is
 * destroyed.
 */
package com.norriria.watts.feature.dashboard.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Collects navigation events on the main thread while the owner is at least started.
internal suspend fun collectNavigationEvents(
    owner: LifecycleOwner,
    flow: Flow<AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent>,
    onEvent: (AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent) -> Unit,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Main.immediate avoids a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            flow.collect(onEvent)
        }
    }
}
