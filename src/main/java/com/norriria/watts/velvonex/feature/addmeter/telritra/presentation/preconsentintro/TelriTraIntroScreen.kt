/*
 * Plays a short icon animation and then hands control back through a callback. TelriTraIntroScreen
 * wraps the animation in a scaffold with back and close actions and starts it at once.
 * TelriTraIntro shows the same animation without a scaffold and starts it only while isBusy is
 * true. Both delegate to MainIcon, which first rotates the logo. It then fades the logo to half,
 * fades in the smaller icon above it and lifts that icon, all at once, and calls back after every
 * step has finished.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.dpToPx

import kotlinx.coroutines.launch

/**
 * The animation starts as soon as this screen is composed, and onContinueOnboarding fires when it
 * completes, so the screen moves on without user input.
 */
@Composable
internal fun TelriTraIntroScreen(
    onContinueOnboarding: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            ScreenTopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { contentPadding ->
            ContentBox(
                contentPadding = contentPadding,
                content = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        MainIcon(shouldRun = true, onAnimationEnd = onContinueOnboarding)
                    }
                }
            )
        }
    )
}

/**
 * The caller's isBusy starts the animation, and onClick is invoked when the animation finishes,
 * not on a tap.
 */
@Composable
internal fun TelriTraIntro(onClick: () -> Unit, isBusy: Boolean) {
    MainIcon(shouldRun = isBusy, onAnimationEnd = onClick)
}

/**
 * graphicsLayer reads four remembered Animatables, so the icons redraw without their layout
 * changing. Because the values are remembered, a restart animates from wherever the previous run
 * stopped, not from the initial values.
 */
@Composable
private fun MainIcon(shouldRun: Boolean, onAnimationEnd: () -> Unit) {
    val iconRotation = remember { Animatable(1f) }
    val iconAlpha = remember { Animatable(1f) }
    val velvonexIconAlpha = remember { Animatable(0f) }
    val velvonexIconTranslationY = remember { Animatable(0f) }
    val translationYValue = IconDimens.MAIN_ICON_TRANSLATION_Y.dpToPx()
    // A change of shouldRun cancels the running effect and starts a new one; while shouldRun is
    // false nothing is launched and onAnimationEnd is not called.
    LaunchedEffect(shouldRun) {
        if (shouldRun) {
            // invokeOnCompletion on this parent job runs only after its child launches finish too.
            // It also runs if the job is cancelled, for example when the composable leaves
            // composition, so onAnimationEnd is called only when the job completed normally.
            launch {
                // This call suspends until the rotation finishes, so the three launches below
                // start only afterwards; with tween's default 300 ms each, the whole sequence
                // takes about 600 ms.
                iconRotation.animateTo(
                    targetValue = 0.5f,
                    animationSpec = tween(easing = LinearEasing)
                )

                // These three children run concurrently with the same default duration, so they
                // end together.
                launch {
                    iconAlpha.animateTo(targetValue = 0.5f, animationSpec = tween(easing = LinearEasing))
                }

                launch {
                    velvonexIconAlpha.animateTo(targetValue = 1f, animationSpec = tween(easing = LinearEasing))
                }

                launch {
                    // The negative target moves the smaller icon up by MAIN_ICON_TRANSLATION_Y,
                    // using the pixel value computed above because graphicsLayer translation is in
                    // pixels.
                    velvonexIconTranslationY.animateTo(
                        targetValue = (-translationYValue),
                        animationSpec = tween(easing = LinearEasing)
                    )
                }
            }.invokeOnCompletion { cause -> if (cause == null) onAnimationEnd() }
        }
    }

    // The smaller icon sits above the logo; its translation is applied only when drawing, so the
    // logo does not shift when it rises.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_telritra_velvonex_icon),
            contentDescription = null,
            modifier = Modifier
                .size(IconDimens.VELVONEX_ICON_SIZE)
                .graphicsLayer {
                    alpha = velvonexIconAlpha.value
                    translationY = velvonexIconTranslationY.value
                },
            tint = VelvoNexTheme.colors.iconPrimary
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_telritra_logo),
            contentDescription = null,
            modifier = Modifier
                .size(IconDimens.TELRITRA_ICON_SIZE)
                .graphicsLayer {
                    rotationY = iconRotation.value
                    alpha = iconAlpha.value
                },
            tint = VelvoNexTheme.colors.iconPrimary
        )
    }
}

/**
 * The top bar has no title; its navigation icon maps to onBack and its action to onClose.
 */
@Composable
private fun ScreenTopBarContent(onBack: () -> Unit, onClose: () -> Unit) {
    NavigationTopAppBar(title = "", onNavigationClick = onBack, onActionsClick = onClose)
}

/**
 * Applies the scaffold's content padding so the centred content is not drawn under the top bar.
 */
@Composable
private fun ContentBox(contentPadding: PaddingValues, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        content()
    }
}

/**
 * These are the dp sizes and offset of the two icons; MainIcon converts the offset to pixels at
 * composition.
 */
private object IconDimens {
    val MAIN_ICON_TRANSLATION_Y = 24.dp
    val VELVONEX_ICON_SIZE = 48.dp
    val TELRITRA_ICON_SIZE = 96.dp
}
