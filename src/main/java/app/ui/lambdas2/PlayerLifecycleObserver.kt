/*
 * Keeps an ExoPlayer in step with a screen's lifecycle; the mode chosen at construction decides
 * only whether resuming also prepares the player.
 */
package app.ui.lambdas2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Pauses the player on ON_PAUSE, resumes it on ON_RESUME (preparing it first in
 * [MODE_SETUP_INSTRUCTION]) and stops and releases it on ON_DESTROY.
 */
class PlayerLifecycleObserver(
    private val player: ExoPlayer,
    private val mode: Int
) : LifecycleEventObserver {
    override fun onStateChanged(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner, event: Lifecycle.Event) {
        // Any mode other than MODE_VIDEO takes the second branch. Both branches ignore ON_CREATE,
        // ON_START, ON_STOP and ON_ANY.
        when (mode) {
            MODE_VIDEO -> when (event) {
                Lifecycle.Event.ON_PAUSE -> player.playWhenReady = false
                Lifecycle.Event.ON_RESUME -> player.playWhenReady = true
                // stop runs before release, and a released player cannot be used again.
                Lifecycle.Event.ON_DESTROY -> {
                    player.stop()
                    player.release()
                }
                else -> Unit
            }
            else -> when (event) {
                Lifecycle.Event.ON_PAUSE -> player.playWhenReady = false
                Lifecycle.Event.ON_RESUME -> {
                    // Preparing on each resume lets an idle player load its media again before
                    // playWhenReady restarts playback.
                    player.prepare()
                    player.playWhenReady = true
                }
                Lifecycle.Event.ON_DESTROY -> {
                    player.stop()
                    player.release()
                }
                else -> Unit
            }
        }
    }

    companion object {
        const val MODE_VIDEO = 0
        const val MODE_SETUP_INSTRUCTION = 1
    }
}
