/*
 * Shows or hides the image pager with an animated transition and opens it on a chosen image. The
 * caller controls it through visible. A back press calls onClosePager, but the pager only starts
 * closing once the caller sets visible to false.
 */
package com.norriria.watts.velvonex.feature.support.chat.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.velvonex.compose.ImagesPagerVisibilityContent
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The images and the starting image are passed to the pager content unchanged. This function only
 * adds the animation and ties back handling to visible.
 */
@Composable
fun ImagesPager(
    visible: Boolean,
    firstImageToShow: String,
    images: ImmutableList<String>,
    onClosePager: () -> Unit,
    modifier: Modifier = Modifier
) {
    // On enter, the pager fades in from fully transparent while scaling up from 80% size, both
    // over the theme's short fade duration. On exit, it only fades out and does not scale back
    // down.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            tween(VelvoNexTheme.animationDuration.fadeInOutShort),
            initialAlpha = 0f
        ) + scaleIn(
            tween(VelvoNexTheme.animationDuration.fadeInOutShort),
            initialScale = 0.8f
        ),
        exit = fadeOut(
            tween(VelvoNexTheme.animationDuration.fadeInOutShort),
            targetAlpha = 0f
        ),
        label = "Images pager animated visibility"
    ) {
        // Tied to visible so back presses are not caught while the content stays composed during
        // the exit fade.
        ImagesPagerVisibilityContent(
            backHandlerEnabled = visible,
            onBack = onClosePager,
            images = images,
            initialImage = firstImageToShow
        )
    }
}
