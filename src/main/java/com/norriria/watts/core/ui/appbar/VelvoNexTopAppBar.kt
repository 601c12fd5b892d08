/*
 * Builds a top app bar whose title row can expand into an animated drop-down, driven by a
 * VelvoNexTopAppBarState that the caller may supply or that is remembered by default. isVisible
 * slides the whole bar in from above or back out. isOpen shows the drop-down content, fades in a
 * gradient overlay and retints the activity's status and navigation bars. Heights flow back
 * through onAppBarHeightChanged: the measured bar height while shown, and zero while hidden.
 * DropDownItem draws a one-line pill label whose colours animate between disabled, selected and
 * normal states.
 */
package com.norriria.watts.core.ui.appbar

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import app.appbar.VelvoNexTopAppBarStateImpl

// Colors of the vertical gradient drawn by the overlay
internal val overlayGradientColors = listOf(Color(0xFFDADADA), Color(0x00000000))

/**
 * Wrapped in remember, so one state instance lives at this composition position and keeps its open
 * or closed value across recompositions.
 */
@Composable
fun rememberVelvoNexTopAppBarDropDownState(): VelvoNexTopAppBarState =
    remember { VelvoNexTopAppBarStateImpl() }

/**
 * The defaults read theme values, so this has to be called from composition; the container colour
 * fades with the theme's short fade duration.
 */
@Composable
fun defaultVelvoNexTopAppBarColors(
    containerColor: Color = VelvoNexTheme.colors.surfacePrimary,
    containerColorAnimationSpec: AnimationSpec<Color> = tween(VelvoNexTheme.animationDuration.fadeInOutShort)
): VelvoNexTopAppBarColors = VelvoNexTopAppBarColors(containerColor, containerColorAnimationSpec)

@Composable
fun VelvoNexTopAppBar(
    modifier: Modifier = Modifier,
    leftIcon: @Composable () -> Unit = { },
    centerTitle: @Composable () -> Unit = { },
    rightIcon: @Composable () -> Unit = { },
    dropDownContent: @Composable () -> Unit = { },
    dropDownState: VelvoNexTopAppBarState = rememberVelvoNexTopAppBarDropDownState(),
    onAppBarHeightChanged: (appBarHeight: Int) -> Unit = { },
    colors: VelvoNexTopAppBarColors = defaultVelvoNexTopAppBarColors()
) {
    // The colour is read at composition, but the effect below is keyed only on isOpen, so it
    // reruns only when the drop-down toggles.
    val activityBackgroundColor = VelvoNexTheme.colors.surfacePrimary
    val activity: Activity? = LocalActivity.current

    // Update the system bar colors of the activity when the drop-down opens or closes
    LaunchedEffect(dropDownState.isOpen()) {
        // The window is touched only when a hosting activity exists; without one, for example in a
        // preview, the effect does nothing.
        if (activity is Activity) {
            val window = activity.window
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            // A luminance above 0.5 marks a light background, which asks for light-appearance bars
            // with dark icons; white gives 1.0 and so true, black gives 0.0 and so false.
            val isDarkContent = ColorUtils.calculateLuminance(activityBackgroundColor.toArgb()) > 0.5f
            when (dropDownState.isOpen()) {
                true -> {
                    // On open, both bars become transparent, but their icon appearance still
                    // follows the luminance of surfacePrimary.
                    insetsController.isAppearanceLightStatusBars = isDarkContent
                    insetsController.isAppearanceLightNavigationBars = isDarkContent
                    window.statusBarColor = Color.Transparent.toArgb()
                    window.navigationBarColor = Color.Transparent.toArgb()
                }
                // On close, both bars are painted with surfacePrimary and get icons chosen by that
                // colour's luminance.
                false -> {
                    insetsController.isAppearanceLightStatusBars = isDarkContent
                    insetsController.isAppearanceLightNavigationBars = isDarkContent
                    window.statusBarColor = activityBackgroundColor.toArgb()
                    window.navigationBarColor = activityBackgroundColor.toArgb()
                }
            }
        }
    }

    // The left and right icons keep their natural width, and the title box takes all remaining
    // width through weight(1f); the drop-down sits below the row and expands or collapses with
    // isOpen.
    val appBar = @Composable {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leftIcon()
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    centerTitle()
                }
                rightIcon()
            }
            AnimatedVisibility(visible = dropDownState.isOpen()) {
                dropDownContent()
            }
        }
    }

    // This runs during composition, so every recomposition while the bar is hidden reports 0
    // again; the callback must tolerate repeated calls.
    if(!dropDownState.isVisible()) onAppBarHeightChanged(0)

    val appBarBackground by animateColorAsState(
        targetValue = colors.containerColor,
        animationSpec = colors.containerColorAnimationSpec,
        label = "VelvoNexTopAppBar Background Color"
    )

    // The lambdas return minus the full height, so the bar enters from just above its final
    // position and leaves upward.
    AnimatedVisibility(
        modifier = modifier,
        visible = dropDownState.isVisible(),
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it }) {
        Box {
            // The overlay is sized to its parent, whose size comes from the bar box below. It is
            // composed first, so it lies under that coloured box.
            Overlay(modifier = Modifier.matchParentSize(), visible = dropDownState.isOpen())
            Box(
                modifier = Modifier
                    .background(appBarBackground)
                    .onSizeChanged { onAppBarHeightChanged(it.height) }
            ) {
                appBar()
            }
        }
    }
}

@Composable
fun DropDownItem(
    text: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    showBorder: Boolean = true,
    enabled: Boolean = true
) {
    val borderColor = VelvoNexTheme.colors.surfaceButtonSecondary
    // The border fades from the full button colour at the top to 60% alpha at the bottom.
    val fadedBorderColor = borderColor.copy(alpha = 0.6f)

    val textColor by animateColorAsState(
        targetValue = when {
            !enabled -> VelvoNexTheme.colors.textDisabled
            isSelected -> VelvoNexTheme.colors.textInvert
            else -> VelvoNexTheme.colors.textPrimary
        },
        animationSpec = tween(VelvoNexTheme.animationDuration.colorChangeShort),
        label = "DropDownItem Text Color"
    )

    val backgroundColor by animateColorAsState(
        targetValue = when {
            !enabled -> VelvoNexTheme.colors.surfaceButtonDisabled
            isSelected -> VelvoNexTheme.colors.surfaceButtonPrimary
            else -> VelvoNexTheme.colors.surfaceCard
        },
        animationSpec = tween(VelvoNexTheme.animationDuration.colorChangeShort),
        label = "DropDownItem Background Color"
    )

    Text(
        text = text,
        modifier = Modifier
            .minimumInteractiveComponentSize()
            .drawBehind {
                if (showBorder) {
                    drawRoundRect(
                        brush = Brush.verticalGradient(listOf(borderColor, fadedBorderColor)),
                        cornerRadius = CornerRadius(size.height / 2),
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
            }
            .shadow(2.dp, RoundedCornerShape(50))
            .background(backgroundColor, RoundedCornerShape(50))
            .then(modifier),
        color = textColor,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = VelvoNexTheme.typography.body
    )
}

@Composable
private fun Overlay(modifier: Modifier, visible: Boolean) {
    // The brush is remembered once. Compose resolves the infinite end offset to the drawn height,
    // so the gradient runs from light grey at the top to transparent at the bottom.
    val brush = remember {
        Brush.linearGradient(
            colors = overlayGradientColors,
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize().background(brush))
    }
}
