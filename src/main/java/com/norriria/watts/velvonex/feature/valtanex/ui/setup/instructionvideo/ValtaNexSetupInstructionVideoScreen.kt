/*
 * Shows a full-screen, black-backed video that plays a bundled setup clip chosen by meter type,
 * with a close button over it. One remembered ExoPlayer is created and started on first
 * composition, then shared by a lifecycle observer that pauses and resumes it and by a PlayerView
 * that draws it. Leaving composition removes the observer and releases the player, so the player's
 * life is bound to this composable. The close button and the system back gesture both call the
 * same callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseDarkIconButton

@OptIn(UnstableApi::class)
@Composable
fun ValtaNexSetupInstructionVideoScreen(
    modifier: Modifier = Modifier,
    meterType: MeterType,
    onCloseClick: () -> Unit
) {
    // System back is routed to onCloseClick, so back and the close button leave the screen the
    // same way.
    BackHandler {
        onCloseClick()
    }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no keys, so meterType is read only on first composition; a later meterType
    // keeps the already loaded clip.
    val player = remember {
        // Lazy preparation is off, so media loading starts at prepare() instead of waiting for
        // playback to be needed.
        val builder = ExoPlayer.Builder(context).setUseLazyPreparation(false).build()
        builder.repeatMode = Player.REPEAT_MODE_OFF

        // The when has no else branch, so it must list every MeterType value; a new value needs
        // its own clip here.
        val uri = when(meterType) {
            MeterType.SELVOMEX -> Uri.parse("asset:///selvomex-insert-card.mp4")
            MeterType.NES -> Uri.parse("asset:///nes-insert-card.mp4")
        }
        val mediaItem = MediaItem.fromUri(uri)

        builder.addMediaItem(mediaItem)
        // With prepare() done and playWhenReady set, playback starts as soon as enough video is
        // buffered, and plays once because repeat is off.
        builder.prepare()
        builder.playWhenReady = true
        builder
    }

    // Keyed on lifecycleOwner, so the observer is attached once per owner and cleaned up in
    // onDispose.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // Pause playback while the screen is not in the foreground
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME -> player.play()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // The observer is removed before release, so no later ON_RESUME can call play() on a
        // released player.
        onDispose {
            lifecycle.removeObserver(observer)
            player.stop()
            player.release()
        }
    }

    Box(
        modifier = modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // factory runs once per view, binding the PlayerView to the remembered player rather than
        // creating its own.
        AndroidView(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            factory = { viewContext ->
                PlayerView(viewContext).apply {
                    this.player = player
                }
            }
        )
        // zIndex 1f draws the button above the video view, which otherwise could cover it.
        VelvoNexCloseDarkIconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 14.dp, end = 14.dp)
                .zIndex(1f)
        )
    }
}
