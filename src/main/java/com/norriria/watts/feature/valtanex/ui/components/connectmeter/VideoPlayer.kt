/*
 * Plays a bundled clip for the chosen meter type in a PlayerView, with playback tied to the screen
 * lifecycle. A single ExoPlayer is built per composition lifetime and shared by the view factory
 * and a lifecycle observer. The observer pauses and resumes the player, and the player is released
 * when the composable leaves.
 */
package com.norriria.watts.feature.valtanex.ui.components.connectmeter

import android.net.Uri

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.norriria.watts.core.type.valtanex.MeterType

@OptIn(UnstableApi::class)
@Preview
@Composable
internal fun VideoPlayer(
    modifier: Modifier = Modifier,
    type: MeterType = MeterType.NES
) {
    val context = LocalContext.current

    val owner = LocalLifecycleOwner.current

    // Built once and not keyed on type, so a later type change keeps the first clip. Eager
    // preparation with playWhenReady starts playback as soon as the clip is ready, and it plays
    // once.
    val player = remember {
        ExoPlayer.Builder(context)
            .setUseLazyPreparation(false)
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_OFF
                playWhenReady = true

                addMediaItem(
                    when (type) {
                        MeterType.NES -> MediaItem.fromUri(Uri.parse("asset:///nes-insert-card.mp4"))
                        else -> MediaItem.fromUri(Uri.parse("asset:///selvomex-insert-card.mp4"))
                    }
                )

                prepare()
            }
    }

    AndroidView(
        factory = { PlayerView(it).apply { this.player = player } },
        modifier = modifier
    )

    DisposableEffect(owner) {
        val lifecycle = owner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME -> player.play()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)

        // Releasing frees the player when the composable leaves or the owner changes. After
        // release the player must not be used.
        onDispose {
            lifecycle.removeObserver(observer)
            player.stop()
            player.release()
        }
    }
}
