/*
 * Forwards lifecycle events to two callbacks once the listener is added to a Lifecycle: ON_START
 * runs the foreground callback and ON_STOP runs the background one.
 */
package com.norriria.watts.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleListener(
    onAppMovedToForeground: () -> Unit,
    onAppMovedToBackground: () -> Unit
) : LifecycleObserver {
    private val foregroundCallback = onAppMovedToForeground
    private val backgroundCallback = onAppMovedToBackground

    /**
     * Nothing fires until this observer is registered with a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppMovedToBackground() {
        backgroundCallback()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppMovedToForeground() {
        foregroundCallback()
    }
}
