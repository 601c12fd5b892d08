/*
 * Draws the intro screen of the add-meter flow: a top row with back and close buttons above a
 * full-screen tap target that holds two stacked heart icons. A tap flips the remembered animate
 * flag. MainIcon's LaunchedEffect turns that flag into a timed sequence: the first icon pops in,
 * then both icons split apart and shrink or fade, then they come back together, and only then does
 * onContinueOnboarding fire. The animation state lives in four Animatable values that are read
 * inside graphicsLayer, so each frame changes only the drawing. Sizes and the slide distance come
 * from MitIdIntroIconDimensions.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentintro

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.dpToPx


import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

@Composable
fun TelriTraIntroScreen(
    onContinueOnboarding: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold(
        modifier,
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        },
    ) { paddingValues ->
        // Tapping starts the icon animation; onboarding continues once it has finished
        var animate by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .clickable(enabled = !animate) { animate = true },
            contentAlignment = Alignment.Center,
        ) {
            // The tap is not forwarded to the caller here. onContinueOnboarding is handed to
            // MainIcon, which invokes it as the last step of its LaunchedEffect.
            MainIcon(animate = animate, onClick = onContinueOnboarding)
        }
    }
}

@Composable
private fun MainIcon(
    animate: Boolean,
    onClick: () -> Unit
) {
    // Both offsets start at 1 pixel of translation and the alpha starts fully opaque. Scale starts
    // at 0, so the first icon is invisible until the sequence begins.
    val leftHalfOffset = remember { Animatable(1f) }
    val trailingAlpha = remember { Animatable(1f) }
    val rightHalfOffset = remember { Animatable(1f) }
    val scale = remember { Animatable(0f) }
    val iconSize = MitIdIntroIconDimensions.mainIconSize
    // offsetX is the 16.dp slide distance passed through dpToPx, because graphicsLayer
    // translationX is measured in pixels.
    val offsetX = MitIdIntroIconDimensions.animationOffset.dpToPx()

    // The effect is keyed on animate, so it restarts when the flag flips, and the initial run with
    // animate false returns at once. The Box disables its click once animate is true, so taps
    // during the sequence cannot set the flag again.
    LaunchedEffect(key1 = animate) {
        if (!animate) return@LaunchedEffect
        // In the pop-in step, scale springs from 0 to 1 with the default spring spec, and the
        // icons then hold still for 500 ms.
        scale.animateTo(1f)
        delay(500)

        // In the split phase, awaitAll waits for the slowest of four parallel animations. The
        // first icon shrinks back to 0 while sliding to -offsetX over 500 ms, and the second fades
        // out while sliding to +offsetX.
        awaitAll(
            async { scale.animateTo(0f) },
            async { rightHalfOffset.animateTo(-offsetX, tween(500)) },
            async { trailingAlpha.animateTo(0f) },
            async { leftHalfOffset.animateTo(offsetX, tween(500)) },
        )

        // In the rejoin phase, scale grows to 1 over 500 ms while both offsets spring back to 1
        // and the alpha returns to opaque. The next step waits for all four to finish.
        awaitAll(
            async { scale.animateTo(1f, tween(500)) },
            async { rightHalfOffset.animateTo(1f) },
            async { trailingAlpha.animateTo(1f) },
            async { leftHalfOffset.animateTo(1f, tween(500)) },
        )

        // This line is reached only after both phases complete. If the composable leaves
        // composition earlier, the effect's coroutine is cancelled and the callback never runs.
        onClick.invoke()
    }

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Left half of the heart:
        Icon(
            painter = painterResource(R.drawable.ic_mit_id_heart_left),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .graphicsLayer {
                    // Only this icon is scaled, and it follows rightHalfOffset, which moves in the
                    // negative, leftward direction.
                    scaleX = scale.value
                    scaleY = scale.value
                    translationX = rightHalfOffset.value
                },
            tint = VelvoNexTheme.colors.iconPrimary,
        )
        // High voltage bolt in heart, right side:
        Icon(
            painter = painterResource(R.drawable.ic_icon_highvoltage_heart),
            contentDescription = null,
            modifier = Modifier
                .size(MitIdIntroIconDimensions.secondaryIconSize)
                .graphicsLayer {
                    // This icon never scales. It follows leftHalfOffset toward +offsetX and fades
                    // with trailingAlpha.
                    translationX = leftHalfOffset.value
                    alpha = trailingAlpha.value
                },
            tint = VelvoNexTheme.colors.iconPrimary,
        )
    }
}

/**
 * Both icons are 64.dp square, and animationOffset is how far each one slides during the split
 * phase.
 */
private object MitIdIntroIconDimensions {
    val mainIconSize = 64.dp
    val secondaryIconSize = 64.dp
    val animationOffset = 16.dp
}
