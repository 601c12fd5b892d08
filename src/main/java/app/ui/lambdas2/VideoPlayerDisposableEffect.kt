/*
 * Registers a PlayerLifecycleObserver on the owner's lifecycle when the effect starts. It then
 * hands that same lifecycle, observer and player to a variant-specific dispose result.
 */
package app.ui.lambdas2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.VideoPlayerOnDispose
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoScreenOnDispose

/**
 * `DisposableEffect` effect lambdas: add the player lifecycle observer and return the
 * matching DisposableEffectResult.
 */
class VideoPlayerDisposableEffect(
    private val owner: LifecycleOwner,
    private val player: ExoPlayer,
    private val variant: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = owner.lifecycle
        // Variant 0 pairs MODE_VIDEO with VideoPlayerOnDispose; any other value pairs
        // MODE_SETUP_INSTRUCTION with ValtaNexSetupInstructionVideoScreenOnDispose.
        val mode = if (variant == 0) PlayerLifecycleObserver.MODE_VIDEO else PlayerLifecycleObserver.MODE_SETUP_INSTRUCTION
        val observer = PlayerLifecycleObserver(player, mode)
        // If the owner is already resumed, the lifecycle replays ON_CREATE, ON_START and ON_RESUME
        // to the new observer, so playback starts as soon as the effect runs.
        lifecycle.addObserver(observer)

        return when (variant) {
            0 -> VideoPlayerOnDispose(lifecycle, observer, player)
            else -> ValtaNexSetupInstructionVideoScreenOnDispose(lifecycle, observer, player)
        }
    }
}
